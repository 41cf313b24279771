/*
 * Fills a movie cell from a TmdbMovie: the title, a rating string formatted from the vote average,
 * and the rating's visibility, which is hidden when the movie has no votes. setMovie stores the
 * movie, raises dirty bit 0x1 and schedules a rebind, and invalidateAll raises bit 0x2.
 * executeBindings copies and clears the flags under the lock; if either bit was set, it reads the
 * movie once and writes all three view properties. The poster and release date views are exposed
 * but not written here.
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
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;

public final class MovieItemBindingImpl extends MovieItemBinding  {

    /**
     * Only the poster and the release date are found by ID; slots 1 and 2, the title and the
     * rating, are found through binding tags that the constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.moviePosterImageView, 3);
        sViewsWithIds.put(R.id.movieReleaseDateTextView, 4);
    }

    public MovieItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title 1, rating 2, poster 3, release date 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MovieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root, the title and the rating carried the binding tags that mapBindings matched;
        // clearing them after lookup frees each view's tag.
        this.titleText.setTag(null);
        this.ratingText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings masks with 0x3, so this triggers
                // the same full pass as a movie change.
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
    public final void setMovie(@Nullable TmdbMovie Movie) {
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // sees the new movie; null is accepted.
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.movie are told of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.movie);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setMovie that runs during this
        // pass raises a fresh bit and gets its own pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TmdbMovie movie = mMovie;
        // variable for caching ratingString
        String ratingString = null;
        // variable for rating text visibility
        boolean hasZeroVotes = false;
        // variable for caching movie rating
        float rating = 0.0f;
        // variable for caching movie voteCount
        long voteCount = 0;
        // variable for caching movie title
        String title = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null movie leaves voteCount 0, title null and rating 0.0, so the cell shows no
                // title, and because zero votes hide the rating it shows no rating either.
                if (movie != null) {
                    // read movie.voteCount
                    voteCount = movie.voteCount;
                    // read movie.title
                    title = movie.getTitle();
                    // read movie.voteAverage
                    rating = movie.getVoteAverage();
                }


                // read movie.voteCount == 0
                hasZeroVotes = (voteCount) == (0L);
                // The pattern comes from the rating_precision string resource; the rating is
                // formatted even when zero votes will hide it.
                ratingString = String.format(this.ratingText.getResources().getString(R.string.rating_precision), rating);


            // 0x8 and 0x4 record the hasZeroVotes outcome in the local copy only; mDirtyFlags is
            // not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasZeroVotes) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, ratingString);
            // For example, voteCount 0 gives GONE, which also frees the rating's layout space,
            // while voteCount 12 gives VISIBLE with the formatted average.
            this.ratingText.setVisibility(hasZeroVotes ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Lets generic code set the movie by BR id; a value that is not a TmdbMovie fails the cast
        // with a ClassCastException.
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
