package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.ui.custom.BudgetRevenueView;
import com.quavivio.watchlist.ui.custom.ExpandableTextView;

/**
 * Views for the movie detail layout. Every view field is non-null and assigned once in the
 * constructor.
 */
public abstract class MovieDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView taglineTextView;
    @NonNull
    public final BudgetRevenueView budgetRevenueView;
    /**
     * A constraint Group sets visibility for every view it references, so hiding it hides the
     * budget and revenue views together.
     */
    @NonNull
    public final Group budgetRevenueGroup;
    @NonNull
    public final RecyclerView genresRecyclerView;
    @NonNull
    public final AppCompatTextView runtimeTextView;
    @NonNull
    public final AppCompatTextView releaseDateTextView;
    @NonNull
    public final AppCompatTextView statusTextView;
    @NonNull
    public final AppCompatTextView originalLanguageTextView;
    @NonNull
    public final AppCompatTextView originalTitleTextView;
    /**
     * Like the other Groups, it switches the cast title and list as one unit.
     */
    @NonNull
    public final Group castGroup;
    @NonNull
    public final RecyclerView castRecyclerView;
    @NonNull
    public final AppCompatTextView voteCountTextView;
    @NonNull
    public final AppCompatTextView voteAverageTextView;
    @NonNull
    public final AppCompatTextView homepageTextView;
    @NonNull
    public final ExpandableTextView overviewTextView;
    @NonNull
    public final AppCompatTextView directorTextView;
    @NonNull
    public final Group crewGroup;
    @NonNull
    public final RecyclerView crewRecyclerView;
    @NonNull
    public final AppCompatTextView productionCompaniesTextView;
    @NonNull
    public final AppCompatTextView productionCountriesTextView;
    /**
     * This is the binding of an included layout, not a view. Its title, subtitle and count are set
     * through that binding.
     */
    @NonNull
    public final MediaInfoBinding mediaInfo;
    @NonNull
    public final Group recommendationsGroup;
    @NonNull
    public final RecyclerView recommendationsRecyclerView;
    @NonNull
    public final AppCompatTextView similarTitleTextView;
    @NonNull
    public final Group reviewsGroup;
    @NonNull
    public final RecyclerView reviewsRecyclerView;
    @NonNull
    public final AppCompatTextView reviewsTitleTextView;
    @NonNull
    public final AppCompatTextView castTitleTextView;
    @NonNull
    public final AppCompatTextView crewTitleTextView;
    @NonNull
    public final AppCompatTextView recommendationsTitleTextView;

    /**
     * Set through setMovie and may be null. The concrete subclass decides when the views refresh.
     */
    @Bindable
    public TmdbMovie movie;

    /**
     * Many parameters share the type AppCompatTextView, so passing them in the wrong order still
     * compiles but fills the wrong fields. Keep the argument order matched to this list.
     */
    public MovieDetailBinding(Object _bindingComponent, View _root
            , LinearLayout contentLayout
            , AppCompatTextView titleTextView
            , AppCompatTextView taglineTextView
            , BudgetRevenueView budgetRevenueView
            , Group budgetRevenueGroup
            , RecyclerView genresRecyclerView
            , AppCompatTextView runtimeTextView
            , AppCompatTextView releaseDateTextView
            , AppCompatTextView statusTextView
            , AppCompatTextView originalLanguageTextView
            , AppCompatTextView originalTitleTextView
            , Group castGroup
            , RecyclerView castRecyclerView
            , AppCompatTextView voteCountTextView
            , AppCompatTextView voteAverageTextView
            , AppCompatTextView homepageTextView
            , ExpandableTextView overviewTextView
            , AppCompatTextView directorTextView
            , Group crewGroup
            , RecyclerView crewRecyclerView
            , AppCompatTextView productionCompaniesTextView
            , AppCompatTextView productionCountriesTextView
            , MediaInfoBinding mediaInfo
            , Group recommendationsGroup
            , RecyclerView recommendationsRecyclerView
            , AppCompatTextView similarTitleTextView
            , Group reviewsGroup
            , RecyclerView reviewsRecyclerView
            , AppCompatTextView reviewsTitleTextView
            , AppCompatTextView castTitleTextView
            , AppCompatTextView crewTitleTextView
            , AppCompatTextView recommendationsTitleTextView
    ) {
        // Reserves one observable local field, unlike the layouts here that pass 0.
        super(_bindingComponent, _root, 1);
        this.contentLayout = contentLayout;
        this.titleTextView = titleTextView;
        this.taglineTextView = taglineTextView;
        this.budgetRevenueView = budgetRevenueView;
        this.budgetRevenueGroup = budgetRevenueGroup;
        this.genresRecyclerView = genresRecyclerView;
        this.runtimeTextView = runtimeTextView;
        this.releaseDateTextView = releaseDateTextView;
        this.statusTextView = statusTextView;
        this.originalLanguageTextView = originalLanguageTextView;
        this.originalTitleTextView = originalTitleTextView;
        this.castGroup = castGroup;
        this.castRecyclerView = castRecyclerView;
        this.voteCountTextView = voteCountTextView;
        this.voteAverageTextView = voteAverageTextView;
        this.homepageTextView = homepageTextView;
        this.overviewTextView = overviewTextView;
        this.directorTextView = directorTextView;
        this.crewGroup = crewGroup;
        this.crewRecyclerView = crewRecyclerView;
        this.productionCompaniesTextView = productionCompaniesTextView;
        this.productionCountriesTextView = productionCountriesTextView;
        this.mediaInfo = mediaInfo;
        this.recommendationsGroup = recommendationsGroup;
        this.recommendationsRecyclerView = recommendationsRecyclerView;
        this.similarTitleTextView = similarTitleTextView;
        this.reviewsGroup = reviewsGroup;
        this.reviewsRecyclerView = reviewsRecyclerView;
        this.reviewsTitleTextView = reviewsTitleTextView;
        this.castTitleTextView = castTitleTextView;
        this.crewTitleTextView = crewTitleTextView;
        this.recommendationsTitleTextView = recommendationsTitleTextView;
    }

    /**
     * Accepts null, so anything bound to movie has to handle a missing value.
     */
    public abstract void setMovie(@Nullable TmdbMovie item);
}
