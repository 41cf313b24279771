package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;
import com.quavivio.watchlist.ui.custom.ExpandableTextView;

/**
 * Views of the TV show detail layout, kept as final fields. Subclasses supply setTvShow and the
 * actual binding of mTvShow into these views.
 */
public abstract class TvShowDetailBinding extends ViewDataBinding {

    /**
     * Holds the show passed to setTvShow. It is null until the first call.
     */
    public TmdbTvShow tvShow;
    public final Group castGroup;
    public final RecyclerView castRecyclerView;
    public final RecyclerView photosRecyclerView;
    public final Group similarGroup;
    public final RecyclerView similarRecyclerView;
    public final Group reviewsGroup;
    public final RecyclerView reviewsRecyclerView;
    public final Group videosGroup;
    public final RecyclerView videosRecyclerView;
    public final LinearLayout contentLayout;

    public final AppCompatTextView titleTextView;
    public final AppCompatTextView taglineTextView;
    public final AppCompatTextView overviewTextView;
    public final Group seasonsGroup;
    public final RecyclerView seasonsRecyclerView;
    public final Group photosGroup;
    public final AppCompatTextView genresTextView;
    public final AppCompatTextView creatorTextView;
    public final AppCompatTextView networkTextView;
    public final AppCompatTextView ratingTextView;
    public final AppCompatTextView seasonCountTextView;
    public final AppCompatTextView episodeCountTextView;
    public final AppCompatTextView yearTextView;
    public final AppCompatTextView runtimeTextView;
    public final AppCompatTextView statusTextView;
    public final ExpandableTextView expandableOverview;
    public final MediaInfoBinding innerSection;
    public final AppCompatTextView similarTitleTextView;
    public final AppCompatTextView reviewsTitleTextView;
    public final AppCompatTextView reviewCountTextView;
    public final AppCompatTextView videosTitleTextView;
    public final AppCompatTextView photosTitleTextView;
    public final AppCompatTextView photosCountTextView;

    /**
     * The parameter order differs from the field declaration order, and callers must follow this
     * list. Many parameters share the type AppCompatTextView or Group, so swapping two still
     * compiles and quietly binds the wrong view.
     */
    public TvShowDetailBinding(Object _bindingComponent, View _root
        , LinearLayout contentLayout, AppCompatTextView titleTextView, Group seasonsGroup
        , RecyclerView seasonsRecyclerView, AppCompatTextView overviewTextView
        , AppCompatTextView genresTextView, AppCompatTextView ratingTextView
        , AppCompatTextView yearTextView, AppCompatTextView runtimeTextView
        , AppCompatTextView statusTextView, Group castGroup, RecyclerView castRecyclerView
        , MediaInfoBinding innerSection, Group similarGroup
        , RecyclerView similarRecyclerView, AppCompatTextView similarTitleTextView
        , AppCompatTextView networkTextView, AppCompatTextView creatorTextView, Group videosGroup
        , RecyclerView videosRecyclerView, AppCompatTextView videosTitleTextView
        , Group reviewsGroup, RecyclerView reviewsRecyclerView
        , AppCompatTextView reviewsTitleTextView, AppCompatTextView reviewCountTextView
        , AppCompatTextView taglineTextView
        , ExpandableTextView expandableOverview, Group photosGroup
        , RecyclerView photosRecyclerView, AppCompatTextView photosTitleTextView
        , AppCompatTextView photosCountTextView, AppCompatTextView seasonCountTextView
        , AppCompatTextView episodeCountTextView) {
        // The third argument is the number of observed local fields. One slot is reserved, so
        // subclasses may register observers only at index 0.
        super(_bindingComponent, _root, 1);
        this.contentLayout = contentLayout;
        this.titleTextView = titleTextView;
        this.seasonsGroup = seasonsGroup;
        this.seasonsRecyclerView = seasonsRecyclerView;
        this.overviewTextView = overviewTextView;
        this.genresTextView = genresTextView;
        this.ratingTextView = ratingTextView;
        this.yearTextView = yearTextView;
        this.runtimeTextView = runtimeTextView;
        this.statusTextView = statusTextView;
        this.castGroup = castGroup;
        this.castRecyclerView = castRecyclerView;
        // This is a nested binding: the ratings views are reached through innerSection, not as
        // fields of this class.
        this.innerSection = innerSection;
        this.similarGroup = similarGroup;
        this.similarRecyclerView = similarRecyclerView;
        this.similarTitleTextView = similarTitleTextView;
        this.networkTextView = networkTextView;
        this.creatorTextView = creatorTextView;
        this.videosGroup = videosGroup;
        this.videosRecyclerView = videosRecyclerView;
        this.videosTitleTextView = videosTitleTextView;
        this.reviewsGroup = reviewsGroup;
        this.reviewsRecyclerView = reviewsRecyclerView;
        this.reviewsTitleTextView = reviewsTitleTextView;
        this.reviewCountTextView = reviewCountTextView;
        this.taglineTextView = taglineTextView;
        this.expandableOverview = expandableOverview;
        this.photosGroup = photosGroup;
        this.photosRecyclerView = photosRecyclerView;
        this.photosTitleTextView = photosTitleTextView;
        this.photosCountTextView = photosCountTextView;
        this.seasonCountTextView = seasonCountTextView;
        this.episodeCountTextView = episodeCountTextView;
    }

    /**
     * Subclasses must store the value in mTvShow and request a rebind for the views to update.
     */
    public abstract void setTvShow(TmdbTvShow tvShow);

}
