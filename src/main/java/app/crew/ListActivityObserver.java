/*
 * Bridges a handler object to an androidx lifecycle Observer, passing every value given to
 * onChanged straight to the handler's invoke. The constructor-chosen classId selects a switch
 * branch, and both branches make the same null check and the same call with the unchanged value.
 */
package app.crew;

import androidx.lifecycle.Observer;

import com.quavivio.watchlist.ui.list.TmdbContentListActivity;

import hd.ItemClickHandler;

import id.Intrinsics;

public final class ListActivityObserver implements Observer {
    // 0 for the crew fragment, any other value for the content list activity
    public final int classId;
    public final ItemClickHandler function;

    /**
     * The handler is not checked here; a null one only fails at the null check inside onChanged.
     */
    public ListActivityObserver(ItemClickHandler itemClickHandler, int i) {
        this.classId = i;
        this.function = itemClickHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                ItemClickHandler itemClickHandler = this.function;
                int i = CrewFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(itemClickHandler, "$tmp0");
                itemClickHandler.invoke(obj);
                return;
            default:
                ItemClickHandler itemClickHandler2 = this.function;
                int i2 = TmdbContentListActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(itemClickHandler2, "$tmp0");
                itemClickHandler2.invoke(obj);
                return;
        }
    }
}
