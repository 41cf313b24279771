/*
 * A RecyclerView adapter that shows a list of people, either as data-bound person cells or as
 * shimmer placeholder cells. The items live in an AsyncListDiffer, which compares old and new
 * lists with PersonDiffCallback off the main thread and sends the resulting change notifications
 * to this adapter. Every count, view-type and bind lookup reads the differ's current list. Taps on
 * person cells go through PersonClickListener to the shared ItemClickListener, and binding a
 * shimmer item of type 1 with id 1 also reports to that listener.
 */
package app.person.ui;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import app.databinding.PersonItemBinding;
import app.databinding.AbstractShimmerBinding;

import items.ListItem;

import app.ui.base.ItemClickListener;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.signature.ObjectKey;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Keeps no list of its own, so callers change what is shown by submitting a new list to differ.
 */
public final class PersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts one image load for each bound person cell.
     */
    public final RequestManager requestManager;
    /**
     * Base image options; each bind adds a signature taken from the person's profile path before
     * the load is applied.
     */
    public final RequestOptions requestOptions;
    /**
     * Receives both taps on person cells and the report made when a type-1 shimmer item with id 1
     * is bound.
     */
    public final ItemClickListener itemClickListener;

    public final AsyncListDiffer<ListItem<TmdbPerson>> differ;

    public PersonAdapter(RequestManager requestManager, RequestOptions glideRequestOptions, ItemClickListener itemClickListener) {
        this.requestManager = requestManager;
        this.requestOptions = glideRequestOptions;
        this.itemClickListener = itemClickListener;
        // Passing this adapter lets the differ send insert, remove and change notifications
        // straight back to it.
        differ = new AsyncListDiffer<>(this, new PersonDiffCallback());
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is carried by each item, so the item list alone decides whether
        // onCreateViewHolder builds a person cell (3) or a shimmer cell.
        return differ.getCurrentList().get(position).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = differ.getCurrentList().get(position);
        // Branches on the holder's type, which matches the choice made in onCreateViewHolder.
        if (holder.getItemViewType() == 3) {
            PersonViewHolder personHolder = (PersonViewHolder) holder;
            // A type-3 entry must hold a non-null TmdbPerson: a null item throws
            // NullPointerException at the check below, and any other class throws
            // ClassCastException.
            Parcelable parcelable = (Parcelable) item.item;
            Objects.requireNonNull(parcelable);
            TmdbPerson person = (TmdbPerson) parcelable;
            // The placeholder depends on gender: a value of 1 picks the female drawable and any
            // other value picks the male one.
            RequestBuilder<Drawable> request = (RequestBuilder) requestManager.load("https://image.tmdb.org/t/p/w500" + person.profilePath)
                    .placeholder(person.gender == 1 ? R.drawable.ic_female : R.drawable.ic_male);
            BaseRequestOptions options = requestOptions;
            String knownForText = "";
            String profilePath;
            // The profile path doubles as the cache signature of the image.
            request.apply(options.signature(new ObjectKey((profilePath = person.profilePath) == null ? "" : profilePath))).into(personHolder.binding.displayImageView);
            // Setting the person and then calling executePendingBindings applies the bindings at
            // once, so a recycled cell does not briefly show the previous person.
            personHolder.binding.setPerson(person);
            TextView knownForView = personHolder.binding.knownForTextView;
            List<TmdbMedia> knownFor = person.knownFor;
            // A null list and an empty list both leave the text empty.
            if (knownFor != null) {
                StringBuilder builder = new StringBuilder();
                if (!knownFor.isEmpty()) {
                    Iterator<TmdbMedia> iterator = knownFor.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        TmdbMedia media = iterator.next();
                        // A separator goes before every title except the first, so titles A, B and
                        // C become "A, B, C".
                        if (index != 0) {
                            builder.append(", ");
                        }
                        String title = media.title;
                        // Falls back to name when title is missing; if both are null,
                        // String.valueOf appends the text null.
                        if (title == null) {
                            title = media.name;
                        }
                        builder.append(String.valueOf(title));
                        index = nextIndex;
                    }
                }
                knownForText = builder.toString();
            }
            knownForView.setText(knownForText);
            personHolder.binding.executePendingBindings();
        } else {
            // Any holder whose type is not 3 was created as a shimmer holder.
            ShimmerViewHolder shimmerHolder = (ShimmerViewHolder) holder;
            long id = item.id;
            // Only a type-1 shimmer with id 1 reports to the listener, with a null item, its view
            // type and code 1.
            if (shimmerHolder.getItemViewType() == 1 && id == 1L) {
                ItemClickListener listener = itemClickListener;
                shimmerHolder.getBindingAdapterPosition();
                listener.onItemClick(null, shimmerHolder.getItemViewType(), 1);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 3 inflates the person cell; every other type inflates the shimmer layout.
        if (viewType == 3) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PersonItemBinding binding = (PersonItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_person_cell, parent, false);
            holder = new PersonViewHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            AbstractShimmerBinding binding = (AbstractShimmerBinding) DataBindingUtil.inflate(inflater, R.layout.shimmer_item_person_cell, parent, false);
            holder = new ShimmerViewHolder(binding);
        }
        return holder;
    }

    public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerViewHolder(AbstractShimmerBinding binding) {
            super(binding.getRoot());
            // The shimmer starts when the holder is created, not when it is bound, and nothing
            // here stops it.
            binding.shimmerLayout.startShimmer();
        }
    }

    public final class PersonViewHolder extends RecyclerView.ViewHolder {
        public final PersonItemBinding binding;

        public PersonViewHolder(PersonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One click listener per holder; it reads the position at tap time, so it stays
            // correct after the holder is rebound to another item.
            binding.getRoot().setOnClickListener(new PersonClickListener(PersonAdapter.this, this));
        }
    }
}
