/*
 * Runs GetCrewsSpanningViewContinuation on Dispatchers.Default and suspends the caller until the
 * Spannable is ready. The argument must be a CrewsSpanningParams, or the cast throws.
 */
package usecase.crew;

import android.text.Spannable;

import app.usecase.UseCase;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import watchlist.params.CrewsSpanningParams;

import kotlinx.coroutines.Dispatchers;

public final class GetCrewsSpanningViewUseCase extends UseCase<Spannable> {

    public final Object execute(Object obj, Continuation<? super Spannable> continuation) {
        CrewsSpanningParams crewsSpanningParams = (CrewsSpanningParams) obj;
        return BuildersKt.withContext(Dispatchers.getDefault(), new GetCrewsSpanningViewContinuation(crewsSpanningParams, null), continuation);
    }
}
