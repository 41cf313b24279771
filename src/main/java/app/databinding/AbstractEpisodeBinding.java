/*
 * Abstract binding for an episode row, holding the text views for number, name, air date, runtime,
 * rating, vote count and guest stars, an expandable overview view, a still image and the episode
 * they show. Subclasses receive every view through the constructor and must implement setEpisode
 * to accept the episode.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TvEpisode;
import com.quavivio.watchlist.ui.custom.ExpandableTextView;

public abstract class AbstractEpisodeBinding extends ViewDataBinding {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public final AppCompatTextView episodeNumberTextView;

    public final AppCompatTextView episodeNameTextView;

    public final AppCompatTextView airDateTextView;

    public final AppCompatTextView runtimeTextView;

    public final AppCompatTextView ratingTextView;

    public final AppCompatTextView voteCountTextView;

    public final ExpandableTextView overviewTextView;

    public final AppCompatImageView stillImageView;

    public final AppCompatTextView guestStarsTextView;

    /**
     * Public and writable, so assigning it directly skips setEpisode and whatever rebinding a
     * subclass attaches to that setter.
     */
    public TvEpisode episode;


    public AbstractEpisodeBinding(Object bindingComponent, View view,
            AppCompatTextView episodeNumberTextView, AppCompatTextView episodeNameTextView,
            AppCompatTextView airDateTextView, AppCompatTextView runtimeTextView,
            AppCompatTextView ratingTextView, AppCompatTextView voteCountTextView,
            ExpandableTextView overviewTextView, AppCompatImageView stillImageView,
            AppCompatTextView guestStarsTextView) {
        // The zero tells the base class that no observable fields are tracked for this layout.
        super(bindingComponent, view, 0);
        this.episodeNumberTextView = episodeNumberTextView;
        this.episodeNameTextView = episodeNameTextView;
        this.airDateTextView = airDateTextView;
        this.runtimeTextView = runtimeTextView;
        this.ratingTextView = ratingTextView;
        this.voteCountTextView = voteCountTextView;
        this.overviewTextView = overviewTextView;
        this.stillImageView = stillImageView;
        this.guestStarsTextView = guestStarsTextView;
    }

    public abstract void setEpisode(TvEpisode episode);
}
