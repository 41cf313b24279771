package usecase.crew;

import androidx.activity.result.c_2;

import b6.z_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.eventloop.f0_2;

public final class SortCrewDepartmentsUseCase extends c_2 {

    public final Object j(Object obj, Continuation continuation) {
        // The input is cast unchecked, so its elements must be Crew for the loops in the
        // continuation.
        List list = (List) obj;
        return z_2.o(f0_2.a, new SortCrewDepartmentsContinuation(list, null), continuation);
    }
}
