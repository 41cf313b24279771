/*
 * Predicate that keeps a credit only when its department is present and differs from the person's
 * own known-for department.
 */
package usecase.person;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GetPersonCredits.kt */
public final class CreditsTitleFilter extends Lambda implements Function1 {
    public final TmdbPerson person;

    public CreditsTitleFilter(TmdbPerson tmdbPerson) {
        super(1);
        this.person = tmdbPerson;
    }

    @Override
    public final Object invoke(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        boolean z = true;
        Intrinsics.checkNotNullParameter(tmdbMedia, "it");
        // areEqual is null-safe, so a null known-for department and a null department count as
        // equal and that credit is rejected. E.g. with known-for Directing, Writing is kept and
        // Directing, null and empty are dropped.
        if (!Intrinsics.areEqual(this.person.knownForDepartment, tmdbMedia.department)) {
            String str = tmdbMedia.department;
            if (!(str == null || str.length() == 0)) {
                z = false;
            }
            if (!z) {
                return true;
            }
        }
        return false;
    }
}
