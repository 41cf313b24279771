/*
 * Coroutine body that places a show's creators at the head of the view model's crew list. It
 * relabels each given Crew with the string Creator and puts the relabelled entries ahead of the
 * existing credits.crews. It then stores a copied Credits with that list back on the view model.
 * It runs only when credits are set and isLoading is false, and it sets isLoading to true itself,
 * so a second run does nothing while that flag stays set.
 */
package app.tvshow;

import com.quavivio.watchlist.model.tmdbapi.credits.Credits;
import com.quavivio.watchlist.model.tmdbapi.credits.Crew;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quavivio.watchlist.ui.tvshow.TvShowViewModel$updateTvCredits$1", f = "TvShowViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateTvCreditsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Crew> crew;
    public final TvShowViewModel viewModel;

    public UpdateTvCreditsTask(TvShowViewModel tvShowViewModel, List<Crew> list, Continuation<? super UpdateTvCreditsTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = tvShowViewModel;
        this.crew = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateTvCreditsTask(this.viewModel, this.crew, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateTvCreditsTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TvShowViewModel tvShowViewModel = this.viewModel;
        if (tvShowViewModel.credits != null) {
            if (!tvShowViewModel.isLoading) {
                // Setting the flag before the merge stops a repeated call from prepending the
                // creators twice.
                tvShowViewModel.isLoading = true;
                List<Crew> list = tvShowViewModel.credits.crews;
                List<Crew> mutableList = new ArrayList<>();
                Iterable<Crew> iterable = this.crew;
                // Sized to the creator list, or 10 if the list is not a Collection.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Creators are listed ahead of the existing crew
                for (Crew crew : iterable) {
                    // Only the second copy argument changes; ids, jobs and names are kept as
                    // given.
                    arrayList.add(crew.copy(crew.creditId, "Creator", crew.gender, crew.id, crew.job, crew.name, crew.profilePath));
                }
                mutableList.addAll(arrayList);
                // A null crews list counts as empty; with 2 creators and 5 existing crew members,
                // the new list has 7 entries with the creators first.
                if (list != null) {
                    for (Crew crew2 : list) {
                        mutableList.add(crew2);
                    }
                }
                TvShowViewModel tvShowViewModel2 = this.viewModel;
                Credits credits = tvShowViewModel2.credits;
                // The Credits object is replaced rather than changed in place, keeping its
                // contentId and casts.
                tvShowViewModel2.credits = credits.copy(credits.contentId, credits.casts, mutableList);
            }
        }
        return Unit.INSTANCE;
    }
}
