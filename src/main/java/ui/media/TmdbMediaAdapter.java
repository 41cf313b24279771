/*
 * Shows a RecyclerView list of media rows, loading placeholders and native ads, all drawn from one
 * AsyncListDiffer. The differ's current list supplies the count, the view type and the item for
 * each position. onCreateViewHolder picks a holder by view type, and onBindViewHolder fills media
 * rows with poster, title, year and rating colours. Media holders attach click and long-click
 * listeners that read the same differ and report to the shared ItemClickListener, and binding a
 * type-1 placeholder also notifies that listener.
 */
package ui.media;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bumptech.glide.signature.ObjectKey;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import ads.NativeAdViewHolder;

import app.databinding.AbstractMediaItemBinding;
import app.databinding.NativeAdItemBinding;
import app.databinding.ShimmerMediaBinding;
import app.ui.base.ItemClickListener;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.ContentRating;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import com.bumptech.glide.request.RequestOptions;

import helper.MediaListHelper;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

import java.util.Date;
import java.util.Objects;

import util.BudgetRevenueStyleable;

public final class TmdbMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    public final RequestManager glide;
    @NonNull
    public final RequestOptions glideRequestOptions;
    @NonNull
    public final AsyncListDiffer<ListItem<TmdbMedia>> differ;
    @NonNull
    public final ItemClickListener itemClickListener;
    /**
     * Applied once in each MediaViewHolder's constructor and never on bind, so it holds for the
     * adapter's whole life.
     */
    public final boolean showLabel;

    /**
     * Holder for placeholder rows; the shimmer is started only here, when the holder is created,
     * and onBindViewHolder does not restart it.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull ShimmerMediaBinding shimmerMediaBinding) {
            super(shimmerMediaBinding.getRoot());
            shimmerMediaBinding.shimmerLayout.startShimmer();
        }
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final AbstractMediaItemBinding binding;

        public MediaViewHolder(@NonNull AbstractMediaItemBinding abstractMediaItemBinding) {
            super(abstractMediaItemBinding.getRoot());
            this.binding = abstractMediaItemBinding;
            // 0 is View.VISIBLE and 8 is View.GONE, so the type label takes no space when
            // showLabel is false.
            abstractMediaItemBinding.mediaTypeTextView.setVisibility(TmdbMediaAdapter.this.showLabel ? 0 : 8);
            // Listeners are set once per holder and look up their item by binding position when
            // fired, so a recycled holder needs no new listeners on rebind.
            abstractMediaItemBinding.getRoot().setOnClickListener(new MediaClickListener(TmdbMediaAdapter.this, this));
            abstractMediaItemBinding.getRoot().setOnLongClickListener(new MediaLongClickListener(TmdbMediaAdapter.this, this));
        }
    }

    public TmdbMediaAdapter(@NonNull RequestManager glideRequestManager, @NonNull RequestOptions glideRequestOptions, boolean showLabel, @NonNull ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(glideRequestOptions, "glideRequestOptions");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.glide = glideRequestManager;
        this.glideRequestOptions = glideRequestOptions;
        this.showLabel = showLabel;
        this.itemClickListener = itemClickListener;
        // All counts, types and binds read differ.getCurrentList(), so lists must go through differ rather than
        // being held separately.
        this.differ = new AsyncListDiffer<>(this, new MediaDiffCallback());
    }

    // Number of items in the current list
    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    // View type of the item at the given position
    @Override
    public final int getItemViewType(int position) {
        return this.differ.getCurrentList().get(position).viewType;
    }

    // Binds the item at the given position to the holder
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        // Types 0 and 1 are both placeholder rows. Only type 1 notifies the listener on bind,
        // passing a null item, its view type and action code 1. Other types, such as 5 for native
        // ads, get no binding here.
        if (viewType == 0 || viewType == 1) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            if (loadingViewHolder.getItemViewType() == 1) {
                ItemClickListener listener = this.itemClickListener;
                loadingViewHolder.getBindingAdapterPosition();
                listener.onItemClick(null, loadingViewHolder.getItemViewType(), 1);
            }
        } else if (viewType == 3) {
            TmdbMedia tmdbMedia = (TmdbMedia) this.differ.getCurrentList().get(position).item;
            // A media row must carry an item; requireNonNull throws NullPointerException when it
            // does not.
            Objects.requireNonNull(tmdbMedia);
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            // The placeholder drawable shows until the poster loads.
            RequestBuilder requestBuilder = (RequestBuilder) this.glide.load("https://image.tmdb.org/t/p/w500" + tmdbMedia.posterPath).placeholder(R.drawable.ic_placeholder_media);
            String posterPath = tmdbMedia.posterPath;
            // A null posterPath is swapped for an empty string before it is passed to ObjectKey.
            if (posterPath == null) {
                posterPath = "";
            }
            // The signature makes the poster path part of Glide's cache key, so a row whose path
            // changes does not reuse the earlier cached image.
            requestBuilder.apply(this.glideRequestOptions.signature(new ObjectKey(posterPath))).into(mediaViewHolder.binding.posterImageView);
            mediaViewHolder.binding.setMedia(tmdbMedia);
            // A mediaType of "movie" uses releaseDate and title; any other value, null included,
            // is treated as a TV show and uses firstAirDate and name.
            Date firstAirDate = Intrinsics.areEqual(tmdbMedia.mediaType, "movie") ? tmdbMedia.releaseDate : tmdbMedia.firstAirDate;
            if (Intrinsics.areEqual(tmdbMedia.mediaType, "movie")) {
                mediaViewHolder.binding.mediaNameTextView.setText(tmdbMedia.title);
                mediaViewHolder.binding.mediaTypeTextView.setText(mediaViewHolder.itemView.getContext().getString(R.string.movie));
            } else {
                mediaViewHolder.binding.mediaNameTextView.setText(tmdbMedia.name);
                mediaViewHolder.binding.mediaTypeTextView.setText(mediaViewHolder.itemView.getContext().getString(R.string.tv_show));
            }
            int year = BudgetRevenueStyleable.extractYear(firstAirDate);
            // A year of 0 is shown as the "none" string; any other year, for example 2019, is
            // formatted into the released_year string.
            mediaViewHolder.binding.releaseYearTextView.setText(year != 0 ? mediaViewHolder.itemView.getContext().getString(R.string.released_year, Integer.valueOf(year)) : mediaViewHolder.itemView.getContext().getString(R.string.none));
            mediaViewHolder.binding.ratingTextView.setBackgroundColor(MediaListHelper.getRatingColor(tmdbMedia.voteAverage, mediaViewHolder.itemView.getContext()));
            ContentRating contentRating = tmdbMedia.contentRating;
            // The content-rating background is only set when a rating is present.
            if (contentRating != null) {
                mediaViewHolder.binding.contentRatingTextView.setBackgroundColor(MediaListHelper.getRatingColor(contentRating.value, mediaViewHolder.itemView.getContext()));
            }
            // Applies the pending data-binding updates from setMedia now rather than on the next
            // frame, so the row is complete before it is drawn.
            mediaViewHolder.binding.executePendingBindings();
        }
    }

    // Creates the holder for a view type: 3 is a media item, 5 a native ad, anything else a loading placeholder
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (viewType == 3) {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            AbstractMediaItemBinding abstractMediaItemBinding = (AbstractMediaItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_tmdb_media, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(abstractMediaItemBinding, "inflate(\n               \u2026, false\n                )");
            return new MediaViewHolder(abstractMediaItemBinding);
        } else if (viewType != 5) {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            ShimmerMediaBinding shimmerMediaBinding = (ShimmerMediaBinding) DataBindingUtil.inflate(inflater, R.layout.shimmer_item_tmdb_media, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(shimmerMediaBinding, "inflate(\n               \u2026, false\n                )");
            return new LoadingViewHolder(shimmerMediaBinding);
        } else {
            NativeAdItemBinding inflate = NativeAdItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026, false\n                )");
            return new NativeAdViewHolder(inflate);
        }
    }
}
