/*
 * Callback that ignores the content of its ArrayList argument and keeps only the Cast entries of
 * the captured $this_with iterable. When exactly one cast member is left, it opens that person's
 * screen. Otherwise it builds a CreditsBottomSheet by hand, passing a title from guest_stars_s
 * with the count, the cast list and a ShowCast flag as arguments, and shows it.
 */
package app.tvshow.castcrew;

import android.os.Bundle;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.credits.Cast;
import com.quavivio.watchlist.ui.person.PersonActivity;
import com.quavivio.watchlist.ui.tvshow.tvepisodes.TvEpisodesActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ShowGuestStarsAction extends Lambda implements Function1 {
    public final TvEpisodesActivity $activity;
    public final Object $this_with;

    public ShowGuestStarsAction(Object obj, TvEpisodesActivity tvEpisodesActivity) {
        super(1);
        this.$this_with = obj;
        this.$activity = tvEpisodesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the cast and the check use the argument; $this_with must be an Iterable or the
        // following cast throws.
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "it");
        Iterable iterable = (Iterable) this.$this_with;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : iterable) {
            if (obj3 instanceof Cast) {
                arrayList2.add(obj3);
            }
        }
        ArrayList<Cast> arrayList3 = new ArrayList<>();
        // For example, three Cast and two Crew in $this_with give three entries here.
        CollectionsKt.toCollection(arrayList2, arrayList3);
        // An empty result also falls to the else branch and shows a sheet counting 0.
        if (arrayList3.size() == 1) {
            PersonActivity.PersonLauncher.startFromCast(this.$activity, (Cast) CollectionsKt.first(arrayList3));
        } else {
            int i = CreditsBottomSheet.ZERO;
            String string = this.$activity.getString(R.string.guest_stars_s, new Object[]{Integer.valueOf(arrayList3.size())});
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.guest_stars_s, casts.size)");
            CreditsBottomSheet creditsBottomSheet = new CreditsBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ShowCast", true);
            bundle.putString("Title", string);
            // putParcelableArrayList only accepts this list because Cast implements Parcelable.
            bundle.putParcelableArrayList("Casts", arrayList3);
            creditsBottomSheet.setArguments(bundle);
            creditsBottomSheet.show(this.$activity.getSupportFragmentManager(), "CastCrewListDialog");
        }
        return kotlin.Unit.INSTANCE;
    }
}
