/*
 * Splits a person's combined credits into titled sections. It first builds an ordered list of
 * titles: the known-for department if it is non-empty; then Acting, when the person is not known
 * for acting and has cast credits; then each other crew department once, in order of first
 * appearance. It then walks the titles and builds each section from the cast credits for Acting
 * and from the matching crew credits for any other title, sorted newest first in both cases. The
 * body never suspends, so it returns the section list directly.
 */
package usecase.person;

import kotlin.ResultKt;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.person.PersonCredits;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import app.list.ListSection;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: GetPersonCredits.kt */
@DebugMetadata(c = "com.quavivio.watchlist.usecase.person.GetPersonCredits$execute$2", f = "GetPersonCredits.kt", l = {}, m = "invokeSuspend")
public final class PersonCreditsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Read only; every copy made by create receives the same person.
    public final TmdbPerson person;

    public PersonCreditsCoroutine(TmdbPerson tmdbPerson, Continuation<? super PersonCreditsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.person = tmdbPerson;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PersonCreditsCoroutine(this.person, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope; the work runs on a fresh copy made by create.
        return ((PersonCreditsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Collection collection2;
        Collection collection3;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // section titles: known-for department first, then acting, then the other crew departments
        ArrayList arrayList = new ArrayList();
        String str = this.person.knownForDepartment;
        int i = 0;
        if (!(str == null || str.length() == 0)) {
            arrayList.add(this.person.knownForDepartment);
        }
        // The match is exact and case-sensitive. When Acting is the known-for department it is
        // already first, so this block keeps it from being added twice.
        if (!Intrinsics.areEqual(this.person.knownForDepartment, "Acting")) {
            PersonCredits personCredits = this.person.combinedCredits;
            if (personCredits != null) {
                collection3 = personCredits.getAsCast();
            } else {
                collection3 = null;
            }
            if (collection3 != null && !collection3.isEmpty()) {
                arrayList.add("Acting");
            }
        }
        PersonCredits personCredits2 = this.person.combinedCredits;
        if (personCredits2 != null) {
            collection2 = personCredits2.getAsCrew();
        } else {
            collection2 = null;
        }
        if (collection2 != null && !collection2.isEmpty()) {
            PersonCredits personCredits3 = this.person.combinedCredits;
            List<TmdbMedia> crew;
            if (personCredits3 != null) {
                crew = personCredits3.getAsCrew();
            } else {
                crew = null;
            }
            Intrinsics.checkNotNull(crew);
            // CreditsTitleFilter drops the known-for department and any null or empty department,
            // so the non-null mapping below never sees a null.
            Sequence filtered = SequencesKt.filter(CollectionsKt.asSequence(crew), new CreditsTitleFilter(this.person));
            DepartmentSelector departmentSelector = DepartmentSelector.INSTANCE;
            // Example: known-for Directing and crew departments Writing, Directing, Writing,
            // Production give titles Directing, then Acting if there are cast credits, then
            // Writing, then Production.
            Sequence departments = SequencesKt.map(SequencesKt.distinctBy(filtered, departmentSelector), DepartmentNonNullSelector.INSTANCE);
            Iterator it = departments.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
        }
        ArrayList arrayList2 = new ArrayList();
        TmdbPerson tmdbPerson = this.person;
        // i is the title's position in the title list and advances even when no section is built
        // for that title, so each section's index matches its title's position.
        for (Object next : arrayList) {
            int i3 = i + 1;
            // Guards the int index against wrapping to a negative value past Integer.MAX_VALUE
            // titles.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) next;
            // The Acting title always draws its section from the cast list, including when it was
            // added as the known-for department.
            if (Intrinsics.areEqual(str2, "Acting")) {
                PersonCredits personCredits4 = tmdbPerson.combinedCredits;
                if (personCredits4 != null) {
                    List<TmdbMedia> cast = personCredits4.getAsCast();
                    if (cast != null) {
                        // A null combinedCredits or a null cast adds no section for this title; an
                        // empty cast adds a section with an empty list.
                        List sorted = CollectionsKt.sortedWith(cast, new NewestFirstComparator<>());
                        arrayList2.add(new ListSection(i, "Acting", sorted));
                    }
                }
            } else {
                PersonCredits personCredits5 = tmdbPerson.combinedCredits;
                if (personCredits5 != null) {
                    Iterable iterable = personCredits5.getAsCrew();
                    if (iterable != null) {
                        ArrayList arrayList3 = new ArrayList();
                        for (Object next2 : iterable) {
                            // Crew entries are matched by exact department string, so a known-for
                            // department with no matching crew credits still gets a section, with
                            // an empty list.
                            if (Intrinsics.areEqual(((TmdbMedia) next2).department, str2)) {
                                arrayList3.add(next2);
                            }
                        }
                        // Crew sections also pass through CollectionsKt.toList after sorting; cast sections do
                        // not.
                        List sorted = CollectionsKt.toList(CollectionsKt.sortedWith(arrayList3, new NewestFirstSortComparator<>()));
                        arrayList2.add(new ListSection(i, str2, sorted));
                    }
                }
            }
            i = i3;
        }
        // Sections come out in title order; for the example above they are 0 Directing, 1 Acting,
        // 2 Writing and 3 Production.
        return arrayList2;
    }
}
