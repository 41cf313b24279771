package usecase.person;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import hd.l_2;

import id.i_2;
import id.j_2;

/* compiled from: GetPersonCredits.kt */
public final class DepartmentNonNullSelector extends j_2 implements l_2 {
    public static final DepartmentNonNullSelector INSTANCE = new DepartmentNonNullSelector();

    public DepartmentNonNullSelector() {
        super(1);
    }

    /**
     * Needs a non-null department; CreditsTitleFilter has already dropped null and empty ones
     * upstream.
     */
    @Override
    public final Object d(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        i_2.f(tmdbMedia, "it");
        String str = tmdbMedia.department;
        i_2.c(str);
        return str;
    }
}
