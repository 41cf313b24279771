package usecase.crew;

import androidx.activity.result.c_2;

import b6.z_2;

import kotlin.coroutines.Continuation;

import watchlist.params.CrewsSpanningParams;

import app.eventloop.f0_2;

public final class GetCrewsSpanningViewUseCase extends c_2 {

    public final Object j(Object obj, Continuation continuation) {
        // Any input other than CrewsSpanningParams throws ClassCastException before work is
        // scheduled.
        CrewsSpanningParams crewsSpanningParams = (CrewsSpanningParams) obj;
        return z_2.o(f0_2.a, new GetCrewsSpanningViewContinuation(crewsSpanningParams, null), continuation);
    }
}
