package app.tvshows;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.u_2;

import com.quavivio.watchlist.ui.movie.MovieActivity;
import com.quavivio.watchlist.ui.tvshow.TvShowActivity;

import app.databinding.NativeAdListBinding;

import app.dialog.LoadingDialog;

import id.i_2;

import java.util.ArrayList;
import app.ui.productioncompany.ProductionCompanyAdapter;

/**
 * Type 0 expects a TvShowsFragment with a Boolean, type 1 a MovieActivity with a Boolean, and any
 * other value a TvShowActivity with a list.
 */
public final class ViewStateObserver implements u_2 {
    public final int type;
    public final Object target;

    public ViewStateObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void d(Object obj) {
        int i = 0;
        switch (this.type) {
            case 0:
                TvShowsFragment tvShowsFragment = (TvShowsFragment) this.target;
                Boolean bool = (Boolean) obj;
                int i2 = TvShowsFragment.DEFAULT_SECTION;
                i_2.f(tvShowsFragment, "this$0");
                NativeAdListBinding nativeAdListBinding = tvShowsFragment.binding;
                if (nativeAdListBinding != null) {
                    Group group = nativeAdListBinding.fourthGroup;
                    i_2.e(bool, "it");
                    // Visibility stays 0 (VISIBLE) for true and becomes 8 (GONE) for false.
                    if (!bool.booleanValue()) {
                        i = 8;
                    }
                    group.setVisibility(i);
                    return;
                }
                // Reached only when binding is null; it ends in throw.
                i_2.k("binding");
                throw null;
            case 1:
                MovieActivity movieActivity = (MovieActivity) this.target;
                Boolean bool2 = (Boolean) obj;
                int i3 = MovieActivity.DEFAULT_FLAGS;
                i_2.f(movieActivity, "this$0");
                i_2.e(bool2, "it");
                // True and false call different methods on the same loading dialog. Both paths end
                // in throw if loadingDialog is null.
                if (bool2.booleanValue()) {
                    LoadingDialog loadingDialog = movieActivity.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.d();
                        return;
                    } else {
                        i_2.k("loadingDialog");
                        throw null;
                    }
                } else {
                    LoadingDialog loadingDialog2 = movieActivity.loadingDialog;
                    if (loadingDialog2 != null) {
                        loadingDialog2.a();
                        return;
                    } else {
                        i_2.k("loadingDialog");
                        throw null;
                    }
                }
            default:
                TvShowActivity tvShowActivity = (TvShowActivity) this.target;
                ArrayList arrayList = (ArrayList) obj;
                int i4 = TvShowActivity.NO_FLAGS;
                i_2.f(tvShowActivity, "this$0");
                ProductionCompanyAdapter productionCompanyAdapter = tvShowActivity.productionCompanyAdapter;
                if (productionCompanyAdapter != null) {
                    i_2.e(arrayList, "it");
                    // The list goes to the adapter's differ rather than to a submitList call.
                    productionCompanyAdapter.differ.b(arrayList);
                    return;
                }
                i_2.k("productionCompanyAdapter");
                throw null;
        }
    }
}
