/*
 * Deferred action that passes the userId from the activity's content preferences, together with
 * the token captured at construction, to the view model's savePurchaseToken.
 */
package app.moreoptions.callbacks;

import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;

public final class SaveTokenCallback extends id.j_2 implements hd.a_2 {
    public final MoreOptionsActivity activity;
    public final String token;

    public SaveTokenCallback(MoreOptionsActivity moreOptionsActivity, String str) {
        super(0);
        this.activity = moreOptionsActivity;
        this.token = str;
    }

    @Override
    public final Object j() {
        MoreOptionsActivity moreOptionsActivity = this.activity;
        MoreOptionsViewModel moreOptionsViewModel = moreOptionsActivity.viewModel;
        // A null viewModel ends in id.i_2.k followed by throw null, so savePurchaseToken is never
        // called.
        if (moreOptionsViewModel == null) {
            id.i_2.k("viewModel");
            throw null;
        }
        String str = moreOptionsActivity.getContentPreferences().userId;
        id.i_2.c(str);
        moreOptionsViewModel.savePurchaseToken(str, this.token);
        return wc.l_2.a;
    }
}
