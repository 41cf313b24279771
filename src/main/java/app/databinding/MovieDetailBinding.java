/*
 * Declares the abstract binding for the movie detail screen. It holds final references to the text
 * views, constraint Groups, RecyclerViews, custom views and the nested ratings binding, plus one
 * bindable TmdbMovie variable set through the abstract setMovie. The constructor fixes every
 * reference once, and afterward only movie can change. Five Groups sit beside five RecyclerViews,
 * so a section is shown or hidden by toggling its Group rather than each view.
 */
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

public abstract class MovieDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addToListFrameLayout;
    @NonNull
    public final AppCompatTextView addToListTextView;
    @NonNull
    public final AppCompatTextView taglineTextView;
    @NonNull
    public final BudgetRevenueView budgetRevenueView;
    /**
     * A constraint Group sets visibility for every view it references, so hiding it hides the
     * companies' title and list together.
     */
    @NonNull
    public final Group companyGroup;
    /**
     * This class sets neither an adapter nor a layout manager on this list, and the same goes for
     * the other four. The binding only holds the reference.
     */
    @NonNull
    public final RecyclerView companyRecyclerView;
    @NonNull
    public final AppCompatTextView spokenLanguagesTextView;
    @NonNull
    public final AppCompatTextView similarMoviesTextView;
    @NonNull
    public final AppCompatTextView directorTitleTextView;
    @NonNull
    public final AppCompatTextView favouriteTextView;
    @NonNull
    public final AppCompatTextView originalTitleTextView;
    /**
     * Like the other Groups, it switches the cast and crew titles and the cast list as one unit.
     */
    @NonNull
    public final Group movieCastCrewGroup;
    @NonNull
    public final RecyclerView movieCastsRecyclerView;
    @NonNull
    public final AppCompatTextView movieGenresTextView;
    @NonNull
    public final AppCompatTextView spokenLanguagesTitleTextView;
    @NonNull
    public final AppCompatTextView originalTitleTitleTextView;
    /**
     * It is typed as the custom ExpandableTextView rather than AppCompatTextView, so callers reach
     * that class's own API through this field.
     */
    @NonNull
    public final ExpandableTextView overviewTextView;
    @NonNull
    public final AppCompatTextView overviewTitleTextView;
    /**
     * A Group pushes its own visibility onto each referenced view during layout. Setting
     * visibility on movieVideosRecyclerView alone is therefore overridden while the view belongs
     * to this Group.
     */
    @NonNull
    public final Group movieVideosGroup;
    @NonNull
    public final RecyclerView movieVideosRecyclerView;
    @NonNull
    public final AppCompatTextView productionCountriesTitleTextView;
    @NonNull
    public final AppCompatTextView productionCountriesTextView;
    /**
     * This is the nested binding of the ratings block. Its title, subtitle and count variables
     * live on that binding and are set through its own setters.
     */
    @NonNull
    public final MediaInfoBinding mediaInfo;
    /**
     * The same Group rule applies here: one visibility change hides the recommended list and every
     * other view the Group references.
     */
    @NonNull
    public final Group recommendedMoviesGroup;
    @NonNull
    public final RecyclerView recommendedMoviesRecyclerView;
    @NonNull
    public final AppCompatTextView recommendedMoviesTitleTextView;
    /**
     * The similar-movies section is toggled as a unit through this Group, like the other sections.
     */
    @NonNull
    public final Group similarMoviesGroup;
    @NonNull
    public final RecyclerView similarMoviesRecyclerView;
    @NonNull
    public final AppCompatTextView budgetTitleTextView;
    @NonNull
    public final AppCompatTextView viewAllCastAndCrewTextView;
    @NonNull
    public final AppCompatTextView watchlistTextView;
    @NonNull
    public final AppCompatTextView writersTitleTextView;

    /**
     * Because the field is public, a direct assignment compiles but skips setMovie and any rebind
     * the subclass requests there.
     */
    @Bindable
    public TmdbMovie movie;

    /**
     * After the component and root come thirty-two view parameters, many of the same type. A
     * subclass must pass them in exactly this order, because swapping two text views or two
     * RecyclerViews compiles without error.
     */
    public MovieDetailBinding(Object _bindingComponent, View _root
            , LinearLayout addToListFrameLayout
            , AppCompatTextView addToListTextView
            , AppCompatTextView taglineTextView
            , BudgetRevenueView budgetRevenueView
            , Group companyGroup
            , RecyclerView companyRecyclerView
            , AppCompatTextView spokenLanguagesTextView
            , AppCompatTextView similarMoviesTextView
            , AppCompatTextView directorTitleTextView
            , AppCompatTextView favouriteTextView
            , AppCompatTextView originalTitleTextView
            , Group movieCastCrewGroup
            , RecyclerView movieCastsRecyclerView
            , AppCompatTextView movieGenresTextView
            , AppCompatTextView spokenLanguagesTitleTextView
            , AppCompatTextView originalTitleTitleTextView
            , ExpandableTextView overviewTextView
            , AppCompatTextView overviewTitleTextView
            , Group movieVideosGroup
            , RecyclerView movieVideosRecyclerView
            , AppCompatTextView productionCountriesTitleTextView
            , AppCompatTextView productionCountriesTextView
            , MediaInfoBinding mediaInfo
            , Group recommendedMoviesGroup
            , RecyclerView recommendedMoviesRecyclerView
            , AppCompatTextView recommendedMoviesTitleTextView
            , Group similarMoviesGroup
            , RecyclerView similarMoviesRecyclerView
            , AppCompatTextView budgetTitleTextView
            , AppCompatTextView viewAllCastAndCrewTextView
            , AppCompatTextView watchlistTextView
            , AppCompatTextView writersTitleTextView
    ) {
        // One observed-field slot is reserved, which sizes the listener table the library keeps
        // for any observable a subclass watches.
        super(_bindingComponent, _root, 1);
        // These are assignments only. No listener, tag or visibility is set here, so each view
        // keeps its layout state until the subclass or a caller changes it.
        this.addToListFrameLayout = addToListFrameLayout;
        this.addToListTextView = addToListTextView;
        this.taglineTextView = taglineTextView;
        this.budgetRevenueView = budgetRevenueView;
        this.companyGroup = companyGroup;
        this.companyRecyclerView = companyRecyclerView;
        this.spokenLanguagesTextView = spokenLanguagesTextView;
        this.similarMoviesTextView = similarMoviesTextView;
        this.directorTitleTextView = directorTitleTextView;
        this.favouriteTextView = favouriteTextView;
        this.originalTitleTextView = originalTitleTextView;
        this.movieCastCrewGroup = movieCastCrewGroup;
        this.movieCastsRecyclerView = movieCastsRecyclerView;
        this.movieGenresTextView = movieGenresTextView;
        this.spokenLanguagesTitleTextView = spokenLanguagesTitleTextView;
        this.originalTitleTitleTextView = originalTitleTitleTextView;
        this.overviewTextView = overviewTextView;
        this.overviewTitleTextView = overviewTitleTextView;
        this.movieVideosGroup = movieVideosGroup;
        this.movieVideosRecyclerView = movieVideosRecyclerView;
        this.productionCountriesTitleTextView = productionCountriesTitleTextView;
        this.productionCountriesTextView = productionCountriesTextView;
        this.mediaInfo = mediaInfo;
        this.recommendedMoviesGroup = recommendedMoviesGroup;
        this.recommendedMoviesRecyclerView = recommendedMoviesRecyclerView;
        this.recommendedMoviesTitleTextView = recommendedMoviesTitleTextView;
        this.similarMoviesGroup = similarMoviesGroup;
        this.similarMoviesRecyclerView = similarMoviesRecyclerView;
        this.budgetTitleTextView = budgetTitleTextView;
        this.viewAllCastAndCrewTextView = viewAllCastAndCrewTextView;
        this.watchlistTextView = watchlistTextView;
        this.writersTitleTextView = writersTitleTextView;
    }

    public abstract void setMovie(@Nullable TmdbMovie item);
}
