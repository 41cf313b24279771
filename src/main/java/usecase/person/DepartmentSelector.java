/*
 * Returns a credit's department, which may be null, as the distinctBy key, so each department is
 * kept once.
 */
package usecase.person;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GetPersonCredits.kt */
public final class DepartmentSelector extends Lambda implements Function1 {
    public static final DepartmentSelector INSTANCE = new DepartmentSelector();

    public DepartmentSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        Intrinsics.checkNotNullParameter(tmdbMedia, "it");
        // distinctBy keeps the first credit for each key, so departments keep their order of first
        // appearance in the crew list.
        return tmdbMedia.department;
    }
}
