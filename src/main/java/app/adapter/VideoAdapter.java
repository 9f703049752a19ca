/*
 * Lists videos with two text lines and a thumbnail, and a tap opens YoutubePlayerActivity with the
 * video id. onBindViewHolder spells out the steps Glide takes when loading into an ImageView. It
 * builds a Drawable request for the thumbnail URL and picks a transformation from the view's scale
 * type on a copy of the options. It then chooses an ImageView target from the transcode class and
 * starts the load with main-thread callbacks. The listener is only null-checked, then cast to
 * VideoListingActivity on click.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Util;
import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.VideoListingActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.YoutubePlayerActivity;
import com.lorvavik.ncertsolutionsforclass8.models.Video;

import app.main.VideoListener;

import d.b.a.h_2$a;

import java.util.List;
import java.util.Objects;

public class VideoAdapter extends RecyclerView.Adapter {

    /**
     * Used only as the log tag for row clicks.
     */
    public static final String TAG = "k";
    public final List<Video> videos;
    public final VideoListener listener;

    public VideoAdapter(List<Video> videos, VideoListener listener) {
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        Video video = videos.get(position);
        // The holder keeps the bound video, so a click opens the row's current video.
        viewHolder.video = video;
        String title = video.getTitle();
        viewHolder.titleView.setText(title);
        viewHolder.videoTitleView.setText(video.getVideoTitle());
        // Uses the context captured from the row's own view.
        RequestManager requestManager = Glide.with(viewHolder.context);
        String videoThumbnailUrl = video.getVideoThumbnailUrl();
        // Drawable.class is the transcode class here, which later selects DrawableImageViewTarget.
        // load sets the thumbnail URL as the model.
        RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(videoThumbnailUrl);
        ImageView imageView = viewHolder.thumbnailView;

        // Both checks throw before any request work starts: one when called off the main thread,
        // the other when the layout has no thumbnail view.
        Util.assertMainThread();
        Objects.requireNonNull(imageView, "Argument must not be null");

        // Defaults to the builder's own options, so when no scale-type branch applies the request
        // runs with them unchanged.
        BaseRequestOptions s = requestBuilder;

        // Pick a transformation matching the view's scale type
        if (!BaseRequestOptions.isSet(requestBuilder.fields, 2048) && requestBuilder.isTransformationAllowed && imageView.getScaleType() != null) {
            // Each branch works on a clone, so the options on requestBuilder stay as they were and
            // only s carries the transformation. A scale type outside the listed cases leaves s
            // untouched.
            switch (h_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                case 1:
                    s = requestBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case 2:
                case 6:
                    s = requestBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    s.isScaleOnlyOrNoTransform = true;
                    break;
                case 3:
                case 4:
                case 5:
                    s = requestBuilder.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    s.isScaleOnlyOrNoTransform = true;
                    break;
                default:
                    break;
            }
        }
        // The target follows transcodeClass. Bitmap and any Drawable subclass are handled, and any other class
        // throws before the load starts.
        Class transcodeClass = requestBuilder.transcodeClass;

        final ImageViewTarget target;
        // Given the Drawable.class set above, this takes the Drawable branch. Bitmap needs an
        // exact match, while the Drawable check also accepts subclasses.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(imageView);
        } else if (Drawable.class.isAssignableFrom(transcodeClass)) {
            target = new DrawableImageViewTarget(imageView);
        } else {
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
        // Starts the load into the target with no request listener and the options chosen above,
        // with callbacks run on the main thread.
        requestBuilder.into(target, null, s, Executors.mainThreadExecutor());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(view);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final ImageView thumbnailView;
        public final TextView videoTitleView;
        /**
         * Taken from the row's view once and reused for every thumbnail this holder loads.
         */
        public final Context context;
        public Video video;

        public VideoViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = itemView.findViewById(R.id.textView);
            thumbnailView = itemView.findViewById(R.id.thumbnail);
            videoTitleView = itemView.findViewById(R.id.videoTitle);
            context = itemView.getContext();
        }

        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick: ");
            if (listener != null) {
                Video video = this.video;
                // Throws ClassCastException unless the listener is VideoListingActivity.
                Activity activity = (VideoListingActivity) listener;
                Intent intent = new Intent(activity, YoutubePlayerActivity.class);
                intent.putExtra("videoId", video.getVideoId());
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
