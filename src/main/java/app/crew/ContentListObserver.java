/*
 * Adapts a Kotlin one-argument function to an androidx lifecycle Observer, so each value delivered
 * to onChanged is passed unchanged to that function. The classId fixed at construction picks a
 * switch branch. Either branch gives the function the same object and discards its result.
 */
package app.crew;

import androidx.lifecycle.Observer;

import com.quavivio.watchlist.ui.list.TmdbContentListActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ContentListObserver implements Observer {
    // 0 for the crew fragment, any other value for the content list activity
    public final int classId;
    public final Function1 function;

    /**
     * The function is stored without a check; a null one is only rejected by the Kotlin null check
     * at the first onChanged call.
     */
    public ContentListObserver(Function1 itemClickHandler, int i) {
        this.classId = i;
        this.function = itemClickHandler;
    }

    /**
     * The value is forwarded as is, with no cast or null check, so the function must accept
     * whatever type the observed LiveData emits.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                Function1 itemClickHandler = this.function;
                int i = CrewFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(itemClickHandler, "$tmp0");
                itemClickHandler.invoke(obj);
                return;
            default:
                Function1 itemClickHandler2 = this.function;
                int i2 = TmdbContentListActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(itemClickHandler2, "$tmp0");
                itemClickHandler2.invoke(obj);
                return;
        }
    }
}
