/*
 * Base class for TV season bindings. It holds the title, expandable overview, rating, air date,
 * episode number and poster views, plus the TvSeason variable that subclasses render through
 * setSeason, and it registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TvSeason;
import com.quavivio.watchlist.ui.custom.ExpandableTextView;

public abstract class TvSeasonBaseBinding extends ViewDataBinding {

    public static final int ZERO;
    public final AppCompatTextView titleView;
    public final ExpandableTextView overviewView;
    public final AppCompatTextView ratingView;
    public final AppCompatTextView airDateView;
    public final AppCompatTextView episodeNumberView;
    public final AppCompatImageView posterImageView;
    public TvSeason season;

    static {
        ZERO = 0;
    }

    /**
     * The view parameters map one to one, in order, onto the six view fields. The binding
     * component comes first here but last in MediaItemBaseBinding.
     */
    public TvSeasonBaseBinding(Object _bindingComponent, View _root, AppCompatTextView tvSeasonNameTextView, ExpandableTextView tvSeasonOverviewTextView, AppCompatTextView tvSeasonRatingTextView, AppCompatTextView tvSeasonAirDateTextView, AppCompatTextView tvSeasonEpisodeNumberTextView, AppCompatImageView tvSeasonPosterImageView) {
        super(_bindingComponent, _root, 0);
        this.titleView = tvSeasonNameTextView;
        this.overviewView = tvSeasonOverviewTextView;
        this.ratingView = tvSeasonRatingTextView;
        this.airDateView = tvSeasonAirDateTextView;
        this.episodeNumberView = tvSeasonEpisodeNumberTextView;
        this.posterImageView = tvSeasonPosterImageView;
    }


    public abstract void setSeason(TvSeason tvSeason);

}
