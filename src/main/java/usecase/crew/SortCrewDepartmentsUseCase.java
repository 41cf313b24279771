/*
 * Groups a crew list into department headers and member rows by running
 * SortCrewDepartmentsContinuation on Dispatchers.Default, and suspends the caller until the list
 * is ready. The argument must be a List of Crew.
 */
package usecase.crew;

import app.usecase.UseCase;

import com.quavivio.watchlist.model.tmdbapi.credits.Crew;

import items.ListItem;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

public final class SortCrewDepartmentsUseCase extends UseCase<ArrayList<ListItem<Crew>>> {

    public final Object execute(Object obj, Continuation<? super ArrayList<ListItem<Crew>>> continuation) {
        List list = (List) obj;
        return BuildersKt.withContext(Dispatchers.getDefault(), new SortCrewDepartmentsContinuation(list, null), continuation);
    }
}
