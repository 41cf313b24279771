package usecase.person;

import b6.z_2;

import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import app.eventloop.f0_2;

public final class PersonCreditsUseCase extends androidx.activity.result.c_2 {
    /**
     * obj must be a TmdbPerson. This runs on f0_2.b, unlike the known-for merge.
     */
    public final Object j(Object obj, ad.d_2 continuation) {
        return z_2.o(f0_2.b, new PersonCreditsCoroutine((TmdbPerson) obj, null), continuation);
    }
}
