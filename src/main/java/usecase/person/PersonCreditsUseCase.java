package usecase.person;

import kotlinx.coroutines.BuildersKt;

import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import app.list.ListSection;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class PersonCreditsUseCase extends app.usecase.UseCase<List<ListSection>> {
    /**
     * obj must be a TmdbPerson. This runs on Dispatchers.getIO(), unlike the known-for merge.
     */
    public final Object execute(Object obj, Continuation<? super List<ListSection>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new PersonCreditsCoroutine((TmdbPerson) obj, null), continuation);
    }
}
