/*
 * Shows a list of exercises as rows and, for users whose "premium_user" preference is false, slips
 * one native ad row in at position 1. Each exercise row builds a PDF file name from the exercise's
 * id and version. It checks the app's files directory for that file to offer deletion, and
 * compares the name with the one saved under "DOWNLOAD_KEY_NAME" to show progress from the
 * downloadProgress field. The ad row is filled from the nativeAd field. Both fields are set from
 * outside, so rows only show new values after they are rebound. Every bind attaches fresh click
 * listeners that receive this adapter plus the row's file name and position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.models.Exercise;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.download.DownloadHistory;
import app.main.ExerciseListener;
import app.main.Prefs;

import d.f.b.b.h.a.w80;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class ExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Exercise> exercises;
    public final Context context;
    public final ExerciseListener listener;
    /**
     * Read only for the row whose file name matches the saved download name. A null value or a
     * progress of 0 leaves that row's bar indeterminate, with no cancel button or size text.
     */
    public DownloadHistory downloadProgress;
    public boolean isPremium;
    /**
     * While null, the ad row is bound without content and keeps the INVISIBLE state its holder
     * starts with.
     */
    public d.f.b.b.a.d0.c_2 nativeAd;

    public ExerciseAdapter(List<Exercise> uncompletedExercises, Context context, ExerciseListener listener) {
        this.exercises = uncompletedExercises;
        this.context = context;
        this.listener = listener;
        // Read once here, so a later change to the preference is only seen if this field is
        // updated.
        this.isPremium = Prefs.getBoolean2("premium_user", context);
    }

    @Override
    public int getItemCount() {
        // Adds one row for the ad slot. Five exercises give 6 rows for non-premium users and 5 for
        // premium users; an empty list gives no rows.
        return isPremium || exercises.isEmpty() ? exercises.size() : 1 + exercises.size();
    }

    // Non-premium users get a native ad at position 1
    @Override
    public int getItemViewType(int position) {
        // Returns 1 for the ad row and 0 otherwise; onCreateViewHolder and onBindViewHolder both
        // switch on this value. With an empty list getItemCount is 0, so position 1 is never asked
        // for.
        return !isPremium && position == 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // The cast below holds because onCreateViewHolder builds a NativeAdViewHolder for exactly
        // this type.
        if (type == 1) {
            if(nativeAd != null){
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                d.f.b.b.a.d0.c_2 nativeAd = this.nativeAd;

                NativeAdView adView = nativeAdViewHolder.adView;
                adView.setVisibility(View.VISIBLE);

                ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.d());
                ((Button) Objects.requireNonNull(adView.getCallToActionView())).setText(nativeAd.c());

                // Each optional asset view follows one rule. A null value hides it as INVISIBLE,
                // keeping its space in the layout. Otherwise it is filled and made visible, which
                // also undoes an earlier hide on a reused holder.
                if (nativeAd.e() == null) {
                    Objects.requireNonNull(adView.getIconView()).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(((w80) nativeAd.e()).b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.f() == null) {
                    Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.f());
                }

                if (nativeAd.i() == null) {
                    Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.i());
                }

                if (nativeAd.h() == null) {
                    Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.h().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.b() == null) {
                    Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) Objects.requireNonNull(adView.getBodyView())).setText(nativeAd.b());
                    adView.getBodyView().setVisibility(View.VISIBLE);
                }

                // Hands the ad object to the view only after every asset view has been filled.
                adView.setNativeAd(nativeAd);
            }
        } else {
            // Worked index mapping for a non-premium user: position 0 reads exercise 0, position 1
            // is the ad, position 2 reads exercise 1 and position 5 reads exercise 4. For premium
            // users the position is used as the index directly.
            ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;

            // Items after the ad slot are shifted by one
            Exercise exercise = exercises.get(position > 1 && !isPremium ? position - 1 : position);

            // An exercise with id 12 and version 3 gives "123.pdf". This one name links the stored
            // file, the saved download name and the click listeners.
            String fileName = new StringBuilder().append(exercise.getId()).append(exercise.getVersion()).append(".pdf").toString();

            String categoryName = exercise.getName();
            String url = exercise.getLink();

            File file = new File(context.getFilesDir().getPath(), fileName);

            // The premium label appears only for paid exercises when the user is not premium.
            if (exercise.isPaid() && !isPremium) {
                exerciseViewHolder.premiumText.setVisibility(View.VISIBLE);
            } else {
                exerciseViewHolder.premiumText.setVisibility(View.GONE);
            }

            // The delete button shows only when the PDF for this exact id and version is present.
            // An exception while checking is printed and leaves the button as it was.
            try {
                if (file.exists()) {
                    exerciseViewHolder.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    exerciseViewHolder.deleteButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only the row whose file name equals the saved download name shows a progress bar. It
            // stays indeterminate until a nonzero progress arrives.
            if (Prefs.getString2("DOWNLOAD_KEY_NAME", context).equals(fileName)) {
                exerciseViewHolder.progressBar.setIndeterminate(true);
                exerciseViewHolder.progressBar.setVisibility(View.VISIBLE);

                if (downloadProgress != null && downloadProgress.downloadProgress != 0) {
                    exerciseViewHolder.cancelButton.setVisibility(View.VISIBLE);
                    exerciseViewHolder.progressBar.setIndeterminate(false);
                    exerciseViewHolder.sizeView.setVisibility(View.VISIBLE);
                    // With 300 of 1200 downloaded, the size text reads "300/1200".
                    String progress = downloadProgress.downloadedFileSize + "/" + downloadProgress.totalFileSize;
                    exerciseViewHolder.progressBar.setProgress(downloadProgress.downloadProgress);
                    exerciseViewHolder.sizeView.setText(progress);
                }
            } else {
                // Hiding everything here matters because holders are reused. A holder last bound
                // to the downloading row would otherwise keep its bar and cancel button.
                exerciseViewHolder.progressBar.setVisibility(View.GONE);
                exerciseViewHolder.cancelButton.setVisibility(View.GONE);
                exerciseViewHolder.sizeView.setVisibility(View.GONE);
            }

            exerciseViewHolder.nameView.setText(exercise.getName());

            exerciseViewHolder.cancelButton.setOnClickListener(new ExerciseActionListener(this));
            // The position given to these listeners is the adapter position. For non-premium rows
            // after the ad it is one more than the exercise's index in the list.
            exerciseViewHolder.deleteButton.setOnClickListener(new DeleteExerciseListener(this, fileName, position));
            exerciseViewHolder.itemView.setOnClickListener(new ExerciseItemClickListener(this, categoryName, fileName, url, exercise, position, exerciseViewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the ad layout; every other type inflates the exercise row layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_view_list_item, parent, false);
            return new NativeAdViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_view, parent, false);
        return new ExerciseViewHolder(view);
    }

    /**
     * Looks up the row's child views once per holder, so binding does not search the layout again.
     */
    public static class ExerciseViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView sizeView;
        public ProgressBar progressBar;
        public ImageButton deleteButton;
        public TextView premiumText;
        public ImageButton cancelButton;

        public ExerciseViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            sizeView = itemView.findViewById(R.id.size);
            progressBar = itemView.findViewById(R.id.progress_bar);
            deleteButton = itemView.findViewById(R.id.delete);
            premiumText = itemView.findViewById(R.id.premium_text);
            cancelButton = itemView.findViewById(R.id.cancel);
        }
    }

}
