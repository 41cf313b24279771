/*
 * Maps a credit to its department and throws NullPointerException when the department is null.
 */
package usecase.person;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GetPersonCredits.kt */
public final class DepartmentNonNullSelector extends Lambda implements Function1 {
    public static final DepartmentNonNullSelector INSTANCE = new DepartmentNonNullSelector();

    public DepartmentNonNullSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        Intrinsics.checkNotNullParameter(tmdbMedia, "it");
        String str = tmdbMedia.department;
        // In PersonCreditsCoroutine this runs only after CreditsTitleFilter has dropped null and
        // empty departments, so the check does not fire there.
        Intrinsics.checkNotNull(str);
        return str;
    }
}
