/*
 * Shows a list of movies in a RecyclerView, with an AsyncListDiffer holding the current
 * ListItem<TmdbMovie> list and diffing the lists handed to submitList. Each item's own viewType
 * picks its holder: 5 builds a native ad row, 10 a movie cell, 11 a media row, and any other value
 * a shimmer placeholder whose layout follows the adapter-wide viewType. onBindViewHolder fills
 * movie rows with poster, title, release year and rating color, and for placeholders of item type
 * 1 it calls the ItemClickListener. The holders are inner classes that reach the adapter's Glide
 * RequestManager, RequestOptions and listener through their adapter field.
 */
package ui.movielist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdViewHolder;

import app.databinding.AbstractMediaItemBinding;
import app.databinding.AbstractShimmerMovieBinding;
import app.databinding.MovieItemBinding;
import app.databinding.NativeAdItemBinding;
import app.databinding.ShimmerContentBinding;
import app.ui.base.ItemClickListener;
import app.ui.productioncompany.ProductionCompanyDiffCallback;
import app.ui.productioncompany.SimpleClickListener;

import helper.MediaListHelper;

import util.BudgetRevenueStyleable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;

import items.ListItem;

import java.util.ArrayList;
import java.util.Objects;

public final class MovieListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RequestOptions requestOptions;
    public final ItemClickListener itemClickListener;
    /**
     * Passed unchanged as the second argument to onItemClick when a type-1 placeholder is bound.
     */
    public final int listType;
    public final RequestManager requestManager;
    /**
     * Display mode for the whole adapter, separate from each item's viewType. 10 selects the cell
     * shimmer layout and ShimmerCellViewHolder; any other value selects the card shimmer. Because
     * it is final, the holder class chosen in onCreateViewHolder always matches the cast in
     * onBindViewHolder.
     */
    public final int viewType;
    /**
     * The only source of rows. getItemCount, getItemViewType, onBindViewHolder and the long-click
     * listener all read getCurrentList(), so positions refer to the last list the differ has
     * applied, not the one most recently submitted.
     */
    public final AsyncListDiffer<ListItem<TmdbMovie>> differ;

    public MovieListAdapter(
            RequestManager requestManager,
            RequestOptions glideRequestOptions,
            int viewType,
            int listType,
            ItemClickListener itemClickListener
    ) {
        this.requestManager = requestManager;
        this.requestOptions = glideRequestOptions;
        this.viewType = viewType;
        this.listType = listType;
        this.itemClickListener = itemClickListener;
        // Passing this adapter to the differ makes it post the insert, remove, move and change
        // notifications to this adapter once each diff finishes. No notify call is needed
        // elsewhere.
        this.differ = new AsyncListDiffer<>(this, new ProductionCompanyDiffCallback(1));
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the ListItem, not the adapter field. The position must lie
        // within the current list, or get() throws IndexOutOfBoundsException.
        return this.differ.getCurrentList().get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The nested checks resolve as follows: 5 gives an ad holder, 10 a MovieCellViewHolder, 11
        // a MediaViewHolder, and anything else a placeholder. For example, item type 0 with
        // adapter viewType 10 gives ShimmerCellViewHolder; with adapter viewType 11 it gives
        // ShimmerCardViewHolder.
        if (viewType != 5) {
            if (viewType != 10) {
                if (viewType != 11) {
                    // Placeholder rows follow the adapter's display mode
                    if (this.viewType == 10) {
                        AbstractShimmerMovieBinding bind = AbstractShimmerMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new ShimmerCellViewHolder(bind);
                    }
                    ShimmerContentBinding bind2 = ShimmerContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new ShimmerCardViewHolder(bind2);
                }
                // attachToParent is false because RecyclerView adds the returned view to its
                // parent itself. The parent is still passed so the layout params from the row's
                // XML are kept.
                AbstractMediaItemBinding bind3 = AbstractMediaItemBinding.inflate(
                  LayoutInflater.from(parent.getContext()), parent, false);
                return new MediaViewHolder(bind3);
            }
            MovieItemBinding bind4 = MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MovieCellViewHolder(bind4);
        }
        NativeAdItemBinding bind5 = NativeAdItemBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent);
        return new NativeAdViewHolder(bind5);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on holder.getItemViewType(): 0 and 1 take the placeholder path, 10 and 11 bind a movie, and any
        // other value binds nothing. The casts below hold only if these values match the holders
        // built in onCreateViewHolder.
        int i10 = holder.getItemViewType();
        if (i10 != 0 && i10 != 1) {
            if (i10 != 10) {
                if (i10 == 11) {
                    // The movie must be present: a type-11 item whose item field is null fails at
                    // requireNonNull with a NullPointerException instead of showing an empty row.
                    ListItem<TmdbMovie> listItem = this.differ.getCurrentList().get(position);
                    MediaViewHolder holder2 = (MediaViewHolder) holder;
                    TmdbMovie item = listItem.item;
                    Objects.requireNonNull(item);
                    TmdbMovie movie = item;
                    // The poster path doubles as the image cache signature
                    holder2.adapter.requestManager.load("https://image.tmdb.org/t/p/w500" + movie.getPosterPath())
                            .placeholder(R.drawable.ic_placeholder_media)
                            .apply(holder2.adapter.requestOptions.signature(new ObjectKey(movie.getPosterPath() != null ? movie.getPosterPath() : "")))
                            .into(holder2.binding.posterImageView);
                    // The binding receives a TmdbMedia wrapping the movie for its own expressions.
                    // The title, year and rating color are set directly on views below.
                    holder2.binding.setMedia(new TmdbMedia(movie));
                    holder2.binding.mediaNameTextView.setText(movie.getTitle());
                    // A result of 0 counts as no year and shows R.string.none. Any other value,
                    // for example 2019, is formatted into R.string.released_year.
                    int extractYear = BudgetRevenueStyleable.extractYear(movie.getReleaseDate());
                    TextView textView = holder2.binding.releaseYearTextView;
                    if (extractYear != 0) {
                        Context context = holder2.itemView.getContext();
                        textView.setText(context.getString(R.string.released_year, Integer.valueOf(extractYear)));
                    } else {
                        Context context2 = holder2.itemView.getContext();
                        textView.setText(context2.getString(R.string.none));
                    }
                    // The background color is derived from voteAverage by
                    // MediaListHelper.getRatingColor, using the row's context to resolve it.
                    View view = holder2.binding.ratingTextView;
                    float voteAverage = movie.getVoteAverage();
                    Context context3 = holder2.itemView.getContext();
                    view.setBackgroundColor(MediaListHelper.getRatingColor(voteAverage, context3));
                    // Applies the pending data-binding values now rather than on the next frame,
                    // so a recycled row does not briefly show the previous movie's values.
                    holder2.binding.executePendingBindings();
                    return;
                }
                // Item types other than 0, 1, 10 and 11, such as 5 for ad rows, are left unbound
                // here.
                return;
            }
            // This branch follows the same steps as the media row, but it binds the TmdbMovie
            // directly through setMovie. It also sets the rating color before the year and uses
            // the posterImage and releaseDateText views.
            ListItem<TmdbMovie> listItem2 = this.differ.getCurrentList().get(
             position);
            MovieCellViewHolder holder3 = (MovieCellViewHolder) holder;
            TmdbMovie item2 = listItem2.item;
            Objects.requireNonNull(item2);
            TmdbMovie movie2 = item2;
            holder3.adapter.requestManager.load("https://image.tmdb.org/t/p/w500" + movie2.getPosterPath())
                    .placeholder(R.drawable.ic_placeholder_media)
                    .apply(
                    holder3.adapter.requestOptions.signature(
                    new ObjectKey(
                    movie2.getPosterPath() != null ? movie2.getPosterPath() : "")))
                    .into(holder3.binding.posterImage);
            holder3.binding.setMovie(movie2);
            View view2 = holder3.binding.ratingText;
            float voteAverage2 = movie2.getVoteAverage();
            Context context4 = holder3.itemView.getContext();
            view2.setBackgroundColor(MediaListHelper.getRatingColor(voteAverage2, context4));
            int extractYear2 = BudgetRevenueStyleable.extractYear(movie2.getReleaseDate());
            TextView textView2 = holder3.binding.releaseDateText;
            if (extractYear2 != 0) {
                Context context5 = holder3.itemView.getContext();
                textView2.setText(context5.getString(R.string.released_year, Integer.valueOf(extractYear2)));
            } else {
                Context context6 = holder3.itemView.getContext();
                textView2.setText(context6.getString(R.string.none));
            }
            holder3.binding.executePendingBindings();
        } else if (this.viewType == 10) {
            ShimmerCellViewHolder shimmerCellViewHolder = (ShimmerCellViewHolder) holder;
            // Only type-1 placeholders notify the listener, with a null item, listType and 1. The
            // call happens on every bind, so each time such a row is bound again after scrolling,
            // onItemClick fires again.
            if (shimmerCellViewHolder.getItemViewType() == 1) {
                ItemClickListener itemClickListener2 = shimmerCellViewHolder.adapter.itemClickListener;
                shimmerCellViewHolder.getBindingAdapterPosition();
                itemClickListener2.onItemClick(null, shimmerCellViewHolder.adapter.listType,
                        1);
            }
        } else {
            ShimmerCardViewHolder shimmerCardViewHolder = (ShimmerCardViewHolder) holder;
            if (shimmerCardViewHolder.getItemViewType() == 1) {
                ItemClickListener itemClickListener3 = shimmerCardViewHolder.adapter.itemClickListener;
                shimmerCardViewHolder.getBindingAdapterPosition();
                itemClickListener3.onItemClick(null, shimmerCardViewHolder.adapter.listType,
                        1);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count reflects the differ's applied list, so it stays at the old size until a
        // pending diff completes.
        return this.differ.getCurrentList().size();
    }

    /**
     * Diffing runs off the main thread, and the new list appears only after it completes.
     * AsyncListDiffer ignores a resubmit of the same ArrayList instance, so a list changed in
     * place must be passed as a new list to be shown.
     */
    public final void submitList(ArrayList<ListItem<TmdbMovie>> arrayList) {
        this.differ.submitList(arrayList);
    }

    /**
     * Holder for item type 11. Click and long-click handlers are attached once here, not on each
     * bind, and read the bound position when they fire.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final AbstractMediaItemBinding binding;
        public static final int DEFAULT_ID = 0;
        final MovieListAdapter adapter = MovieListAdapter.this;

        public MediaViewHolder(AbstractMediaItemBinding abstractMediaItemBinding) {
            super(abstractMediaItemBinding.getRoot());
            this.binding = abstractMediaItemBinding;
            View view = abstractMediaItemBinding.getRoot();
            // 8 is View.GONE, so the media-type label takes no space in these rows.
            abstractMediaItemBinding.mediaTypeTextView.setVisibility(8);
            view.setOnClickListener(
                    new app.ui.productioncompany.HolderClickListener(MovieListAdapter.this, this,
                            1));
            view.setOnLongClickListener(new MovieLongClickListener(MovieListAdapter.this, this));
        }
    }

    /**
     * Holder for item type 10. It registers only a click handler, with no long-press handling.
     */
    public final class MovieCellViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public static final int DEFAULT_ID = 0;
        final MovieListAdapter adapter = MovieListAdapter.this;

        public MovieCellViewHolder(MovieItemBinding movieItemBinding) {
            super(movieItemBinding.getRoot());
            this.binding = movieItemBinding;
            View view = movieItemBinding.getRoot();
            view.setOnClickListener(
                    new SimpleClickListener(MovieListAdapter.this, this, 1));
        }
    }

    /**
     * Cell placeholder used when the adapter viewType is 10. The shimmer is started once in the
     * constructor and keeps running while the holder is reused, and no binding reference is kept.
     */
    public final class ShimmerCellViewHolder extends RecyclerView.ViewHolder {
        final MovieListAdapter adapter = MovieListAdapter.this;

        public ShimmerCellViewHolder(AbstractShimmerMovieBinding abstractShimmerMovieBinding) {
            super(abstractShimmerMovieBinding.getRoot());
            abstractShimmerMovieBinding.shimmerLayout.startShimmer();
        }
    }

    /**
     * Card placeholder for any adapter viewType other than 10. Like the cell variant, it starts
     * its shimmer at construction.
     */
    public final class ShimmerCardViewHolder extends RecyclerView.ViewHolder {
        final MovieListAdapter adapter = MovieListAdapter.this;

        public ShimmerCardViewHolder(ShimmerContentBinding shimmerContentBinding) {
            super(shimmerContentBinding.getRoot());
            shimmerContentBinding.shimmerLayout.startShimmer();
        }
    }
}
