/*
 * RecyclerView adapter for a list of TV shows backed by an AsyncListDiffer, where each ListItem's
 * viewType picks the row layout. Types 10 and 11 are content rows, a cell or a generic media card;
 * their poster is loaded through Glide, and their rating colour and first-air year are filled in
 * at bind time. Type 5 gives a native ad row. Any other type gives a shimmer placeholder whose
 * layout follows the adapter-wide viewType field. Clicks and long clicks reach the shared
 * ItemClickListener through listener objects created once per holder.
 */
package ui.tvshow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdViewHolder;

import app.databinding.AbstractMediaItemBinding;
import app.databinding.NativeAdItemBinding;
import app.databinding.ShimmerTvShowBinding;
import app.databinding.ShimmerTvShowCardBinding;
import app.databinding.TvShowItemBinding;

import app.rating.DialogClickListener;

import app.ui.base.ItemClickListener;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;

import util.BudgetRevenueStyleable;

import items.ListItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import helper.MediaListHelper;

import ui.tmdblist.ItemClickDispatcher;

public final class TvShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the current list, and every position lookup reads differ.getCurrentList(). Rows change
     * through submitList, with updates diffed by TvShowDiffCallback.
     */
    public final AsyncListDiffer<ListItem<TmdbTvShow>> differ;
    public final RequestManager glideRequestManager;
    public final RequestOptions glideRequestOptions;
    /**
     * Receives row clicks, long clicks, and the notice sent when a type-1 placeholder is bound.
     */
    public final ItemClickListener itemClickListener;
    /**
     * Passed as the second argument of the placeholder notice in onBindViewHolder.
     */
    public final int sourceId;
    /**
     * Adapter-wide layout choice, separate from each item's view type: 10 selects the cell shimmer
     * and any other value the card shimmer. Only placeholder rows use it.
     */
    public final int viewType;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final AbstractMediaItemBinding binding;

        public MediaViewHolder(AbstractMediaItemBinding binding) {
            super(binding.getRoot());
            View view = binding.getRoot();
            this.binding = binding;
            // The media type label is set to GONE (8) for every card in this adapter.
            binding.mediaTypeTextView.setVisibility(8);
            view.setOnClickListener(new DialogClickListener(2, TvShowAdapter.this, this));
            // The long-click listener reads the holder's bound position when it fires, so a
            // recycled holder keeps working without a new listener.
            view.setOnLongClickListener(new MediaLongClickListener(TvShowAdapter.this, this));
        }

    }

    public final class ShimmerCardViewHolder extends RecyclerView.ViewHolder {

        public ShimmerCardViewHolder(ShimmerTvShowCardBinding binding) {
            super(binding.getRoot());
            // Shimmer starts as soon as the placeholder is created; this adapter never stops it.
            binding.shimmerLayout.startShimmer();
        }
    }

    public final class ShimmerCellViewHolder extends RecyclerView.ViewHolder {

        public ShimmerCellViewHolder(ShimmerTvShowBinding binding) {
            super(binding.getRoot());
            binding.shimmerLayout.startShimmer();
        }
    }

    public final class TvShowViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final TvShowItemBinding binding;

        public TvShowViewHolder(TvShowItemBinding binding) {
            super(binding.getRoot());
            View view = binding.getRoot();
            this.binding = binding;
            // Cell rows for item type 10 route clicks through ItemClickDispatcher with argument 1.
            view.setOnClickListener(new ItemClickDispatcher(TvShowAdapter.this, this, 1));
        }

    }

    public TvShowAdapter(RequestManager glideRequestManager, RequestOptions glideRequestOptions, int viewType, int sourceId, ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(glideRequestOptions, "glideRequestOptions");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.glideRequestManager = glideRequestManager;
        this.glideRequestOptions = glideRequestOptions;
        this.viewType = viewType;
        this.sourceId = sourceId;
        this.itemClickListener = itemClickListener;
        // The differ is given this adapter so it can post change notifications to it after diffing
        // off the main thread.
        this.differ = new AsyncListDiffer<>(this, new TvShowDiffCallback());
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own viewType is returned unchanged, so its values must match the branches in
        // onCreateViewHolder and onBindViewHolder.
        return this.differ.getCurrentList().get(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int releaseYear;
        int itemViewType = holder.getItemViewType();
        // Types 0 and 1 are placeholders. Every other type enters this branch, where only 10 and
        // 11 bind data and others, such as the ad type 5, are left as created.
        if (itemViewType != 0 && itemViewType != 1) {
            if (itemViewType == 10) {
                ListItem<TmdbTvShow> item2 = differ.getCurrentList().get(position);
                TvShowViewHolder tvShowViewHolder = (TvShowViewHolder) holder;
                Parcelable parcelable2 = (Parcelable) item2.item;
                // A content row needs a non-null item; the check throws otherwise.
                Intrinsics.checkNotNull(parcelable2);
                TmdbTvShow tvShow2 = (TmdbTvShow) parcelable2;
                // The poster URL is a fixed image-host prefix followed by posterPath, and the
                // placeholder drawable shows until Glide finishes.
                RequestBuilder<Drawable> posterRequest2 = glideRequestManager.load("https://image.tmdb.org/t/p/w500" + tvShow2.posterPath).placeholder(R.drawable.ic_placeholder_media);
                RequestOptions requestOptions2 = glideRequestOptions;
                String signaturePath2 = tvShow2.posterPath;
                // The cache signature is the poster path, or an empty string when it is null, so a
                // different path is treated as a different image even in a reused view.
                posterRequest2.apply(requestOptions2.signature(new ObjectKey(signaturePath2 == null ? "" : signaturePath2))).into(tvShowViewHolder.binding.posterImage);
                tvShowViewHolder.binding.setTvShow(tvShow2);
                View view2 = tvShowViewHolder.binding.ratingText;
                float voteAverage2 = tvShow2.voteAverage;
                Context context2 = tvShowViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
                view2.setBackgroundColor(MediaListHelper.getRatingColor(voteAverage2, context2));
                // extractYear returning 0 is shown as the none string. Any other year is formatted
                // through released_year, so a show first aired in 2008 shows 2008 in that format.
                releaseYear = BudgetRevenueStyleable.extractYear(tvShow2.firstAirDate);
                tvShowViewHolder.binding.firstAirDateText.setText(releaseYear != 0 ? context2.getString(R.string.released_year, Integer.valueOf(releaseYear)) : tvShowViewHolder.itemView.getContext().getString(R.string.none));
                // Applies the pending binding now, so the row is not drawn with the previous
                // item's data.
                tvShowViewHolder.binding.executePendingBindings();
            } else if (itemViewType == 11) {
                ListItem<TmdbTvShow> item = differ.getCurrentList().get(position);
                MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
                Parcelable parcelable = (Parcelable) item.item;
                Intrinsics.checkNotNull(parcelable);
                TmdbTvShow tvShow = (TmdbTvShow) parcelable;
                RequestBuilder<Drawable> posterRequest = glideRequestManager.load("https://image.tmdb.org/t/p/w500" + tvShow.posterPath).placeholder(R.drawable.ic_placeholder_media);
                RequestOptions requestOptions = glideRequestOptions;
                String signaturePath = tvShow.posterPath;
                posterRequest.apply(requestOptions.signature(new ObjectKey(signaturePath == null ? "" : signaturePath))).into(mediaViewHolder.binding.posterImageView);
                // The card binds a TmdbMedia wrapper and also sets the name text directly.
                mediaViewHolder.binding.setMedia(new TmdbMedia(tvShow));
                mediaViewHolder.binding.mediaNameTextView.setText(tvShow.name);
                releaseYear = BudgetRevenueStyleable.extractYear(tvShow.firstAirDate);
                mediaViewHolder.binding.releaseYearTextView.setText(releaseYear != 0 ? mediaViewHolder.itemView.getContext().getString(R.string.released_year, Integer.valueOf(releaseYear)) : mediaViewHolder.itemView.getContext().getString(R.string.none));
                View view = mediaViewHolder.binding.ratingTextView;
                float voteAverage = tvShow.voteAverage;
                Context context = mediaViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                view.setBackgroundColor(MediaListHelper.getRatingColor(voteAverage, context));
                mediaViewHolder.binding.executePendingBindings();
            }
            return;
        }
        // Placeholder rows; a placeholder of type 1 notifies the listener when bound.
        if (viewType == 10) {
            ShimmerCellViewHolder shimmerCellViewHolder = (ShimmerCellViewHolder) holder;
            // Binding a type-1 placeholder sends the listener a null item with sourceId and 1; a
            // type-0 placeholder only shows the shimmer.
            if (shimmerCellViewHolder.getItemViewType() == 1) {
                shimmerCellViewHolder.getBindingAdapterPosition();
                itemClickListener.onItemClick(null, sourceId, 1);
                return;
            }
            return;
        }
        ShimmerCardViewHolder shimmerCardViewHolder = (ShimmerCardViewHolder) holder;
        if (shimmerCardViewHolder.getItemViewType() == 1) {
            shimmerCardViewHolder.getBindingAdapterPosition();
            itemClickListener.onItemClick(null, sourceId, 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Types 5, 10 and 11 pick fixed layouts; any other value falls through to a shimmer chosen
        // by the field, not by this parameter.
        if (viewType == 5) {
            NativeAdItemBinding binding = NativeAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");
            return new NativeAdViewHolder(binding);
        }
        if (viewType == 10) {
            TvShowItemBinding tvShowBinding = TvShowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(tvShowBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new TvShowViewHolder(tvShowBinding);
        }
        if (viewType == 11) {
            AbstractMediaItemBinding binding2 = AbstractMediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new MediaViewHolder(binding2);
        }
        // The parameter named viewType shadows the field, which is why this branch reads
        // this.viewType.
        if (this.viewType == 10) {
            ShimmerTvShowBinding binding3 = ShimmerTvShowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding3, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new ShimmerCellViewHolder(binding3);
        }
        ShimmerTvShowCardBinding binding4 = ShimmerTvShowCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding4, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ShimmerCardViewHolder(binding4);
    }

    /**
     * The differ compares the new list with the current one in the background and updates the rows
     * when it finishes, so the submitted list should not be changed afterwards.
     */
    public final void submitList(ArrayList<ListItem<TmdbTvShow>> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        differ.submitList(list);
    }
}
