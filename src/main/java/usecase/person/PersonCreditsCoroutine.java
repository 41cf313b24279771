package usecase.person;

import b6.b0_2;
import b6.d0_2;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.person.PersonCredits;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import app.list.ListSection;

import hd.p;

import id.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.sequence.g_2;
import app.sequence.u_2;
import app.sequence.y;

import util.collections.r_2;

import app.eventloop.x_2;

/* compiled from: GetPersonCredits.kt */
@cd.e(c = "com.quavivio.watchlist.usecase.person.GetPersonCredits$execute$2", f = "GetPersonCredits.kt", l = {}, m = "invokeSuspend")
public final class PersonCreditsCoroutine extends cd.g_2 implements p {
    public final TmdbPerson person;

    public PersonCreditsCoroutine(TmdbPerson tmdbPerson, ad.d_2<? super PersonCreditsCoroutine> continuation) {
        super(continuation);
        this.person = tmdbPerson;
    }

    @Override
    public final ad.d_2<wc.l_2> a(Object obj, ad.d_2<?> continuation) {
        return (ad.d_2<wc.l_2>) (ad.d_2) new PersonCreditsCoroutine(this.person, (ad.d_2) continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((PersonCreditsCoroutine) (Object) a((x_2) obj, (ad.d_2) obj2)).g(wc.l_2.a);
    }

    // Returns one ListSection per title, in title order, with the title's position as its index.
    @Override
    public final Object g(Object obj) {
        Collection collection2;
        Collection collection3;
        b0_2.h(obj);
        // section titles: known-for department first, then acting, then the other crew departments
        ArrayList arrayList = new ArrayList();
        String str = this.person.knownForDepartment;
        int i = 0;
        if (!(str == null || str.length() == 0)) {
            arrayList.add(this.person.knownForDepartment);
        }
        // Acting is not added here when it is already the known-for department, so the title never
        // appears twice.
        if (!i_2.a(this.person.knownForDepartment, "Acting")) {
            PersonCredits personCredits = this.person.combinedCredits;
            if (personCredits != null) {
                collection3 = personCredits.cast;
            } else {
                collection3 = null;
            }
            if (collection3 != null && !collection3.isEmpty()) {
                arrayList.add("Acting");
            }
        }
        PersonCredits personCredits2 = this.person.combinedCredits;
        if (personCredits2 != null) {
            collection2 = personCredits2.crew;
        } else {
            collection2 = null;
        }
        if (collection2 != null && !collection2.isEmpty()) {
            PersonCredits personCredits3 = this.person.combinedCredits;
            List<TmdbMedia> crew;
            if (personCredits3 != null) {
                crew = personCredits3.crew;
            } else {
                crew = null;
            }
            i_2.c(crew);
            // CreditsTitleFilter drops the known-for department and null or empty departments; the
            // non-null selector below relies on that.
            g_2 filtered = u_2.L(r_2.C(crew), new CreditsTitleFilter(this.person));
            DepartmentSelector departmentSelector = DepartmentSelector.INSTANCE;
            // Department titles are made distinct through DepartmentSelector, then unwrapped to
            // strings.
            y departments = u_2.M(new vf.c_2<>(filtered, departmentSelector), DepartmentNonNullSelector.INSTANCE);
            Iterator it = departments.a.iterator();
            while (it.hasNext()) {
                arrayList.add(departments.b.d(it.next()));
            }
        }
        ArrayList arrayList2 = new ArrayList();
        TmdbPerson tmdbPerson = this.person;
        for (Object next : arrayList) {
            int i3 = i + 1;
            // The index only goes negative after int overflow; that branch ends in throw.
            if (i < 0) {
                d0_2.s();
                throw null;
            }
            String str2 = (String) next;
            // A title with no usable credits adds no section but still uses its index. For
            // example, knownForDepartment Acting with a null cast and titles Acting, Directing,
            // Writing gives sections indexed 1 and 2.
            if (i_2.a(str2, "Acting")) {
                PersonCredits personCredits4 = tmdbPerson.combinedCredits;
                if (personCredits4 != null) {
                    List<TmdbMedia> cast = personCredits4.cast;
                    if (cast != null) {
                        List sorted = r_2.a0(cast, new NewestFirstComparator<>());
                        arrayList2.add(new ListSection(i, "Acting", sorted));
                    }
                }
            } else {
                PersonCredits personCredits5 = tmdbPerson.combinedCredits;
                if (personCredits5 != null) {
                    Iterable iterable = personCredits5.crew;
                    if (iterable != null) {
                        ArrayList arrayList3 = new ArrayList();
                        for (Object next2 : iterable) {
                            // A crew title with no matching entries still gets a section, with an
                            // empty list, as long as crew is non-null.
                            if (i_2.a(((TmdbMedia) next2).department, str2)) {
                                arrayList3.add(next2);
                            }
                        }
                        // Crew sections also pass through r_2.c0 after sorting; cast sections do
                        // not.
                        List sorted = r_2.c0(r_2.a0(arrayList3, new NewestFirstSortComparator<>()));
                        arrayList2.add(new ListSection(i, str2, sorted));
                    }
                }
            }
            i = i3;
        }
        return arrayList2;
    }
}
