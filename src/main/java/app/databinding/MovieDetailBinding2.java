/*
 * Binds a movie detail screen. setMovie stores the movie, sets bit 0x2 and requests a rebind.
 * executeBindings then derives texts and visibilities for the budget, production countries, spoken
 * languages, overview, tagline, original title and similar-movies heading, and writes them in one
 * pass. An included ratings layout is held as a child binding; the imdb id, the formatted vote
 * average and the vote count are pushed into it, and its bindings run right after this one's. Bit
 * 0x4 marks a full refresh, and higher bits only record, within a pass, which branch each derived
 * value took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.SpokenLanguage;
import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCountry;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.ui.custom.BudgetRevenueView;
import com.quavivio.watchlist.ui.custom.ExpandableTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public final class MovieDetailBinding2 extends MovieDetailBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are forty slots. The inner constraint layout in slot 1 holds the ratings include
        // at slot 14, and views found only by id take slots 15 to 39.
        INCLUDES = new ViewDataBinding.IncludedLayouts(40);
        INCLUDES.setIncludes(1, new String[]{"layout_ratings"}, new int[]{14}, new int[]{R.layout.layout_ratings});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.movieGenresHeaderTextView, 15);
        VIEWS_WITH_IDS.put(R.id.movieGenresTextView, 16);
        VIEWS_WITH_IDS.put(R.id.addToListFrameLayout, 17);
        VIEWS_WITH_IDS.put(R.id.watchlistTextView, 18);
        VIEWS_WITH_IDS.put(R.id.favouriteTextView, 19);
        VIEWS_WITH_IDS.put(R.id.addToListTextView, 20);
        VIEWS_WITH_IDS.put(R.id.movieRatingsHeaderTextView, 21);
        VIEWS_WITH_IDS.put(R.id.castAndCrewHeaderTextView, 22);
        VIEWS_WITH_IDS.put(R.id.viewAllCastAndCrewTextView, 23);
        VIEWS_WITH_IDS.put(R.id.movieCastsRecyclerView, 24);
        VIEWS_WITH_IDS.put(R.id.movieCastCrewGroup, 25);
        VIEWS_WITH_IDS.put(R.id.directorTitleTextView, 26);
        VIEWS_WITH_IDS.put(R.id.writersTitleTextView, 27);
        VIEWS_WITH_IDS.put(R.id.companyHeaderTextView, 28);
        VIEWS_WITH_IDS.put(R.id.companyRecyclerView, 29);
        VIEWS_WITH_IDS.put(R.id.companyGroup, 30);
        VIEWS_WITH_IDS.put(R.id.movieVideosTitleTextView, 31);
        VIEWS_WITH_IDS.put(R.id.movieVideosRecyclerView, 32);
        VIEWS_WITH_IDS.put(R.id.movieVideosGroup, 33);
        VIEWS_WITH_IDS.put(R.id.similarMoviesRecyclerView, 34);
        VIEWS_WITH_IDS.put(R.id.similarMoviesGroup, 35);
        VIEWS_WITH_IDS.put(R.id.recommendedMoviesTitleTextView, 36);
        VIEWS_WITH_IDS.put(R.id.recommendedMoviesRecyclerView, 37);
        VIEWS_WITH_IDS.put(R.id.recommendedMoviesGroup, 38);
        VIEWS_WITH_IDS.put(R.id.bottomGl, 39);
    }

    /**
     * Starts with all bits set, so a pass is pending until the constructor's invalidateAll sets it
     * to 0x4. Bit 0x2 marks a new movie.
     */
    public long dirtyFlags = -1L;

    /**
     * Direct references to views taken from the same binding slots, used to set visibility and
     * text in executeBindings.
     */
    private final BudgetRevenueView budgetTextView;
    private final AppCompatTextView budgetTitleTextView;
    private final AppCompatTextView overviewTitleTextView;
    private final AppCompatTextView originalTitleTitleTextView;
    private final AppCompatTextView productionCountriesTitleTextView;
    private final AppCompatTextView spokenLanguagesTitleTextView;
    private final AppCompatTextView spokenLanguagesTextView;
    private final AppCompatTextView similarMoviesTextView;

    public MovieDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, INCLUDES, VIEWS_WITH_IDS));
    }

    private MovieDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[17],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[11],
                (BudgetRevenueView) bindings[12],
                (Group) bindings[30],
                (RecyclerView) bindings[29],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[7],
                (Group) bindings[25],
                (RecyclerView) bindings[24],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[3],
                (ExpandableTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (Group) bindings[33],
                (RecyclerView) bindings[32],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (MediaInfoBinding) bindings[14],
                (Group) bindings[38],
                (RecyclerView) bindings[37],
                (AppCompatTextView) bindings[36],
                (Group) bindings[35],
                (RecyclerView) bindings[34],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[27]);
        this.budgetTextView = (BudgetRevenueView) bindings[12];
        this.budgetTitleTextView = (AppCompatTextView) bindings[13];
        this.overviewTitleTextView = (AppCompatTextView) bindings[2];
        this.originalTitleTitleTextView = (AppCompatTextView) bindings[3];
        this.productionCountriesTitleTextView = (AppCompatTextView) bindings[5];
        this.spokenLanguagesTitleTextView = (AppCompatTextView) bindings[8];
        this.spokenLanguagesTextView = (AppCompatTextView) bindings[9];
        this.similarMoviesTextView = (AppCompatTextView) bindings[10];

        budgetTextView.setTag(null);
        budgetTitleTextView.setTag(null);
        productionCountriesTitleTextView.setTag(null);
        productionCountriesTextView.setTag(null);
        spokenLanguagesTitleTextView.setTag(null);

        NestedScrollView mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);

        ConstraintLayout mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);

        spokenLanguagesTextView.setTag(null);
        overviewTitleTextView.setTag(null);
        overviewTextView.setTag(null);
        taglineTextView.setTag(null);
        originalTitleTitleTextView.setTag(null);
        originalTitleTextView.setTag(null);

        // The included ratings binding becomes a child so it is rebound along with this one.
        // hasPendingBindings, invalidateAll and executeBindings all call it without a null check.
        MediaInfoBinding mboundView03 = this.mediaInfo;
        if (mboundView03 != null) setContainedBinding(mboundView03);

        similarMoviesTextView.setTag(null);

        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending if either this binding or the included ratings binding has changes not yet
        // applied.
        if (this.mediaInfo.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the child too makes the next pass rewrite the ratings views as well.
        this.mediaInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public void setMovie(TmdbMovie movie) {
        this.movie = movie;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TmdbMovie movie = this.movie;
        // 0x6 covers the movie bit and the full-refresh bit. When neither is set, every derived
        // value below keeps its default and no view is touched.
        long movieDirty = dirtyFlags & 0x6L;
        String originalTitle = null;
        int originalTitleVisibility = 0;
        boolean budgetIsZero;
        boolean taglineIsNull;
        boolean originalTitleIsNull;
        boolean overviewIsNull;
        long voteCount;
        String tagline;
        String overview;
        String title;
        String imdbId;
        String voteAverage;
        String taglineText;
        String similarMoviesText;
        int countriesVisibility;
        int languagesVisibility;

        if (movieDirty != 0) {
            long budget;
            List<ProductionCountry> productionCountries;
            List<SpokenLanguage> spokenLanguages;
            if (movie != null) {
                voteCount = movie.voteCount;
                budget = movie.budget;
                tagline = movie.getTagLine();
                productionCountries = movie.productionCountries;
                // Formatted to one decimal in the default locale, so 7.46 becomes "7.5" and the
                // decimal separator follows the device locale.
                voteAverage = String.format("%.1f", movie.getVoteAverage());
                imdbId = movie.imdbId;
                originalTitle = movie.originalTitle;
                spokenLanguages = movie.spokenLanguages;
                overview = movie.overview;
                title = movie.getTitle();
            } else {
                // With a null movie every text is null and every number is zero, so budget,
                // countries, languages, overview, tagline and original title all end up hidden.
                tagline = null;
                overview = null;
                title = null;
                imdbId = null;
                voteAverage = null;
                productionCountries = null;
                spokenLanguages = null;
                budget = 0L;
                voteCount = 0L;
            }

            budgetIsZero = budget == 0;
            taglineIsNull = tagline == null;
            // The tagline is wrapped in the tag_line_quote format for display. Its visibility is
            // still decided from the raw tagline, not from this text.
            taglineText = taglineTextView.getResources().getString(R.string.tag_line_quote, tagline);
            originalTitleIsNull = originalTitle == null;
            overviewIsNull = overview == null;
            similarMoviesText = similarMoviesTextView.getResources().getString(R.string.similar_movies_like, title);

            // Each branch records in a high bit which case applied. Later steps use these bits to
            // decide whether to read revenue or call isEmpty.
            if (movieDirty != 0) {
                if (budgetIsZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (taglineIsNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (originalTitleIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (overviewIsNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // A null list counts as zero entries, so it hides both the header and the value view
            // for that section.
            int countryCount = productionCountries != null ? productionCountries.size() : 0;
            int languageCount = spokenLanguages != null ? spokenLanguages.size() : 0;
            boolean noCountries = countryCount == 0;
            boolean noLanguages = languageCount == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= noCountries ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= noLanguages ? 0x10000L : 0x8000L;
            }
            // 8 is View.GONE
            countriesVisibility = noCountries ? 8 : 0;
            languagesVisibility = noLanguages ? 8 : 0;
        } else {
            overview = null;
            imdbId = null;
            voteAverage = null;
            similarMoviesText = null;
            title = null;
            taglineText = null;
            tagline = null;
            countriesVisibility = 0;
            budgetIsZero = false;
            taglineIsNull = false;
            languagesVisibility = 0;
            originalTitleIsNull = false;
            overviewIsNull = false;
            voteCount = 0L;
        }

        // isEmpty runs only on a non-null value whose non-null bit was set, so null never reaches
        // it; nulls are counted as empty a few steps later.
        boolean originalTitleEmpty = (dirtyFlags & 0x800L) != 0 && originalTitle != null ? originalTitle.isEmpty() : false;
        boolean taglineEmpty = (dirtyFlags & 0x80L) != 0 && tagline != null ? tagline.isEmpty() : false;
        boolean overviewEmpty = (dirtyFlags & 0x2000L) != 0 && overview != null ? overview.isEmpty() : false;

        boolean noBudgetAndRevenue;
        // Revenue is read only when the budget is zero. The budget views are hidden only when both
        // are zero: budget 0 with revenue 5000000 keeps them visible.
        if ((dirtyFlags & 0x40L) != 0) {
            long revenue = movie != null ? movie.revenue : 0L;
            noBudgetAndRevenue = revenue == 0;
        } else {
            noBudgetAndRevenue = false;
        }

        long visibilityDirty = dirtyFlags & 0x6L;
        int budgetVisibility;
        int taglineVisibility;
        int overviewVisibility;
        if (visibilityDirty != 0) {
            // A non-zero budget always keeps the budget views shown. From here on, null tagline,
            // original title and overview count as empty.
            if (!budgetIsZero) {
                noBudgetAndRevenue = false;
            }
            if (taglineIsNull) {
                taglineEmpty = true;
            }
            if (originalTitleIsNull) {
                originalTitleEmpty = true;
            }
            if (overviewIsNull) {
                overviewEmpty = true;
            }

            if (visibilityDirty != 0) {
                if (noBudgetAndRevenue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (taglineEmpty) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (originalTitleEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (overviewEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Each visibility is either 8 or 0, and a view is hidden exactly when its value is
            // empty or, for the budget, when budget and revenue are both zero.
            budgetVisibility = noBudgetAndRevenue ? 8 : 0;
            taglineVisibility = taglineEmpty ? 8 : 0;
            overviewVisibility = overviewEmpty ? 8 : 0;
        } else {
            budgetVisibility = 0;
            taglineVisibility = 0;
            overviewVisibility = 0;
            originalTitleEmpty = false;
        }

        // The original title is hidden when it is empty or the same as the title
        boolean originalTitleHidden = (dirtyFlags & 0x80000L) != 0 && originalTitle != null ? originalTitle.equals(title) : false;
        // equals is only checked for a non-empty original title. For example, "Le Film" against
        // the title "The Film" stays visible, while an identical string is hidden. The visibility
        // otherwise keeps its starting value of 0.
        long originalTitleDirty = dirtyFlags & 0x6L;
        if (originalTitleDirty != 0) {
            if (originalTitleEmpty) {
                originalTitleHidden = true;
            }
            if (originalTitleDirty != 0) {
                if (originalTitleHidden) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if (originalTitleHidden) {
                originalTitleVisibility = 8;
            }
        }

        // Every view update sits under the same dirty test, so one movie change rewrites all of
        // them together. The similar-movies text is the similar_movies_like format filled with the
        // movie's title.
        if ((dirtyFlags & 0x6L) != 0) {
            this.budgetTextView.setVisibility(budgetVisibility);
            this.budgetTitleTextView.setVisibility(budgetVisibility);
            this.productionCountriesTitleTextView.setVisibility(countriesVisibility);
            this.productionCountriesTextView.setVisibility(countriesVisibility);
            this.spokenLanguagesTitleTextView.setVisibility(languagesVisibility);
            this.spokenLanguagesTextView.setVisibility(languagesVisibility);

            this.overviewTitleTextView.setVisibility(overviewVisibility);
            TextViewBindingAdapter.setText(this.overviewTextView, overview);
            this.overviewTextView.setVisibility(overviewVisibility);
            TextViewBindingAdapter.setText(this.taglineTextView, taglineText);
            this.taglineTextView.setVisibility(taglineVisibility);
            this.originalTitleTitleTextView.setVisibility(originalTitleVisibility);
            TextViewBindingAdapter.setText(this.originalTitleTextView, originalTitle);
            this.originalTitleTextView.setVisibility(originalTitleVisibility);

            // The ratings child receives the imdb id as its title, the vote average as its
            // subtitle and the vote count as its count. executeBindingsOn then runs the child's
            // pending bindings within this same pass.
            this.mediaInfo.setTitle(imdbId);
            this.mediaInfo.setSubtitle(voteAverage);
            this.mediaInfo.setCount(voteCount);

            TextViewBindingAdapter.setText(this.similarMoviesTextView, similarMoviesText);
        }
        executeBindingsOn(this.mediaInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the movie variable is accepted. Any other id returns false and changes nothing.
        if (BR.movie == variableId) {
            setMovie((TmdbMovie) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
