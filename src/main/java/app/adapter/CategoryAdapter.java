/*
 * Shows a list of Category rows in a RecyclerView and sends a tap on a row to the next screen.
 * onCreateViewHolder inflates each row and captures the parent's Context. onBindViewHolder needs
 * that Context for the premium preference and the background drawable, so binding relies on a
 * holder having been created first. Binding fills the name, the premium label and a background
 * chosen by night mode, and stores the Category on the holder. The holder's click handler reads
 * that Category and treats the listener as the CategoryActivity. It then shows an interstitial,
 * opens chapters, or starts ChapterActivity or ExerciseActivity with extras.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.CategoryActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.ChapterActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.ExerciseActivity;
import com.lorvavik.ncertsolutionsforclass8.models.Category;

import app.main.CategoryListener;
import app.main.Prefs;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "e";
    /**
     * Set from the parent in onCreateViewHolder; it stays null until the first holder is created.
     */
    public Context context;
    public List<Category> categories;
    public final CategoryListener listener;
    /**
     * Resource id passed to getDrawable for the row background in day mode.
     */
    public final int colorRes;

    /**
     * Bound holder for one row; it is its own click listener, so a tap anywhere on the row reaches
     * onClick.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Replaced on every bind; onClick reads it, so it refers to the category last bound to
         * this row.
         */
        public Category category;
        public TextView subjectName;
        public final TextView premiumLabel;
        public final ConstraintLayout layout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.subjectName = itemView.findViewById(R.id.subject_name);
            this.premiumLabel = itemView.findViewById(R.id.premium_text);
            this.layout = itemView.findViewById(R.id.item_category_constraint_layout);
        }

        @Override
        public void onClick(View v) {
            CategoryListener categoryListener = CategoryAdapter.this.listener;
            if (categoryListener != null) {
                Category category = this.category;
                // The listener must be a CategoryActivity or this cast throws ClassCastException;
                // the handler then reads and writes that activity's fields directly.
                CategoryActivity activity = (CategoryActivity) categoryListener;
                String name = category.getName();
                Log.d(CategoryActivity.TAG, "onItemClick: " + activity.subjectName + " chapter " + activity.chapterName);
                // Case-insensitive prefix test, so names such as "Videos" or "VIDEO lessons" take
                // this branch.
                if (name.toLowerCase().startsWith("video")) {
                    // Stored on the activity before either outcome, so the activity holds the
                    // tapped category whether the ad or the chapter screen follows.
                    activity.category = category;
                    // Only a non-premium user with a loaded interstitial sees the ad, and then
                    // openChapterActivity is not called here; a premium user, or a null ad, goes
                    // straight to openChapterActivity.
                    if (!activity.premiumUser) {
                        InterstitialAd interstitialAd = activity.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(activity);
                            return;
                        }
                    }
                    activity.openChapterActivity();
                } else {
                    // Papers and syllabus are sent with the subject group's name instead of the book's
                    boolean isPaperOrSyllabus = name.toLowerCase().contains("papers") || name.toLowerCase().contains("syllabus");
                    Intent intent;
                    // A switch on a String throws NullPointerException when subjectName is null,
                    // and matching is case-sensitive. In each named group, a category with
                    // exercises opens ChapterActivity and one without opens ExerciseActivity.
                    switch (activity.subjectName) {
                        case "History":
                        case "Geography":
                        case "Economics":
                        case "Civics":
                            if (category.getHasExercise()) {
                                intent = new Intent(activity, ChapterActivity.class);
                            } else {
                                intent = new Intent(activity, ExerciseActivity.class);
                            }
                            // For example, a "Sample Papers" category under History is sent as
                            // "Social Science", while a normal History category keeps "History".
                            intent.putExtra("subjectName", isPaperOrSyllabus ? "Social Science" : activity.subjectName);
                            break;
                        case "Moments":
                        case "First Flight":
                        case "Honeydew":
                        case "Footprints Without Feet":
                        case "It So Happened":
                        case "Beehive":
                            if (category.getHasExercise()) {
                                intent = new Intent(activity, ChapterActivity.class);
                            } else {
                                intent = new Intent(activity, ExerciseActivity.class);
                            }
                            intent.putExtra("subjectName", isPaperOrSyllabus ? "English" : activity.subjectName);
                            break;
                        case "Science":
                        case "Mathematics":
                            if (category.getHasExercise()) {
                                intent = new Intent(activity, ChapterActivity.class);
                            } else {
                                intent = new Intent(activity, ExerciseActivity.class);
                            }
                            // Science and Mathematics pass their own name even for papers or
                            // syllabus.
                            intent.putExtra("subjectName", activity.subjectName);
                            break;
                        case "Hindi":
                            if (category.getHasExercise()) {
                                intent = new Intent(activity, ChapterActivity.class);
                            } else {
                                intent = new Intent(activity, ExerciseActivity.class);
                                // Only Hindi categories without exercises also pass the activity's
                                // chapterName.
                                intent.putExtra("chapterName", activity.chapterName);
                            }
                            intent.putExtra("subjectName", activity.subjectName);
                            break;
                        default:
                            // Any other subject opens ExerciseActivity without a subjectName
                            // extra.
                            intent = new Intent(activity, ExerciseActivity.class);
                            break;
                    }
                    // These three extras are added on every non-video path, whichever branch chose
                    // the intent.
                    intent.putExtra("categoryName", name);
                    intent.putExtra("categoryId", category.getId());
                    intent.putExtra("currentClass", activity.currentClass);
                    activity.startActivity(intent);
                }
            }
        }
    }

    public CategoryAdapter(List<Category> categories, CategoryListener listener, int colorRes) {
        this.categories = categories;
        this.listener = listener;
        this.colorRes = colorRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        this.context = parent.getContext();
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        // The label shows for paid categories only to non-premium users.
        if (this.categories.get(position).isPaid() && !Prefs.getBoolean2("premium_user", this.context)) {
            viewHolder.premiumLabel.setVisibility(View.VISIBLE);
        }
        Category category = this.categories.get(position);
        viewHolder.category = category;
        viewHolder.subjectName.setText(category.getName());
        Log.d(TAG, "setData: " + AppCompatDelegate.getDefaultNightMode());
        // Night mode uses a fixed item background, day mode the adapter's colour
        if ((this.context.getResources().getConfiguration().uiMode & 48) == 32) {
            viewHolder.layout.setBackground(AppCompatResources.getDrawable(this.context, R.color.colorItemBackground));
        } else {
            viewHolder.layout.setBackground(AppCompatResources.getDrawable(this.context, this.colorRes));
        }
        // Unpaid categories hide the label; for a paid category and a premium user, neither branch
        // changes its visibility.
        if (!category.isPaid()) {
            viewHolder.premiumLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per category, with no extra rows.
        return this.categories.size();
    }
}
