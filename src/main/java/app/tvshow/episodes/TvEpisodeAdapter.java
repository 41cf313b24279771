/*
 * RecyclerView adapter for a list of TV episodes, where each ListItem's viewType picks either a
 * full episode row (3) or a shimmer placeholder (any other value). The items live in an
 * AsyncListDiffer driven by TvEpisodeDiffCallback, and getItemCount, getItemViewType and
 * onBindViewHolder all read its current list. Binding loads the still image with Glide, fills the
 * data binding and formats the air date. It also splits the crew into directors and writers.
 * Tapped elements reach the one itemClickListener with a code: 1 for directors, 9 for writers, 10
 * for guest stars and 2 for the still image.
 */
package app.tvshow.episodes;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.credits.Crew;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TvEpisode;

import app.databinding.AbstractEpisodeBinding;
import app.databinding.ShimmerBinding;

import helper.MediaListHelper;

import app.ui.base.ItemClickListener;

import app.ui.productioncompany.ItemPayloadClickListener;
import app.ui.productioncompany.HolderClickListener;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.bumptech.glide.signature.ObjectKey;

public final class TvEpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RequestManager requestManager;
    public final RequestOptions glideRequestOptions;
    /**
     * Read directly by the separate click listener classes through their adapter reference, so
     * every row shares this one callback.
     */
    public final ItemClickListener itemClickListener;

    /**
     * Diffing runs off the main thread and the adapter is notified of the resulting changes, so
     * item counts and positions always come from differ.getCurrentList().
     */
    public final AsyncListDiffer<ListItem<TvEpisode>> differ = new AsyncListDiffer<>(this, new TvEpisodeDiffCallback());

    public TvEpisodeAdapter(RequestManager requestManager, RequestOptions glideRequestOptions, ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(glideRequestOptions, "glideRequestOptions");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");

        this.requestManager = requestManager;
        this.glideRequestOptions = glideRequestOptions;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 3 is a loaded episode, any other type shows the shimmer placeholder
        if (viewType == 3) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            final AbstractEpisodeBinding binding = (AbstractEpisodeBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tv_episode, parent, false);
            return new TvEpisodeViewHolder(binding);
        } else {
            final ShimmerBinding shimmerBinding = (ShimmerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shimmer_item_tv_episode, parent, false);
            return new ShimmerViewHolder(shimmerBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 3) {
            final ListItem<TvEpisode> item = differ.getCurrentList().get(position);
            final TvEpisodeViewHolder viewHolder = (TvEpisodeViewHolder) holder;
            final Parcelable payload = (Parcelable) item.item;
            // Throws a NullPointerException if a type-3 item carries no episode, so loaded rows
            // must always have item set.
            Intrinsics.checkNotNull(payload);
            // The following Glide request appends stillPath to a fixed base URL. Its signature is
            // keyed on stillPath, so the cached image is replaced when the path changes.
            final TvEpisode tvEpisode = (TvEpisode) payload;
            ((RequestBuilder) requestManager.load("https://image.tmdb.org/t/p/w500" + tvEpisode.stillPath)
                    .placeholder(R.drawable.ic_placeholder_media))
                    .apply(glideRequestOptions.signature(new ObjectKey(tvEpisode.stillPath != null ? tvEpisode.stillPath : "")))
                    .into(viewHolder.binding.stillImageView);
            viewHolder.binding.setEpisode(tvEpisode);
            // The binding shows both credit lines whenever there is any crew, so it runs before
            // the visibility set below for each line.
            viewHolder.binding.executePendingBindings();
            // The background colour comes from voteAverage through MediaListHelper.getRatingColor.
            viewHolder.binding.airDateTextView.setBackgroundColor(MediaListHelper.getRatingColor(tvEpisode.voteAverage, viewHolder.itemView.getContext()));
            // Holders are recycled, so the line is hidden first; otherwise a previous episode's
            // date could remain for an episode with no airDate.
            viewHolder.binding.runtimeTextView.setVisibility(View.GONE);

            if (tvEpisode.airDate != null) {
                String formattedDate;
                try {
                    // Uses the English locale, so month abbreviations do not depend on the device
                    // language. The pattern gives a two-digit day, a short month and a two-digit
                    // year.
                    formattedDate = new SimpleDateFormat("dd MMM, yy", Locale.ENGLISH).format(tvEpisode.airDate);
                } catch (Exception e) {
                    Log.w("DateUtils", "Error: " + e);
                    // On a formatting failure the text below is still set, with a null value
                    // passed to the string resource.
                    formattedDate = null;
                }

                // An air date later than the current moment selects the future-tense string; today
                // or earlier selects the past-tense one.
                viewHolder.binding.runtimeTextView.setText(tvEpisode.airDate.after(new Date()) ? viewHolder.itemView.getContext().getString(R.string.episode_future_air_date, formattedDate) : viewHolder.itemView.getContext().getString(R.string.episode_air_date, formattedDate));
                viewHolder.binding.runtimeTextView.setVisibility(View.VISIBLE);
            }
            // Both lists start empty, so an episode whose crews is null or empty ends up with both
            // credit lines hidden below.
            ArrayList<Crew> directors = new ArrayList<>();
            ArrayList<Crew> writers = new ArrayList<>();
            if (tvEpisode.crews != null && !tvEpisode.crews.isEmpty()) {
                ArrayList<Crew> directingCrews = new ArrayList<>();
                for (Crew crew : tvEpisode.crews) {
                    // Only an exact "Directing" department matches; areEqual also tolerates a null
                    // department.
                    if (Intrinsics.areEqual(crew.department, "Directing")) {
                        directingCrews.add(crew);
                    }
                }
                directors.addAll(directingCrews);
                ArrayList<Crew> writingCrews = new ArrayList<>();
                for (Crew crew : tvEpisode.crews) {
                    if (Intrinsics.areEqual(crew.department, "Writing")) {
                        writingCrews.add(crew);
                    }
                }
                writers.addAll(writingCrews);

                // The director credit goes into episodeNumberTextView and the writer credit into
                // guestStarsTextView, as the view names stand.
                viewHolder.binding.episodeNumberTextView.setText(MediaListHelper.buildCreditsText(viewHolder.itemView.getContext().getString(R.string.director_title), "Directing", directors));
                viewHolder.binding.guestStarsTextView.setText(MediaListHelper.buildCreditsText(viewHolder.itemView.getContext().getString(R.string.writer_title), "Writing", writers));
            }
            // A listener is attached only when there are directors. A recycled row may keep an
            // older listener, but the line is then GONE and cannot be tapped.
            if (!directors.isEmpty()) {
                viewHolder.binding.episodeNumberTextView.setOnClickListener(new ItemPayloadClickListener(this, viewHolder, directors, 1));
            }
            viewHolder.binding.episodeNumberTextView.setVisibility(!directors.isEmpty() ? View.VISIBLE : View.GONE);
            if (!writers.isEmpty()) {
                viewHolder.binding.guestStarsTextView.setOnClickListener(new CrewClickListener(this, viewHolder, writers));
            }
            viewHolder.binding.guestStarsTextView.setVisibility(!writers.isEmpty() ? View.VISIBLE : View.GONE);

            // Guest stars are shown through episodeNameTextView. Its listener reads the list from
            // the episode at click time.
            final boolean hasGuestStars = tvEpisode.guestStars != null && !tvEpisode.guestStars.isEmpty();
            if (hasGuestStars) {
                viewHolder.binding.episodeNameTextView.setOnClickListener(new GuestStarsClickListener(this, viewHolder, tvEpisode));
            }
            viewHolder.binding.episodeNameTextView.setVisibility(hasGuestStars ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The stored viewType decides the layout; onCreateViewHolder and onBindViewHolder both
        // test it against 3.
        return differ.getCurrentList().get(position).viewType;
    }

    public static final class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerViewHolder(@NonNull ShimmerBinding binding) {
            super(binding.getRoot());
            // The shimmer starts once at creation, since onBindViewHolder does nothing for
            // placeholder holders.
            binding.shimmerLayout.startShimmer();
        }
    }

    public final class TvEpisodeViewHolder extends RecyclerView.ViewHolder {
        public final AbstractEpisodeBinding binding;

        public static final int VIEW_TYPE_EPISODE = 0;

        public TvEpisodeViewHolder(@NonNull AbstractEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Attached once per holder rather than on every bind, so this listener carries no
            // episode data of its own, only the holder and code 2.
            binding.stillImageView.setOnClickListener(new HolderClickListener(TvEpisodeAdapter.this, this, 2));
        }
    }
}
