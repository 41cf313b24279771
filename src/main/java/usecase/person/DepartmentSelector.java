package usecase.person;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import hd.l_2;

import id.i_2;
import id.j_2;

/* compiled from: GetPersonCredits.kt */
public final class DepartmentSelector extends j_2 implements l_2 {
    public static final DepartmentSelector INSTANCE = new DepartmentSelector();

    public DepartmentSelector() {
        super(1);
    }

    /**
     * The department is the distinct key, so each department title is listed once however many
     * crew entries share it.
     */
    @Override
    public final Object d(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        i_2.f(tmdbMedia, "it");
        return tmdbMedia.department;
    }
}
