/*
 * Abstract data-binding holder for a TV show detail screen. The constructor receives every view of
 * the layout in one long positional list, including a nested MediaInfoBinding, and copies each
 * into a final field; the base binding is told of one observable local field. Several content
 * sections pair a ConstraintLayout Group with a RecyclerView, and several pair a title text view
 * with a value text view. A concrete subclass implements setTvShow to put a TmdbTvShow into these
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;
import com.quavivio.watchlist.ui.custom.ExpandableTextView;

public abstract class TvShowDetailBinding extends ViewDataBinding {

    /**
     * Not final and never assigned in this class, so it stays null unless other code sets it.
     */
    public TmdbTvShow tvShow;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding one
     * Group can hide a whole section at once.
     */
    public final Group networkGroup;
    public final RecyclerView networkRecyclerView;
    public final RecyclerView tvShowVideosRecyclerView;
    public final Group recommendedTvShowsGroup;
    public final RecyclerView recommendedTvShowsRecyclerView;
    public final Group tvCastsGroup;
    public final RecyclerView tvCastsRecyclerView;
    public final Group similarTvShowsGroup;
    public final RecyclerView similarTvShowsRecyclerView;
    public final LinearLayout addToListFrameLayout;

    public final AppCompatTextView addToListTextView;
    public final AppCompatTextView overviewTitleTextView;
    public final AppCompatTextView creatorTitleTextView;
    public final Group companyGroup;
    public final RecyclerView companyRecyclerView;
    public final Group tvShowVideosGroup;
    public final AppCompatTextView exploreSeasonsTextView;
    public final AppCompatTextView statusTextView;
    public final AppCompatTextView statusTitleTextView;
    public final AppCompatTextView favouriteTextView;
    public final AppCompatTextView viewAllCastAndCrewTextView;
    public final AppCompatTextView watchlistTextView;
    public final AppCompatTextView firstAirDateTitleTextView;
    public final AppCompatTextView firstAirDateTextView;
    public final AppCompatTextView languagesTitleTextView;
    public final ExpandableTextView overviewTextView;
    /**
     * Binding of a nested layout, so its views are reached through its own fields rather than
     * directly from this class.
     */
    public final MediaInfoBinding innerSection;
    public final AppCompatTextView recommendedTvShowsTitleTextView;
    public final AppCompatTextView tvShowGenresTextView;
    public final AppCompatTextView languagesTextView;
    public final AppCompatTextView similarTvShowsTitleTextView;
    public final AppCompatTextView lastEpisodeTitleTextView;
    public final AppCompatTextView lastEpisodeTextView;

    /**
     * Parameters are positional and come in a different order from the field declarations. Many
     * share the AppCompatTextView, Group or RecyclerView type, so a swapped pair compiles and
     * quietly wires the wrong view; match this signature, not the field list.
     */
    public TvShowDetailBinding(Object _bindingComponent, View _root
        , LinearLayout addToListFrameLayout, AppCompatTextView addToListTextView, Group companyGroup
        , RecyclerView companyRecyclerView, AppCompatTextView creatorTitleTextView
        , AppCompatTextView exploreSeasonsTextView, AppCompatTextView favouriteTextView
        , AppCompatTextView firstAirDateTitleTextView, AppCompatTextView firstAirDateTextView
        , AppCompatTextView languagesTitleTextView, Group networkGroup, RecyclerView networkRecyclerView
        , MediaInfoBinding innerSection, Group recommendedTvShowsGroup
        , RecyclerView recommendedTvShowsRecyclerView, AppCompatTextView recommendedTvShowsTitleTextView
        , AppCompatTextView statusTitleTextView, AppCompatTextView statusTextView, Group similarTvShowsGroup
        , RecyclerView similarTvShowsRecyclerView, AppCompatTextView similarTvShowsTitleTextView
        , Group tvCastsGroup, RecyclerView tvCastsRecyclerView
        , AppCompatTextView tvShowGenresTextView, AppCompatTextView languagesTextView
        , AppCompatTextView overviewTitleTextView
        , ExpandableTextView overviewTextView, Group tvShowVideosGroup
        , RecyclerView tvShowVideosRecyclerView, AppCompatTextView lastEpisodeTitleTextView
        , AppCompatTextView lastEpisodeTextView, AppCompatTextView viewAllCastAndCrewTextView
        , AppCompatTextView watchlistTextView) {
        // One observable local field slot is reserved with the base binding, unlike the zero-slot
        // bindings in this package such as ShimmerBinding3.
        super(_bindingComponent, _root, 1);
        // Each assignment copies one argument straight into the field of the same name, and no
        // view is checked for null here.
        this.addToListFrameLayout = addToListFrameLayout;
        this.addToListTextView = addToListTextView;
        this.companyGroup = companyGroup;
        this.companyRecyclerView = companyRecyclerView;
        this.creatorTitleTextView = creatorTitleTextView;
        this.exploreSeasonsTextView = exploreSeasonsTextView;
        this.favouriteTextView = favouriteTextView;
        this.firstAirDateTitleTextView = firstAirDateTitleTextView;
        this.firstAirDateTextView = firstAirDateTextView;
        this.languagesTitleTextView = languagesTitleTextView;
        this.networkGroup = networkGroup;
        this.networkRecyclerView = networkRecyclerView;
        this.innerSection = innerSection;
        this.recommendedTvShowsGroup = recommendedTvShowsGroup;
        this.recommendedTvShowsRecyclerView = recommendedTvShowsRecyclerView;
        this.recommendedTvShowsTitleTextView = recommendedTvShowsTitleTextView;
        this.statusTitleTextView = statusTitleTextView;
        this.statusTextView = statusTextView;
        this.similarTvShowsGroup = similarTvShowsGroup;
        this.similarTvShowsRecyclerView = similarTvShowsRecyclerView;
        this.similarTvShowsTitleTextView = similarTvShowsTitleTextView;
        this.tvCastsGroup = tvCastsGroup;
        this.tvCastsRecyclerView = tvCastsRecyclerView;
        this.tvShowGenresTextView = tvShowGenresTextView;
        this.languagesTextView = languagesTextView;
        this.overviewTitleTextView = overviewTitleTextView;
        this.overviewTextView = overviewTextView;
        this.tvShowVideosGroup = tvShowVideosGroup;
        this.tvShowVideosRecyclerView = tvShowVideosRecyclerView;
        this.lastEpisodeTitleTextView = lastEpisodeTitleTextView;
        this.lastEpisodeTextView = lastEpisodeTextView;
        this.viewAllCastAndCrewTextView = viewAllCastAndCrewTextView;
        this.watchlistTextView = watchlistTextView;
    }

    /**
     * Abstract here, so how a TmdbTvShow reaches the views depends on the concrete subclass.
     */
    public abstract void setTvShow(TmdbTvShow tvShow);

}
