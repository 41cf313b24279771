/*
 * RecyclerView adapter for search results. It draws people and movie or TV entries as image rows,
 * and every other view type as a shimmering placeholder. Rows come from an AsyncListDiffer, whose
 * current list supplies the count, the view type of each position and the data bound to it. Poster
 * or profile images are loaded with Glide. Each bind attaches a fresh PersonClickListener or
 * MediaClickListener that forwards taps to the shared ItemClickListener.
 */
package app.search2;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import app.databinding.ContentItemBinding;
import app.databinding.ShimmerBaseBinding;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.ItemClickListener;

import items.ListItem;

import mediaitem.MediaWatchlistItem;
import mediaitem.PersonWatchlistItem;
import mediaitem.WatchlistItem;

public final class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RequestManager glideManager;
    public final RequestOptions glideOptions;
    public final ItemClickListener itemClickListener;
    /**
     * Lists are diffed with SearchDiffCallback, and the result is applied to this adapter.
     */
    public final AsyncListDiffer<ListItem<WatchlistItem>> differ;

   public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ContentItemBinding binding;
        public ItemViewHolder(ContentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Starts its shimmer as soon as it is created; it holds no binding because nothing is ever
     * bound to it.
     */
    public final class ShimmerViewHolder extends RecyclerView.ViewHolder {

        public ShimmerViewHolder(ShimmerBaseBinding shimmerBaseBinding) {
            super(shimmerBaseBinding.getRoot());
            shimmerBaseBinding.shimmerLayout.startShimmer();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 3 is the only one that gets a content row; every other value gets a shimmer
        // placeholder.
        if (viewType == 3) {
            RecyclerView.ViewHolder holder = new ItemViewHolder(
                ContentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false, null)
            );
            return holder;
        }
        return new ShimmerViewHolder(
            ShimmerBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false, null)
        );
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Matches onCreateViewHolder: only type-3 holders are ItemViewHolders, so the casts below
        // are valid only after this check.
        if (holder.getItemViewType() != 3) {
            return;
        }
        Parcelable item = (Parcelable) differ.getCurrentList().get(position).item;
        Intrinsics.checkNotNull(item);

        final WatchlistItem watchlistItem = (WatchlistItem) item;
        // Only "person" is treated as a person; every other itemType is cast to
        // MediaWatchlistItem.
        if (Intrinsics.areEqual(watchlistItem.itemType, "person")) {

            final TmdbPerson tmdbPerson = ((PersonWatchlistItem) watchlistItem).person;
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            Intrinsics.checkNotNull(tmdbPerson);

            // The Glide signature is keyed on the image path, and a null path is swapped for a
            // non-null key, so cached images follow changes in the path.
            RequestOptions myOptions = glideOptions
                .signature(new ObjectKey(tmdbPerson.profilePath != null ? tmdbPerson.profilePath : ""))
            ;

            ((RequestBuilder) glideManager
                .load("https://image.tmdb.org/t/p/w500" + tmdbPerson.profilePath)
                .placeholder(tmdbPerson.gender == 1 ? R.drawable.ic_female : R.drawable.ic_male))
                .apply(myOptions)
                .into(viewHolder.binding.imageView)
            ;

            // Both text views are set on every bind, because recycled holders keep whatever they
            // showed before.
            viewHolder.binding.nameTextView.setText(tmdbPerson.name);

            TextView textView = viewHolder.binding.typeTextView;
            String departmentName = tmdbPerson.knownForDepartment;
            // A person with no known department gets blank text instead of the recycled holder's
            // old value.
            if (departmentName == null) {
                departmentName = "";
            }
            textView.setText(departmentName);

            // A new listener is attached on each bind, so a click always reports the person bound
            // last.
            holder.itemView.setOnClickListener(new PersonClickListener(this, viewHolder, tmdbPerson));
        }
        else {
            final TmdbMedia media = ((MediaWatchlistItem) watchlistItem).media;
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            Intrinsics.checkNotNull(media);

            RequestOptions myOptions = glideOptions
                    .signature(new ObjectKey(media.posterPath != null ? media.posterPath : ""))
                    ;

            ((RequestBuilder) glideManager
                    .load("https://image.tmdb.org/t/p/w500" + media.posterPath)
                    .placeholder(R.drawable.ic_placeholder_media))
                    .apply(myOptions)
                    .into(viewHolder.binding.imageView)
            ;
            // itemType is checked again for null here, after the image request has already been
            // started.
            String itemType = watchlistItem.itemType;
            Intrinsics.checkNotNullParameter(itemType, "itemType");

            // "movie" shows title and "tv" shows name; any other itemType leaves both text views
            // unchanged.
            if (Intrinsics.areEqual(itemType, "movie")) {
                viewHolder.binding.nameTextView.setText(media.title);

                viewHolder.binding.typeTextView
                    .setText(viewHolder.itemView.getContext().getString(R.string.movie));
            } else if (Intrinsics.areEqual(itemType, "tv")) {
                viewHolder.binding.nameTextView.setText(media.name);

                viewHolder.binding.typeTextView
                        .setText(viewHolder.itemView.getContext().getString(R.string.tv_show));
            }

            // The raw itemType goes to the listener, which turns it into the 0 or 1 media code.
            holder.itemView.setOnClickListener(new MediaClickListener(this, viewHolder, media, itemType));
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is stored on each ListItem, so whoever builds the submitted list chooses
        // between placeholder and content rows.
        return differ.getCurrentList().get(position).viewType;
    }

    public SearchResultsAdapter(RequestManager glideManager, RequestOptions glideOptions, ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(glideOptions, "glideRequestOptions");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.glideManager = glideManager;
        this.glideOptions = glideOptions;
        this.itemClickListener = itemClickListener;
        // The differ is created last, after every field it depends on has been set.
        this.differ = new AsyncListDiffer<>(this, new SearchDiffCallback());
    }
}
