/*
 * Binds the movie detail screen: it maps the coordinator root and nine views by id, and forwards
 * the movie variable to an included content_movie binding. setMovie or invalidateAll set dirty
 * bits and request a rebind. executeBindings then passes the current movie to the included binding
 * and runs that binding's own pending work. The included binding is registered as contained, is
 * invalidated together with this one and counts toward hasPendingBindings, so the two stay in
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavivio.watchlist.BR;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;

public final class MovieDetailBinding4 extends MovieDetailBinding3 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"content_movie"};
        // The include found inside the root view (slot 0) is stored at slot 1 as a content_movie
        // binding, which the constructor casts to MovieDetailBinding.
        includedLayouts.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.content_movie});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBar, 2);
        viewsWithIds.put(R.id.coverPosterImageView, 3);
        viewsWithIds.put(R.id.coverLayerImageView, 4);
        viewsWithIds.put(R.id.movieRatingTextView, 5);
        viewsWithIds.put(R.id.movieTitleTextView, 6);
        viewsWithIds.put(R.id.movieShortInfoTextView, 7);
        viewsWithIds.put(R.id.moviePosterImageView, 8);
        viewsWithIds.put(R.id.toolbar, 9);
    }

    public MovieDetailBinding4(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includedLayouts, viewsWithIds));
    }

    private MovieDetailBinding4(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppBarLayout) bindings[2],
                (MovieDetailBinding) bindings[1], (FrameLayout) bindings[4],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6], (Toolbar) bindings[9]);
        ViewDataBinding headerBinding = this.includedHeader;
        if (headerBinding != null) {
            // Registering the included binding as contained ties it to this binding, so its rebind
            // requests are driven from here.
            setContainedBinding(headerBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
        // The movie is read after the flags are cleared, so a setMovie arriving meanwhile sets bit
        // 2 again and schedules another pass. Mask 6 covers bit 2 (setMovie) and bit 4
        // (invalidateAll): after setMovie the flags are 2, and 2 & 6 = 2, so the header receives
        // the movie.
        TmdbMovie movieItem = this.mMovie;
        if ((dirtyFlags & 6L) != 0L) {
            this.includedHeader.setMovie(movieItem);
        }
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with bit 4, not ORed with it, and the executeBindings mask 6
            // still catches that bit.
            this.mDirtyFlags = 4L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setMovie(TmdbMovie movie) {
        this.mMovie = movie;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.movie);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
