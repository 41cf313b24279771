/*
 * Fills a season row from a TvSeason. The title comes from its name and an episode-count line is
 * built from the tv_seasons_num resource. The overview view shows the overview, or the not_stated
 * text when the overview is null or empty, and the air date view is hidden for season number 0.
 * setSeason sets dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings takes and clears
 * the flags under the lock and recomputes everything when either is set. Bits 0x4 to 0x80 are set
 * only in the local copy during a pass to record which branches were taken, and 0x40 gates the
 * emptiness check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TvSeason;
import com.quavivio.watchlist.ui.custom.ExpandableTextView;

public final class TvSeasonBindingImpl extends TvSeasonBaseBinding  {

    /**
     * Slots 5 and 6 are found by ID; views without an entry here are found through binding tags,
     * which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvSeasonPosterImageView, 5);
        sViewsWithIds.put(R.id.tvSeasonAirDateTextView, 6);
    }

    public TvSeasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 4 and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TvSeasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the binding component first and the views in its own order, so the
        // indices here are not sequential; each cast must match the type the base constructor
        // expects at that position.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (ExpandableTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[5]
            );
        // Clearing the binding tags after lookup returns each view's tag to normal use; the root
        // is then tagged with this binding.
        this.airDateView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.overviewView.setTag(null);
        this.titleView.setTag(null);
        this.episodeNumberView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; the 0x3 mask in executeBindings treats it the same
                // as a season change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSeason(@Nullable TvSeason Season) {
        // A null season is accepted; the pass then shows not_stated, no title and a zero episode
        // count, and hides the air date view because the season number stays 0.
        this.season = Season;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.season);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags under the lock lets a concurrent setSeason raise a new bit
        // that triggers its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TvSeason season = this.season;
        // text for the overview view: the overview or "not stated"
        String cachedName = null;
        // variable for caching overview == null
        boolean cachedOverviewIsNull = false;
        // variable for caching season name
        String cachedSeasonName = null;
        // variable for containing formatter text
        String cachedFormaterText = null;
        // variable for caching season number == 0
        boolean seasonhasemptyoverview = false;
        // variable for caching episode count if there is any
        int cachedEpisodeCount = 0;
        // variable for caching season number as int
        int cachedSeasonsInt = 0;
        // variable for caching season overview
        String cachedOverview = null;
        // variable for caching season episode text
        String tempStringFormaterText = null;
        // variable for caching whether the overview is missing or empty
        boolean overviewMissing = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // Without a season, the overview and the name stay null and both numbers stay
                    // 0.
                    if (season != null) {
                        cachedOverview = season.overview;
                        cachedEpisodeCount = season.episodeCount;
                        cachedSeasonName = season.name;
                        cachedSeasonsInt = season.seasonNumber;
                    }


                    cachedOverviewIsNull = (cachedOverview == null);
                    // getString with a format argument substitutes cachedEpisodeCount into the
                    // tv_seasons_num text.
                    tempStringFormaterText = episodeNumberView.getResources().getString(R.string.tv_seasons_num, cachedEpisodeCount);
                    // True when the season number is 0; it drives the air date visibility below.
                    seasonhasemptyoverview = (cachedSeasonsInt == 0);


            if((dirtyFlags & 0x3L) != 0) {
                // 0x80 marks a null overview and 0x40 a non-null one; only 0x40 lets the emptiness
                // check after this block call isEmpty.
                if(cachedOverviewIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x20 and 0x10 record, in the local copy only, whether the season number was 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(seasonhasemptyoverview) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                cachedFormaterText = String.format(tempStringFormaterText);
        }
        // the overview is only checked for emptiness when it is not null
        boolean overviewIsEmpty = ((dirtyFlags & 0x40L) != 0 && cachedOverview != null) ? cachedOverview.isEmpty() : false;
        // For example, an overview of "" is non-null, so 0x40 is set, isEmpty gives true and
        // overviewMissing is true; a null overview counts as missing through cachedOverviewIsNull
        // without isEmpty being called.
        if ((dirtyFlags & 0x3L) != 0) {
            overviewMissing = cachedOverviewIsNull ? true : overviewIsEmpty;
            if (overviewMissing) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // A missing overview is replaced by the not_stated resource, so a bound row
                    // shows that text rather than a blank.
                    if (overviewMissing) {
                                cachedName = overviewView.getResources().getString(R.string.not_stated);
                            } else {
                                cachedName = cachedOverview;
                            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Season number 0 gives GONE and any other number gives VISIBLE; for example,
            // seasonNumber 3 keeps the air date shown.
            this.airDateView.setVisibility(seasonhasemptyoverview ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overviewView, cachedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cachedSeasonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeNumberView, cachedFormaterText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Lets generic code set the season by BR id; a value of another type fails the cast.
        if (BR.season == variableId) {
            setSeason((TvSeason) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
