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

import com.lorvavik.ncertsolutionsforclass8.R;
import com.lorvavik.ncertsolutionsforclass8.activity.VideoListingActivity;
import com.lorvavik.ncertsolutionsforclass8.activity.YoutubePlayerActivity;
import com.lorvavik.ncertsolutionsforclass8.models.Video;

import app.main.VideoListener;

import d.b.a.h_2$a;
import d.b.a.m.x.c.q;
import d.b.a.s.l_2;

import java.util.List;
import java.util.Objects;

/**
 * Shows each video's title, video title and thumbnail. Tapping a row opens YoutubePlayerActivity
 * with that video's id.
 */
public class VideoAdapter extends RecyclerView.Adapter {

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
        // Stored so that onClick opens the video currently bound to this holder.
        viewHolder.video = video;
        String title = video.getTitle();
        viewHolder.titleView.setText(title);
        viewHolder.videoTitleView.setText(video.getVideoTitle());
        // The load is built against the holder's context, captured when the holder was created.
        d.b.a.i_2 requestManager = d.b.a.b_2.d(viewHolder.context);
        String videoThumbnailUrl = video.getVideoThumbnailUrl();
        d.b.a.h_2 requestBuilder = new d.b.a.h_2(requestManager.n, requestManager, Drawable.class, requestManager.o).w(videoThumbnailUrl);
        ImageView imageView = viewHolder.thumbnailView;

        l_2.a();
        Objects.requireNonNull(imageView, "Argument must not be null");

        // s starts as the builder itself. It is replaced by a transformed clone only when the
        // checks below pass, so requestBuilder's own options stay unchanged.
        d.b.a.q.a s = requestBuilder;

        // Pick a transformation matching the view's scale type
        if (!d.b.a.q.a.e(requestBuilder.n, 2048) && requestBuilder.A && imageView.getScaleType() != null) {
            // Case numbers come from the h_2$a mapping of scale types, not from ordinal()
            // directly. Several scale types share a branch.
            switch (h_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                case 1:
                    s = requestBuilder.clone().g(d.b.a.m.x.c.l_2.c, new d.b.a.m.x.c.i_2());
                    break;
                case 2:
                case 6:
                    s = requestBuilder.clone().g(d.b.a.m.x.c.l_2.b, new d.b.a.m.x.c.j_2());
                    s.L = true;
                    break;
                case 3:
                case 4:
                case 5:
                    s = requestBuilder.clone().g(d.b.a.m.x.c.l_2.a, new q());
                    s.L = true;
                    break;
                default:
                    break;
            }
        }
        // The target follows P. Bitmap and any Drawable subclass are handled, and any other class
        // throws before the load starts.
        Class transcodeClass = requestBuilder.P;

        final d.b.a.q.k.e_2 target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new d.b.a.q.k.b_2(imageView);
        } else if (Drawable.class.isAssignableFrom(transcodeClass)) {
            target = new d.b.a.q.k.d_2(imageView);
        } else {
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
        requestBuilder.v(target, null, s, d.b.a.s.e_2.a);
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

        /**
         * The listener must be VideoListingActivity, or the cast throws ClassCastException. video
         * is the item last bound to this holder.
         */
        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick: ");
            if (listener != null) {
                Video video = this.video;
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
