/*
 * Lists subjects, each row showing a title and an icon from its SubjectModel. A tap logs a
 * "No_of_Users_in_a_Subject" analytics event and opens CategoryActivity with extras taken from the
 * subject. The listener is never called through an interface method; it is only checked for null
 * and cast to MainActivity. updateSubjects swaps the contents of the list held since construction
 * instead of replacing the list.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.SubjectModel;

import java.util.ArrayList;

public class SubjectAdapter extends RecyclerView.Adapter {

    public ArrayList<SubjectModel> subjects;
    public SubjectClickListener listener;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
        SubjectModel subject = subjects.get(position);
        // Keeping the model on the holder lets onClick act on whichever subject the row was last
        // bound to.
        subjectViewHolder.subject = subject;
        subjectViewHolder.nameView.setText(subject.title);
        subjectViewHolder.iconView.setImageResource(subject.subjectIcon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);
        return new SubjectViewHolder(view);
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView;
        public ImageView iconView;
        public SubjectModel subject;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameView = itemView.findViewById(R.id.subject_name);
            iconView = itemView.findViewById(R.id.subject_icon);
        }

        // Logs the chosen subject and opens its categories
        @Override
        public void onClick(View v) {
            if (listener != null) {
                SubjectModel subject = this.subject;
                // Throws ClassCastException if the listener is anything other than MainActivity.
                MainActivity activity = (MainActivity) listener;
                String subjectName = subject.subjectName;
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                bundle.putString("Activity", "Home Page");
                bundle.putString("Subject", subjectName);
                analytics.logEvent("No_of_Users_in_a_Subject", bundle);
                Intent intent = new Intent(activity, CategoryActivity.class);
                // Traced: "Hindi" sends its subCategory as chapterName and "Hindi" as subjectName.
                // "English" sends its subCategory as subjectName. Any other subject sends its own
                // name.
                if ("Hindi".equals(subjectName)) {
                    intent.putExtra("chapterName", subject.subCategory);
                }
                if ("English".equals(subjectName)) {
                    intent.putExtra("subjectName", subject.subCategory);
                } else {
                    intent.putExtra("subjectName", subjectName);
                }
                // The class name comes from the activity, not from the subject.
                intent.putExtra("currentClass", activity.className);
                activity.startActivity(intent);
            }
        }
    }


    public void updateSubjects(ArrayList<SubjectModel> newSubs) {
        // The list is emptied and refilled in place, so any other holder of this list sees the new
        // subjects too. notifyDataSetChanged then rebinds every row.
        subjects.clear();
        subjects.addAll(newSubs);
        notifyDataSetChanged();
    }

    public SubjectAdapter(ArrayList<SubjectModel> subjects, SubjectClickListener listener) {
        this.subjects = subjects;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    /**
     * Has no methods; it only carries the activity into the adapter.
     */
    public interface SubjectClickListener {
    }
}
