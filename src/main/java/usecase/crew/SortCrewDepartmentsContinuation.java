/*
 * Turns a flat crew list into grouped rows: one header for each distinct non-empty department, in
 * order of first appearance, each followed by that department's crew in input order. A first pass
 * collects departments through a HashSet. Then the whole list is rescanned once per department, so
 * the cost is departments times crews.
 */
package usecase.crew;

import kotlin.ResultKt;

import com.quavivio.watchlist.model.tmdbapi.credits.Crew;

import items.ListItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.random.Random;

import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.quavivio.watchlist.usecase.crew.SortCrewDepartments$execute$2", f = "SortCrewDepartments.kt", l = {}, m = "invokeSuspend")
public final class SortCrewDepartmentsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Read once to find departments and again once per department, so it must not change while the
    // body runs.
    public final List<Crew> crews;

    public SortCrewDepartmentsContinuation(List<Crew> list, Continuation<? super SortCrewDepartmentsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.crews = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SortCrewDepartmentsContinuation(this.crews, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SortCrewDepartmentsContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // Keep the first crew member of each department
        HashSet seenDepartments = new HashSet();
        ArrayList distinctBy = new ArrayList();
        for (Crew crew : this.crews) {
            // add returns false for a department already seen, so only its first member is kept. A
            // null department is kept once too, since HashSet accepts null.
            if (seenDepartments.add(crew.department)) {
                distinctBy.add(crew);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctBy, 10));
        for (Crew crew : (ArrayList<Crew>) distinctBy) {
            arrayList2.add(crew.department);
        }
        ArrayList departments = new ArrayList();
        CollectionsKt.toCollection(arrayList2, departments);
        // One header item per department, followed by that department's crew
        for (String department : (ArrayList<String>) departments) {
            // Skipping null and empty departments drops their crew from the result. Example: A and
            // C in Directing, B in Writing and D with null give header Directing, A, C, header
            // Writing, B.
            if (department != null && department.length() != 0) {
                // Each header gets a fresh random id on each run, while the crew rows below it
                // reuse their crew id.
                long headerId = Random.Default.nextLong();
                // The header is a Crew built only from the department name and that id, and it is
                // tagged 2; crew rows are tagged 3.
                Crew header = new Crew(null, department, 0, headerId, null, null, null);
                arrayList.add(new ListItem(headerId, 2, header));
                Iterable<Crew> iterable = this.crews;
                ArrayList arrayList3 = new ArrayList();
                for (Crew crew : iterable) {
                    // areEqual compares null-safely, which matches each crew member to this
                    // header's department.
                    if (Intrinsics.areEqual(crew.department, department)) {
                        arrayList3.add(crew);
                    }
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                for (Crew crew2 : (ArrayList<Crew>) arrayList3) {
                    arrayList4.add(new ListItem(crew2.id, 3, crew2));
                }
                ArrayList arrayList5 = new ArrayList();
                CollectionsKt.toCollection(arrayList4, arrayList5);
                arrayList.addAll(arrayList5);
            }
        }
        return arrayList;
    }
}
