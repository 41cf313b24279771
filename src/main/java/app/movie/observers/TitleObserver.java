/*
 * Updates text from LiveData on two screens, picked by the type code. Type 0 takes a String for a
 * MovieActivity and puts it in the header's genre view. A null or empty value shows the none
 * string instead. Any other type takes a Pair for a TmdbDefaultListActivity and sets the title of
 * the tab at the pair's first value. Index 0 uses the movies total string and any other index uses
 * the shows total string.
 */
package app.movie.observers;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import app.databinding.AbstractMediaListBinding;
import app.databinding.MovieDetailBinding3;
import app.ui.base.BaseAdActivity;

import com.google.android.material.tabs.TabLayout;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.movie.MovieActivity;
import com.quavivio.watchlist.ui.tmdbdefaultlist.TmdbDefaultListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TitleObserver implements Observer {
    public final int type;
    public final BaseAdActivity activity;

    public TitleObserver(BaseAdActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {

        switch (type) {
            case 0: {
                MovieActivity activity = (MovieActivity) this.activity;
                String it = (String) value;


                Intrinsics.checkNotNullParameter(activity, "this$0");
                MovieDetailBinding3 binding = activity.binding;
                String str;

                // The binding is late-initialised, so a value that arrives before it is set throws
                // here.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView genreView = binding.includedHeader.movieGenresTextView;

                // A null value is treated like an empty string, so null and "" both end up showing
                // R.string.none.
                if (it == null) {
                    str = "";
                } else str = it;

                boolean isEmpty = str.length() == 0;

                if (isEmpty) {
                    it = activity.getString(R.string.none);
                }
                genreView.setText(it);
                return;
            }
        }
        // Only type 0 returns early, so every other type reaches this code.
        TmdbDefaultListActivity activity = (TmdbDefaultListActivity) this.activity;
        Pair pair = (Pair) value;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        AbstractMediaListBinding _binding = activity.binding;
        if (_binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // pair.getFirst() is the tab index and pair.getSecond() the count formatted into the title.
        TabLayout.Tab tab = _binding.tabLayout.getTabAt(((Number) pair.getFirst()).intValue());

        // getTabAt returns null for an index outside the tab count, such as 2 on a two-tab layout,
        // so that update is skipped without error.
        if (tab != null) {
            Object offset = pair.getFirst();
            Object count = pair.getSecond();
            // For example, Pair(1, 12) picks tv_shows_total and formats 12 into it.
            int resId = ((Number) offset).intValue() == 0 ? R.string.movies_total
                    : R.string.tv_shows_total;
            String str = activity.getString(resId, count);
            // setText also fills an empty content description and refreshes the tab view.
            tab.setText(str);
        }
    }
}
