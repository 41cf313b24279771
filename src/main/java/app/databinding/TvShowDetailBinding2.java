/*
 * Binds the TV show detail screen to one TmdbTvShow. It fills the status, overview, similar-shows
 * title and last-episode texts, hides views whose data is missing, and passes the IMDb id,
 * formatted vote average and vote count to an included ratings binding. setTvShow sets dirty bit 2
 * and invalidateAll sets bit 4. executeBindings snapshots and clears the flags, derives every text
 * and visibility from the show, and applies them only when either bit was set. The ratings binding
 * is contained, is invalidated with this one, runs at the end of each pass and counts toward
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TvEpisode;
import com.quavivio.watchlist.ui.custom.ExpandableTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class TvShowDetailBinding2 extends TvShowDetailBinding {

    /**
     * Forty-two slots: 0 is the NestedScrollView root, 1 the ConstraintLayout holding the content,
     * 2 to 12 the bound text views found by their layout tags, 13 the ratings include, and 14 to
     * 41 the views listed by id below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(42);
    public static final SparseIntArray viewsWithIds;
    // Bit 2: tvShow changed, bit 4: everything invalidated.
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"layout_ratings"};
        // The included layout_ratings sits inside the view at slot 1 and lands at slot 13, which
        // the constructor casts to MediaInfoBinding.
        includedLayouts.setIncludes(1, layouts, new int[]{13}, new int[]{R.layout.layout_ratings});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvShowGenresHeaderTextView, 14);
        viewsWithIds.put(R.id.tvShowGenresTextView, 15);
        viewsWithIds.put(R.id.addToListFrameLayout, 16);
        viewsWithIds.put(R.id.watchlistTextView, 17);
        viewsWithIds.put(R.id.favouriteTextView, 18);
        viewsWithIds.put(R.id.addToListTextView, 19);
        viewsWithIds.put(R.id.tvShowRatingsHeaderTextView, 20);
        viewsWithIds.put(R.id.exploreSeasonsTextView, 21);
        viewsWithIds.put(R.id.castAndCrewHeaderTextView, 22);
        viewsWithIds.put(R.id.viewAllCastAndCrewTextView, 23);
        viewsWithIds.put(R.id.tvCastsRecyclerView, 24);
        viewsWithIds.put(R.id.tvCastsGroup, 25);
        viewsWithIds.put(R.id.creatorTitleTextView, 26);
        viewsWithIds.put(R.id.networkHeaderTextView, 27);
        viewsWithIds.put(R.id.networkRecyclerView, 28);
        viewsWithIds.put(R.id.networkGroup, 29);
        viewsWithIds.put(R.id.companyHeaderTextView, 30);
        viewsWithIds.put(R.id.companyRecyclerView, 31);
        viewsWithIds.put(R.id.companyGroup, 32);
        viewsWithIds.put(R.id.tvShowVideosTitleTextView, 33);
        viewsWithIds.put(R.id.tvShowVideosRecyclerView, 34);
        viewsWithIds.put(R.id.tvShowVideosGroup, 35);
        viewsWithIds.put(R.id.similarTvShowsRecyclerView, 36);
        viewsWithIds.put(R.id.similarTvShowsGroup, 37);
        viewsWithIds.put(R.id.recommendedTvShowsTitleTextView, 38);
        viewsWithIds.put(R.id.recommendedTvShowsRecyclerView, 39);
        viewsWithIds.put(R.id.recommendedTvShowsGroup, 40);
        viewsWithIds.put(R.id.bottomGl, 41);
    }

    public TvShowDetailBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 42, includedLayouts, viewsWithIds));
    }

    private TvShowDetailBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view that mapBindings put in that slot; the parent takes the
        // views in its own parameter order, so the slot numbers here do not run in sequence.
        super(component, root, (LinearLayout) bindings[16], (AppCompatTextView) bindings[19],
                (Group) bindings[32], (RecyclerView) bindings[31],
                (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10],
                (Group) bindings[29], (RecyclerView) bindings[28],
                (MediaInfoBinding) bindings[13], (Group) bindings[40],
                (RecyclerView) bindings[39], (AppCompatTextView) bindings[38],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
                (Group) bindings[37], (RecyclerView) bindings[36],
                (AppCompatTextView) bindings[12], (Group) bindings[25],
                (RecyclerView) bindings[24], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2],
                (ExpandableTextView) bindings[3], (Group) bindings[35],
                (RecyclerView) bindings[34], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[17]);
        // The eleven views cleared here are slots 2 to 12, the ones with bound expressions; their
        // layout tags were needed only to locate them.
        this.firstAirDateTitleTextView.setTag(null);
        this.firstAirDateTextView.setTag(null);
        this.languagesTitleTextView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Containing the ratings binding lets its rebind requests reach this binding.
        ViewDataBinding ratingsBinding = this.innerSection;
        if (ratingsBinding != null) {
            setContainedBinding(ratingsBinding);
        }
        this.statusTitleTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.similarTvShowsTitleTextView.setTag(null);
        this.languagesTextView.setTag(null);
        this.overviewTitleTextView.setTag(null);
        this.overviewTextView.setTag(null);
        this.lastEpisodeTitleTextView.setTag(null);
        this.lastEpisodeTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The show is read after the flags are cleared, so a setTvShow arriving during the pass
        // sets bit 2 again and schedules another pass.
        TmdbTvShow tvShowItem = this.tvShow;
        long tvShowDirty = dirtyFlags & 6L;
        String episodeName = null;
        String overview;
        long voteCount;
        String status;
        boolean overviewIsNull;
        boolean statusIsNull;
        int episodeVisibility;
        int airDateVisibility;
        int labelsVisibility;
        String similarTvShowsTitle;
        String voteAverage;
        String ratingTitle;
        if (tvShowDirty != 0L) {
            String name;
            List<String> labels;
            TvEpisode latestEpisode;
            Date firstAirDate;
            if (tvShowItem != null) {
                overview = tvShowItem.overview;
                voteCount = tvShowItem.voteCount;
                name = tvShowItem.name;
                labels = tvShowItem.languages;
                status = tvShowItem.status;
                latestEpisode = tvShowItem.lastEpisodeToAir;
                ratingTitle = tvShowItem.imdbId;
                // Formats the float vote average with one decimal in the default locale; for
                // example, 7.46 becomes 7.5.
                voteAverage = String.format("%.1f",
                        Arrays.copyOf(new Object[]{Float.valueOf(tvShowItem.voteAverage)}, 1));
                firstAirDate = tvShowItem.firstAirDate;
            } else {
                firstAirDate = null;
                name = null;
                labels = null;
                status = null;
                latestEpisode = null;
                ratingTitle = null;
                voteAverage = null;
                overview = null;
                // With no show every text becomes null and the vote count 0, and the null checks
                // below hide the status, overview, last-episode, first-air-date and languages
                // views.
                voteCount = 0L;
            }
            // overviewIsNull and statusIsNull are kept for the empty checks further down.
            overviewIsNull = overview == null;
            // The similar-shows title is built from a string resource with the show name as the
            // format argument, and it is set even when the name is null.
            similarTvShowsTitle = this.similarTvShowsTitleTextView.getResources()
                    .getString(R.string.similar_tv_shows_like, name);
            statusIsNull = status == null;
            boolean episodeIsNull = latestEpisode == null;
            boolean airDateIsNull = firstAirDate == null;
            if (tvShowDirty != 0L) {
                if (overviewIsNull) {
                    // These ORs record, in the local copy only, which branch each null check took;
                    // of these bits, 0x20 and 0x2000 later decide whether status and overview are
                    // tested with isEmpty.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (statusIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= episodeIsNull ? 1024L : 512L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= airDateIsNull ? 16L : 8L;
            }
            // A null language list counts as empty, so both languages views get GONE (8); a list
            // such as [en] gives 1 and VISIBLE (0).
            int labelCount = labels != null ? labels.size() : 0;
            if (latestEpisode != null) {
                episodeName = latestEpisode.name;
            }
            episodeVisibility = episodeIsNull ? 8 : 0;
            airDateVisibility = airDateIsNull ? 8 : 0;
            boolean labelsEmpty = labelCount == 0;
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= labelsEmpty ? 65536L : 32768L;
            }
            labelsVisibility = labelsEmpty ? 8 : 0;
        } else {
            // Nothing changed, so these defaults are placeholders: the apply block below is
            // skipped under the same mask.
            episodeName = null;
            status = null;
            voteAverage = null;
            similarTvShowsTitle = null;
            ratingTitle = null;
            overview = null;
            airDateVisibility = 0;
            labelsVisibility = 0;
            episodeVisibility = 0;
            statusIsNull = false;
            overviewIsNull = false;
            voteCount = 0L;
        }
        boolean statusEmpty;
        // Status trace: null sets 0x40, so isEmpty is skipped and statusEmpty starts false, then
        // turns true below. An empty string sets 0x20 and isEmpty gives true. A status such as
        // Ended gives false and keeps both status views VISIBLE.
        if ((dirtyFlags & 0x20L) != 0L && status != null) {
            statusEmpty = status.isEmpty();
        } else {
            statusEmpty = false;
        }
        // Overview follows the same pattern, with 0x2000 marking a non-null overview so that
        // isEmpty is only called on a real string.
        boolean overviewEmpty = (dirtyFlags & 0x2000L) != 0L && overview != null ? overview.isEmpty() : false;
        long bindDirty = dirtyFlags & 6L;
        int statusVisibility;
        int overviewVisibility;
        // A null or empty status hides statusTitleTextView and statusTextView. A null or empty
        // overview hides overviewTitleTextView and overviewTextView.
        if (bindDirty != 0L) {
            if (statusIsNull) {
                statusEmpty = true;
            }
            if (overviewIsNull) {
                overviewEmpty = true;
            }
            if (bindDirty != 0L) {
                dirtyFlags |= statusEmpty ? 256L : 128L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= overviewEmpty ? 4096L : 2048L;
            }
            statusVisibility = statusEmpty ? 8 : 0;
            overviewVisibility = overviewEmpty ? 8 : 0;
        } else {
            statusVisibility = 0;
            overviewVisibility = 0;
        }
        // firstAirDateTitleTextView and firstAirDateTextView both follow firstAirDate, and languagesTitleTextView and
        // languagesTextView both follow labels, whatever their names suggest.
        if ((dirtyFlags & 6L) != 0L) {
            this.firstAirDateTitleTextView.setVisibility(airDateVisibility);
            this.firstAirDateTextView.setVisibility(airDateVisibility);
            this.languagesTitleTextView.setVisibility(labelsVisibility);
            // The ratings binding gets the IMDb id as title, the one-decimal vote average as
            // subtitle, and the vote count; its own executeBindings applies them when it runs
            // below.
            this.innerSection.setTitle(ratingTitle);
            this.innerSection.setSubtitle(voteAverage);
            this.innerSection.setCount(voteCount);
            this.statusTitleTextView.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.statusTextView, status);
            this.statusTextView.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.similarTvShowsTitleTextView, similarTvShowsTitle);
            this.languagesTextView.setVisibility(labelsVisibility);
            this.overviewTitleTextView.setVisibility(overviewVisibility);
            TextViewBindingAdapter.setText(this.overviewTextView, overview);
            this.overviewTextView.setVisibility(overviewVisibility);
            this.lastEpisodeTitleTextView.setVisibility(episodeVisibility);
            TextViewBindingAdapter.setText(this.lastEpisodeTextView, episodeName);
            this.lastEpisodeTextView.setVisibility(episodeVisibility);
        }
        // This runs outside the mask check, so the ratings binding's pending changes are applied
        // on every pass, even when the show did not change.
        executeBindingsOn(this.innerSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the ratings binding also counts, because executeBindings runs it.
        if (this.innerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment discards any other pending bits; bit 4 alone is enough because the
            // executeBindings mask 6 includes it.
            this.mDirtyFlags = 4L;
        }
        // Invalidating the ratings binding as well makes it reapply its fields on the next pass.
        this.innerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setTvShow(TmdbTvShow tvShow) {
        // The show is stored before the dirty bit is set, so a pass triggered by that bit sees the
        // new show.
        this.tvShow = tvShow;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.tvShow);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.tvShow == variableId) {
            // A value of another type fails the cast with ClassCastException; ids other than
            // tvShow return false.
            setTvShow((TmdbTvShow) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
