/*
 * Callback that ignores the content of its ArrayList argument and keeps only the Crew entries of
 * the captured $this_with iterable. With exactly one writer it opens that person's screen. With
 * any other count it shows a CreditsBottomSheet from the factory, titled with the writers_s string
 * and the count.
 */
package app.tvshow.castcrew;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.credits.Crew;
import com.quavivio.watchlist.ui.person.PersonActivity;
import com.quavivio.watchlist.ui.tvshow.tvepisodes.TvEpisodesActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ShowWritersAction extends Lambda implements Function1 {
    public final TvEpisodesActivity $activity;
    public final Object $this_with;

    public ShowWritersAction(Object obj, TvEpisodesActivity tvEpisodesActivity) {
        super(1);
        this.$this_with = obj;
        this.$activity = tvEpisodesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast and checked; $this_with must be an Iterable or the cast below
        // throws.
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "it");
        Iterable iterable = (Iterable) this.$this_with;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : iterable) {
            if (obj3 instanceof Crew) {
                arrayList2.add(obj3);
            }
        }
        ArrayList<Crew> arrayList3 = new ArrayList<>();
        // For example, a source holding two Crew and four Cast yields two writers, which leads to
        // the sheet.
        CollectionsKt.toCollection(arrayList2, arrayList3);
        // An empty list also reaches the else branch and shows a sheet counting 0.
        if (arrayList3.size() == 1) {
            PersonActivity.PersonLauncher.startFromCrew(this.$activity, (Crew) CollectionsKt.first(arrayList3));
        } else {
            int i = CreditsBottomSheet.ZERO;
            String string = this.$activity.getString(R.string.writers_s, new Object[]{Integer.valueOf(arrayList3.size())});
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.writers_s, crews.size)");
            CreditsBottomSheet.Factory.newInstance(string, arrayList3).show(this.$activity.getSupportFragmentManager(), "CastCrewListDialog");
        }
        return kotlin.Unit.INSTANCE;
    }
}
