/*
 * Entry point that hands one person to KnownForContentsCoroutine and suspends the caller until the
 * known-for list is ready.
 */
package usecase.person;

import kotlinx.coroutines.BuildersKt;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import items.ListItem;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class KnownForContentsUseCase extends app.usecase.UseCase<List<ListItem<TmdbMedia>>> {
    /**
     * obj must be a TmdbPerson. The merge runs on Dispatchers.getDefault(), not Dispatchers.getIO().
     */
    public final Object execute(Object obj, Continuation<? super List<ListItem<TmdbMedia>>> continuation) {
        // The null continuation is never resumed; withContext runs a copy of this coroutine bound
        // to the caller's continuation.
        return BuildersKt.withContext(Dispatchers.getDefault(), new KnownForContentsCoroutine((TmdbPerson) obj, null), continuation);
    }
}
