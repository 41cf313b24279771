/*
 * Applies LiveData values to three screens; the constructor's type code chooses both the cast of
 * target and what each value means. 0 submits a top-rated TV show list to a TvShowsFragment
 * adapter, 1 shows or hides the cast and crew group in a MovieActivity header, and any other code
 * writes a genre string into a TvShowActivity toolbar. Each branch throws
 * UninitializedPropertyAccessException while the screen's adapter or binding is still null, so the
 * observer must be registered only after those are set.
 */
package app.tvshows;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.movie.MovieActivity;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import app.databinding.MovieDetailBinding3;
import app.databinding.TvShowDetailBinding3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import ui.tvshow.TvShowAdapter;

public final class ViewUpdateObserver implements Observer {
    public final int type;
    public final Object target;

    public ViewUpdateObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Scratch flag with a different meaning in each of the last two branches; both rely on it
        // starting false.
        boolean z = false;
        switch (this.type) {
            case 0:
                TvShowsFragment tvShowsFragment = (TvShowsFragment) this.target;
                ArrayList arrayList = (ArrayList) obj;
                int i = TvShowsFragment.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(tvShowsFragment, "this$0");
                TvShowAdapter tvShowAdapter = tvShowsFragment.topRatedTvShowsAdapter;
                if (tvShowAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topRatedTvShowsAdapter");
                    throw null;
                } else {
                    Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                    tvShowAdapter.submitList(arrayList);
                    return;
                }
            case 1:
                MovieActivity movieActivity = (MovieActivity) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(movieActivity, "this$0");
                MovieDetailBinding3 movieDetailBinding3 = movieActivity.binding;
                if (movieDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Group group = movieDetailBinding3.includedHeader.movieCastCrewGroup;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (!bool.booleanValue()) {
                    z = true;
                }
                // z holds the negated flag, so z ^ true restores the original: true gives 0
                // (visible); false sets z to true, the expression to false, and visibility to 8
                // (gone).
                group.setVisibility(z ^ true ? 0 : 8);
                return;
            default:
                TvShowActivity tvShowActivity = (TvShowActivity) this.target;
                // Unlike the other branches, a null value is accepted here and handled below.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(tvShowActivity, "this$0");
                TvShowDetailBinding3 tvShowBinding = tvShowActivity.binding;
                if (tvShowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = tvShowBinding.toolbarBinding.tvShowGenresTextView;
                // Null and empty strings both fall back to the localized none text; e.g. "" sets
                // z, so the label shows R.string.none instead of staying blank.
                if (str == null || str.length() == 0) {
                    z = true;
                }
                if (z) {
                    str = tvShowActivity.getString(R.string.none);
                }
                textView.setText(str);
                return;
        }
    }
}
