package usecase.person;

import b6.z_2;

import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import app.eventloop.f0_2;

public final class KnownForContentsUseCase extends androidx.activity.result.c_2 {
    /**
     * obj must be a TmdbPerson. The merge runs on f0_2.a, not f0_2.b.
     */
    public final Object j(Object obj, ad.d_2 continuation) {
        return z_2.o(f0_2.a, new KnownForContentsCoroutine((TmdbPerson) obj, null), continuation);
    }
}
