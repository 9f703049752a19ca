/*
 * Lists chapters in a RecyclerView and, for non-premium users, inserts one native ad row at
 * position 1. The premium flag is read once in the constructor. getItemCount, getItemViewType and
 * onBindViewHolder all use it, which keeps the row-to-chapter mapping consistent. Type 0 rows show
 * a chapter title and premium label and get a ChapterClickListener; the type 1 row is filled from
 * nativeAd once it is set.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.models.Chapter;
import com.google.android.gms.ads.nativead.NativeAdView;

import d.f.b.b.h.a.w80;

import app.main.ChapterListener;
import app.main.Prefs;

import java.util.List;
import java.util.Objects;

public class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until assigned from outside; while it is null, the ad row is bound with nothing and
     * keeps its inflated look.
     */
    public d.f.b.b.a.d0.c_2 nativeAd;
    public final List<Chapter> chapters;
    public final ChapterListener listener;
    /**
     * Fixed at construction, so a change to the preference while this adapter exists does not
     * change its rows.
     */
    public final boolean premiumUser;

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView premiumLabel;

        public ChapterViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.textView);
            this.premiumLabel = itemView.findViewById(R.id.premium_text);
        }
    }

    public ChapterAdapter(List<Chapter> chapters, ChapterListener listener, Context context) {
        this.chapters = chapters;
        this.listener = listener;
        this.premiumUser = Prefs.getBoolean2("premium_user", context);
    }

    // Non-premium users get a native ad row at position 1
    @Override
    public int getItemCount() {
        if (this.premiumUser) {
            return this.chapters.size();
        }
        // For example, 5 chapters give 6 rows for a non-premium user: the 5 chapters plus the ad.
        return this.chapters.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 appears only at position 1 for non-premium users; every other position is a
        // chapter row of type 0.
        return (position != 1 || this.premiumUser) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 1) {
            return new ChapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.maths_chapter_item_view, parent, false));
        }
        return new NativeAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_view_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != 0) {
            // The ad view is made visible only once an ad is available.
            if (viewType == 1 && this.nativeAd != null) {
                d.f.b.b.a.d0.c_2 currentAd = this.nativeAd;
                NativeAdView adView = ((NativeAdViewHolder) holder).adView;
                adView.setVisibility(View.VISIBLE);
                // Each child view is required to exist in the ad layout; requireNonNull throws if
                // the layout lacks it.
                Objects.requireNonNull(adView.getHeadlineView());
                ((TextView) adView.getHeadlineView()).setText(currentAd.d());
                Objects.requireNonNull(adView.getCallToActionView());
                ((Button) adView.getCallToActionView()).setText(currentAd.c());
                // For each optional value, null hides its view with INVISIBLE, so the space stays
                // reserved, and a non-null value fills the view and shows it.
                if (currentAd.e() == null) {
                    Objects.requireNonNull(adView.getIconView());
                    adView.getIconView().setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getIconView());
                    ((ImageView) adView.getIconView()).setImageDrawable(((w80) currentAd.e()).b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                if (currentAd.f() == null) {
                    Objects.requireNonNull(adView.getPriceView());
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getPriceView());
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(currentAd.f());
                }
                if (currentAd.i() == null) {
                    Objects.requireNonNull(adView.getStoreView());
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getStoreView());
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(currentAd.i());
                }
                if (currentAd.h() == null) {
                    Objects.requireNonNull(adView.getStarRatingView());
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getStarRatingView());
                    ((RatingBar) adView.getStarRatingView()).setRating(currentAd.h().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (currentAd.b() == null) {
                    Objects.requireNonNull(adView.getBodyView());
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getBodyView());
                    ((TextView) adView.getBodyView()).setText(currentAd.b());
                    adView.getBodyView().setVisibility(View.VISIBLE);
                }
                // Registered with the view only after all its child views are filled.
                adView.setNativeAd(currentAd);
            }
        } else {
            ChapterViewHolder itemViewHolder = (ChapterViewHolder) holder;
            // Rows after the ad row are shifted by one
            Chapter chapter = (Chapter) this.chapters.get((position <= 1 || this.premiumUser) ? position : position - 1);
            itemViewHolder.titleView.setText(chapter.getName());
            // A new listener on each bind carries this position's chapter, so a recycled row never
            // opens a stale chapter.
            holder.itemView.setOnClickListener(new ChapterClickListener(this, chapter));
            // Both branches set visibility, so a recycled row never keeps its earlier label state.
            if (!chapter.isPaid() || this.premiumUser) {
                itemViewHolder.premiumLabel.setVisibility(View.GONE);
            } else {
                itemViewHolder.premiumLabel.setVisibility(View.VISIBLE);
            }
        }
    }
}
