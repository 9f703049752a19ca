/*
 * Adapter over a FirebaseUI FirestoreArray of ChapterModel. startListening makes the array read
 * the query, redraws the list and hides ChapterActivity's progress bar; stopListening clears the
 * array and redraws. Each row shows the chapter name, plus a percentage label only on the row
 * whose pdf equals the value saved under "dnid", and only while downloadProgress is non-negative.
 * Changing downloadProgress redraws nothing by itself, so a notify call is needed afterwards.
 */
package com.lorvavik.ncertsolutionsforclass8.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.DataLoadListener;
import app.common.util.ItemClickListener;
import app.common.util.PrefsStore;

import com.firebase.ui.firestore.FirestoreArray;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.lorvavik.ncertsolutionsforclass8.ChapterActivity;
import com.lorvavik.ncertsolutionsforclass8.ChapterModel;
import com.lorvavik.ncertsolutionsforclass8.R;

/**
 * Older chapter list: a row per ChapterModel of the options' snapshot array; the row whose pdf is
 * the current download ("dnid") shows downloadProgress.
 */
public class ChapAdapter extends RecyclerView.Adapter<ChapAdapter.ChapHolder> {
    /**
     * -1 means no download; any value of 0 or more is shown as that percentage, for example 42 as
     * "42%".
     */
    public int downloadProgress = -1;
    public final FirestoreArray<ChapterModel> snapshots;
    public final Context context;
    public final DataLoadListener dataLoadListener;

    public ChapAdapter(FirestoreRecyclerOptions<ChapterModel> options, Context context, String categoryName,
                       ItemClickListener itemClickListener, DataLoadListener dataLoadListener) {
        // The snapshot array is taken from the options once, and no change listener is added here,
        // so rows refresh only through notify calls.
        this.snapshots = options.getSnapshots();
        this.context = context;
        this.dataLoadListener = dataLoadListener;
    }

    /** Reads the query's documents, shows them and hides the screen's progress bar. */
    public void startListening() {
        snapshots.startListening();
        // Redraws at once with whatever the array holds at this moment.
        notifyDataSetChanged();
        ((ChapterActivity) dataLoadListener).progressBar.setVisibility(View.GONE);
    }

    public void stopListening() {
        // Redrawing after the clear keeps the RecyclerView from holding rows for items that are
        // gone.
        snapshots.clear();
        notifyDataSetChanged();
    }

    @Override
    public ChapHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params resolve.
        return new ChapHolder(LayoutInflater.from(context).inflate(R.layout.item_chap, parent, false));
    }

    @Override
    public void onBindViewHolder(ChapHolder holder, int position) {
        ChapterModel model = snapshots.get(position);
        holder.name.setText(model.name);
        // Example: downloadProgress 42, with model.pdf "x" and "x" saved under "dnid", shows
        // "42%"; with -1 or another pdf the label is hidden. The null check keeps equals off a
        // chapter without a pdf.
        boolean active = downloadProgress >= 0 && model.pdf != null
                && model.pdf.equals(PrefsStore.getString("dnid", context));
        holder.progress.setVisibility(active ? View.VISIBLE : View.GONE);
        // Set even when hidden, so a recycled holder never shows an old percentage when it becomes
        // visible.
        holder.progress.setText(downloadProgress + "%");
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    /**
     * Caches the two text views so binding does no view lookups.
     */
    public static class ChapHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView progress;

        public ChapHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.chap_name);
            progress = itemView.findViewById(R.id.chap_progress);
        }
    }
}
