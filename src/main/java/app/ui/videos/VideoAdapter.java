/*
 * Shows ListItem<Video> rows in a RecyclerView. View type 3 is a video row whose YouTube thumbnail
 * Glide loads; any other type is a shimmer placeholder row. The AsyncListDiffer holds the current
 * list and compares old and new lists with VideoDiffCallback. Taps on a video row's play icon
 * reach clickListener through ThumbnailClickListener.
 */
package app.ui.videos;

import android.view.ViewGroup;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.bumptech.glide.RequestManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.Video;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

import com.bumptech.glide.signature.ObjectKey;

import app.ui.base.ItemClickListener;

public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RequestManager glide;
    public final RequestOptions requestOptions;
    public final ItemClickListener clickListener;

    /**
     * The differ holds the current list; g, i and e all read differ.getCurrentList() so the count, view types and
     * bound data stay consistent.
     */
    public final AsyncListDiffer<ListItem<Video>> differ = new AsyncListDiffer<>(this, new VideoDiffCallback());

    public VideoAdapter(RequestManager glide, RequestOptions glideRequestOptions, ItemClickListener itemClickListener) {
        this.glide = glide;
        requestOptions = glideRequestOptions;
        clickListener = itemClickListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is stored on each item rather than derived from position, so one list can
        // mix placeholders and videos.
        return differ.getCurrentList().get(position).viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only 3 gets the real layout; any other value, such as 0 or 5, falls through to the
        // shimmer layout.
        if (viewType == 3) {
            holder = new VideoViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false)
            );
        } else {
            holder = new ShimmerViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.shimmer_item_video, parent, false)
            );
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Shimmer holders need no binding, since their animation starts in their constructor.
        if(holder.getItemViewType() != 3)
            return;

        ListItem<Video> item = differ.getCurrentList().get(position);
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        Video video = item.item;
        // A video row must carry a non-null Video; checkNotNull throws a NullPointerException
        // otherwise.
        Intrinsics.checkNotNull(video);

        // The URL is formatted from the youtube_thumb_link string with video.key. The signature
        // keyed on that key, or an empty key when it is null, separates Glide cache entries per
        // video. The colour placeholder shows until the load finishes.
        glide
                .load(videoHolder.itemView.getContext().getString(R.string.youtube_thumb_link, video.key))
                .placeholder(new ColorDrawable(ContextCompat.getColor(videoHolder.itemView.getContext(), R.color.shimmerPlaceholder)))
                .apply(requestOptions.signature(new ObjectKey(video.key != null ? video.key : "")))
                .into(videoHolder.thumbImageView);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbImageView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbImageView = itemView.findViewById(R.id.thumbImageView);
            // The listener is attached once per holder and to the play icon only, not the whole
            // row; it reads the position at tap time, so a recycled holder reports its current
            // row.
            itemView.findViewById(R.id.thumbPlayImageView)
                    .setOnClickListener(new ThumbnailClickListener(VideoAdapter.this, this));
        }
    }

    public static final class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerViewHolder(View itemView) {
            super(itemView);
            ShimmerFrameLayout shimmer = itemView.findViewById(R.id.shimmer);
            // The shimmer starts as soon as the holder is built, so placeholder rows animate
            // without any bind step.
            shimmer.startShimmer();
        }
    }
}
