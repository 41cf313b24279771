/*
 * Renders a TvEpisode row: the title, a season and episode label, the rating, the overview, a
 * guest-star count and visibility that depends on the crew. The poster and air date views are
 * found by id but not bound here. setEpisode stores the episode in the superclass field, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll uses 0x2. executeBindings copies and
 * clears the bits under the lock, derives every text and visibility from one local copy of the
 * episode, and writes them all only when a bit in 0x3 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;
import com.quavivio.watchlist.model.tmdbapi.credits.Crew;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TvEpisode;
import com.quavivio.watchlist.ui.custom.ExpandableTextView;

import java.util.List;
import com.quavivio.watchlist.BR;

public final class TvEpisodeBinding extends AbstractEpisodeBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    private final AppCompatTextView titleTextView;
    private final AppCompatTextView seasonEpisodeTextView;
    private final AppCompatTextView crewTextView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the poster (slot 8) and the air date (slot 9) are found by id; slots 1 to 7 are
        // tagged views.
        sViewsWithIds.put(com.quavivio.watchlist.R.id.tvEpisodePosterImageView, 8);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.tvEpisodeAirDateTextView, 9);
    }

    public TvEpisodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TvEpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1], (ExpandableTextView) bindings[3], (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[5]);
        // The same views are also given to the superclass constructor; these private fields are
        // the handles that executeBindings writes through.
        this.titleTextView = (AppCompatTextView) bindings[1];
        this.seasonEpisodeTextView = (AppCompatTextView) bindings[7];
        this.crewTextView = (AppCompatTextView) bindings[5];
        // Each tagged view has its binding tag cleared once mapBindings has read it.
        this.episodeNumberTextView.setTag(null);
        this.episodeNameTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ratingTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.seasonEpisodeTextView.setTag(null);
        this.overviewTextView.setTag(null);
        this.crewTextView.setTag(null);
        root.setTag(com.quavivio.watchlist.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, and together with setEpisode's 0x1 it makes up the
            // 0x3 mask.
            this.mDirtyFlags = 0x2L;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the superclass field keeps the whole pass consistent.
        TvEpisode episode = this.episode;
        long episodeDirty = dirtyFlags & 0x3L;
        java.lang.String episodeName;
        java.lang.String episodeOverview;
        java.lang.String ratingText;
        int guestStarsVisibility;
        java.lang.String episodeNumText;
        java.lang.String guestStarsText;
        int crewVisibility;
        boolean episodeOverviewNull;
        int ratingVisibility;
        boolean overviewNotStated;

        if (episodeDirty != 0) {
            List<Crew> episodeCrew;
            long episodeSeasonNumber;
            long episodeVoteCount;
            float episodeVoteAverage;
            long episodeEpisodeNumber;
            List<Cast> episodeGuestStars;
            // A null episode yields zeros and nulls: both list sizes are 0, the rating is hidden,
            // the guest-star line and the crew-driven views are GONE, and the overview shows
            // not_stated.
            if (episode != null) {
                episodeCrew = episode.crews;
                episodeSeasonNumber = episode.seasonNumber;
                episodeName = episode.name;
                episodeVoteCount = episode.voteCount;
                episodeVoteAverage = episode.voteAverage;
                episodeEpisodeNumber = episode.episodeNumber;
                episodeGuestStars = episode.guestStars;
                episodeOverview = episode.overview;
            }
            else {
                episodeVoteAverage = 0.0F;
                episodeVoteCount = 0L;
                episodeSeasonNumber = 0L;
                episodeEpisodeNumber = 0L;
                episodeCrew = null;
                episodeOverview = null;
                episodeGuestStars = null;
                episodeName = null;
            }

                // A null list counts as size 0, so a missing crew list hides the crew-driven views
                // the same way an empty one does.
                int crewSize = (episodeCrew != null) ? episodeCrew.size() : 0;
                boolean episodeVoteCount0 = episodeVoteCount == 0L;
                // rating_precision is used as a format pattern, with the boxed vote average as its
                // argument.
                ratingText = java.lang.String.format(ratingTextView.getResources().getString(com.quavivio.watchlist.R.string.rating_precision), Float.valueOf(episodeVoteAverage));
                // The season number and the episode number are passed as format arguments to
                // tv_episode_num.
                java.lang.String episodeNumString = seasonEpisodeTextView.getResources().getString(com.quavivio.watchlist.R.string.tv_episode_num, Long.valueOf(episodeSeasonNumber), Long.valueOf(episodeEpisodeNumber));
                episodeOverviewNull = episodeOverview == null;
            // Bits 0x4 to 0x800 only record branches on the local copy. Of these, only 0x40 is
            // read again, to guard the overview's isEmpty call.
            if(episodeDirty != 0) {
                if(episodeVoteCount0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(episodeOverviewNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                int guestStarsSize = (episodeGuestStars != null) ? episodeGuestStars.size() : 0;
                boolean crewEmpty = crewSize == 0;
                // Starts as GONE (8) and becomes VISIBLE (0) below only when there is at least one
                // guest star.
                guestStarsVisibility = 8;
                // hide the rating when nobody has voted
                ratingVisibility = ((episodeVoteCount0) ? (8) : (0));
                episodeNumText = java.lang.String.format(episodeNumString);
                java.lang.String guestStarsString = episodeNameTextView.getResources().getString(com.quavivio.watchlist.R.string.guest_stars);
                overviewNotStated = true;
                // Example: three guest stars give guest_stars formatted with 3, and the line is
                // shown. Zero guest stars still format the text, with 0, but the line stays GONE.
                guestStarsText = java.lang.String.format(guestStarsString, Integer.valueOf(guestStarsSize));
                boolean guestStarsEmpty = guestStarsSize == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(crewEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(guestStarsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A crew list that is null or empty gives GONE to every view that receives
                // crewVisibility.
                crewVisibility = ((crewEmpty) ? (8) : (0));
                if (!guestStarsEmpty) {
                    guestStarsVisibility = 0;
                }
        }
        else {
            // Defaults for a pass with no dirty bit; no view is written when no bit is set.
            overviewNotStated = true;
            crewVisibility = 0;
            ratingVisibility = 0;
            guestStarsVisibility = 0;
            episodeOverviewNull = false;
            ratingText = null;
            episodeNumText = null;
            episodeOverview = null;
            guestStarsText = null;
            episodeName = null;
        }

        // isEmpty is only called when bit 0x40 marks a non-null overview.
        boolean episodeOverviewEmpty = (dirtyFlags & 0x40L) != 0 && episodeOverview != null ? episodeOverview.isEmpty() : false;
        long overviewDirty = dirtyFlags & 0x3L;
        if (overviewDirty != 0) {
            // "not stated" is shown when the overview is missing or empty
            if (!episodeOverviewNull) {
                // overviewNotStated stays true for a null overview and otherwise takes the result
                // of the emptiness check: an empty overview gives true and any text gives false.
                overviewNotStated = episodeOverviewEmpty;
            }
            if(overviewDirty != 0) {
                if(overviewNotStated) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            overviewNotStated = false;
        }

        long bindDirty = dirtyFlags & 0x3L;
        // not_stated is looked up from resources only on a dirty pass that needs it.
        java.lang.String overviewText = bindDirty != 0 ? overviewNotStated ? overviewTextView.getResources().getString(com.quavivio.watchlist.R.string.not_stated) : episodeOverview : null;
        // Every text and visibility is written in this one block, so they all change together.
        if (bindDirty != 0) {
            this.episodeNumberTextView.setVisibility(crewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeNameTextView, guestStarsText);
            this.episodeNameTextView.setVisibility(guestStarsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTextView, ratingText);
            this.ratingTextView.setVisibility(ratingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, episodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonEpisodeTextView, episodeNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overviewTextView, overviewText);
            this.crewTextView.setVisibility(crewVisibility);
        }
    }




    @Override
    public final void setEpisode(com.quavivio.watchlist.model.tmdbapi.tvshow.TvEpisode Episode) {
        this.episode = Episode;
        synchronized(this) {
            // Bit 0x1 is set under the lock before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding get a change notice for the episode property.
        notifyPropertyChanged(BR.episode);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.episode is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (BR.episode == variableId) {
            setEpisode((TvEpisode) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every field change.
        return false;
    }
}
