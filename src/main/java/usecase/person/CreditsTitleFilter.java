package usecase.person;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import hd.l_2;

import id.i_2;
import id.j_2;

/* compiled from: GetPersonCredits.kt */
public final class CreditsTitleFilter extends j_2 implements l_2 {
    public final TmdbPerson person;

    public CreditsTitleFilter(TmdbPerson tmdbPerson) {
        super(1);
        this.person = tmdbPerson;
    }

    /**
     * True only for a department that differs from knownForDepartment and is non-empty. With
     * Directing as known-for, Writing passes, while Directing, "" and null do not.
     */
    @Override
    public final Object d(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        boolean z = true;
        i_2.f(tmdbMedia, "it");
        if (!i_2.a(this.person.knownForDepartment, tmdbMedia.department)) {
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
