/*
 * Lists TV seasons in a RecyclerView from the list held by an AsyncListDiffer. Each row is
 * inflated through data binding. onBindViewHolder loads the poster with Glide, sets the season on
 * the binding, writes a plural episode count into the title and shows the air date line only when
 * a date exists. Each view holder attaches a title listener and a poster listener once; both read
 * the differ's list at click time and report through the shared clickListener.
 */
package app.tvshow.seasons;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TvSeason;

import app.databinding.TvSeasonBaseBinding;

import app.crew.CrewDiffCallback;

import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.base.ItemClickListener;

public final class TvSeasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ItemClickListener clickListener;

    public final AsyncListDiffer<TvSeason> differ;

    public final RequestOptions glideOptions;

    public final RequestManager glideManager;

    public TvSeasonAdapter(final RequestManager glideManager, final RequestOptions glideRequestOptions, final ItemClickListener itemClickListener) {
        super();
        this.glideManager = glideManager;
        this.glideOptions = glideRequestOptions;
        this.clickListener = itemClickListener;
        // The differ uses this adapter as its update target, so the list changes it computes are
        // dispatched here as item notifications.
        this.differ = new AsyncListDiffer<>(this, new CrewDiffCallback(1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup group, final int n) {
        final LayoutInflater from = LayoutInflater.from(group.getContext());

        final TvSeasonBaseBinding inflate = (TvSeasonBaseBinding) DataBindingUtil.inflate(from, R.layout.item_tv_season, group, false);
        return new TvSeasonViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final TvSeason season = this.differ.getCurrentList().get(n);
        final TvSeasonViewHolder key = (TvSeasonViewHolder) viewHolder;
        final String posterPath = season.posterPath;
        ((RequestBuilder) this.glideManager.load("https://image.tmdb.org/t/p/w500" + season.posterPath).placeholder(R.drawable.ic_placeholder_media)).apply(this.glideOptions.signature(new com.bumptech.glide.signature.ObjectKey(posterPath == null ? "" : posterPath))).into(key.binding.posterImageView);
        key.binding.setSeason(season);
        final Resources resources = key.itemView.getContext().getResources();
        final int episodeCount = season.episodeCount;
        // The count both picks the plural form and fills the text; for example, 1 selects the
        // singular form and 8 the plural.
        key.binding.titleView.setText(resources.getQuantityString(R.plurals.episodes_count, episodeCount, new Object[] { episodeCount }));
        final AppCompatTextView ratingView = key.binding.ratingView;
        final Date airDate = season.airDate;
        int visibility;
        if (airDate != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so rows without an air date take no space
            // for it.
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        if (airDate != null) {
            final Context context = key.itemView.getContext();
            final int season_air_date = R.string.season_air_date;
            String format = null;
            try {
                // Locale.ENGLISH keeps month names in English on any device; for example, 5 March
                // 2021 becomes "05 Mar, 21".
                format = new SimpleDateFormat("dd MMM, yy",  Locale.ENGLISH).format(airDate);
            }
            catch (Exception ex) {
                // If formatting fails, format stays null and that value is passed to the string
                // resource.
                Log.w("DateUtils", "Error: " + ex);
            }
            ratingView.setText(context.getString(season_air_date, new Object[] { format }));
        }
        // Visibility is set on every bind, so a recycled row that showed a date hides it when the
        // new season has none.
        ratingView.setVisibility(visibility);
        // Applies the binding now instead of on the next frame, so the row is measured with the
        // new data.
        key.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }


    /**
     * An inner class, so its listeners can reach the enclosing adapter's differ and clickListener.
     */
    public final class TvSeasonViewHolder extends RecyclerView.ViewHolder {

        public final TvSeasonBaseBinding binding;
        public TvSeasonViewHolder(final TvSeasonBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.titleView.setOnClickListener(new SeasonItemClickListener(TvSeasonAdapter.this, this));
            binding.posterImageView.setOnClickListener(new PosterClickListener(TvSeasonAdapter.this, this));
        }
    }

}
