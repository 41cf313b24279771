package usecase.person;

import b6.b0_2;
import b6.d0_2;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.person.PersonCredits;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import hd.p;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sequence.t_2;
import app.sequence.u_2;
import app.sequence.w_2;

import util.collections.r_2;

import app.eventloop.x_2;

/* compiled from: GetKnownForContents.kt */
@cd.e(c = "com.quavivio.watchlist.usecase.person.GetKnownForContents$execute$2", f = "GetKnownForContents.kt", l = {}, m = "invokeSuspend")
public final class KnownForContentsCoroutine extends cd.g_2 implements p {
    public final TmdbPerson person;

    // a() makes a fresh coroutine for the same person with the given continuation, so the person
    // carries over.
    public KnownForContentsCoroutine(TmdbPerson tmdbPerson, ad.d_2<? super KnownForContentsCoroutine> continuation) {
        super(continuation);
        this.person = tmdbPerson;
    }

    @Override
    public final ad.d_2<wc.l_2> a(Object obj, ad.d_2<?> continuation) {
        return (ad.d_2<wc.l_2>) (ad.d_2) new KnownForContentsCoroutine(this.person, (ad.d_2) continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((KnownForContentsCoroutine) (Object) a((x_2) obj, (ad.d_2) obj2)).g(wc.l_2.a);
    }

    // Merges cast, then crew, of combinedCredits into one list. A null combinedCredits, or a null
    // or empty cast or crew, adds nothing.
    @Override
    public final Object g(Object obj) {
        b0_2.h(obj);
        ArrayList arrayList = new ArrayList<>();
        List<TmdbMedia> crew = null;
        PersonCredits personCredits = this.person.combinedCredits;
        Collection collection;
        if (personCredits != null) {
            collection = personCredits.cast;
        } else {
            collection = null;
        }
        // With no credits at all, the result is built from an empty list.
        if (collection != null && !collection.isEmpty()) {
            PersonCredits personCredits2 = this.person.combinedCredits;
            List<TmdbMedia> cast;
            if (personCredits2 != null) {
                cast = personCredits2.cast;
            } else {
                cast = null;
            }
            id.i_2.c(cast);
            // Cast is added before crew, so cast entries come first in the order fed to the id
            // step.
            arrayList.addAll(cast);
        }
        PersonCredits personCredits3 = this.person.combinedCredits;
        Collection collection2;
        if (personCredits3 != null) {
            collection2 = personCredits3.crew;
        } else {
            collection2 = null;
        }
        if (!(collection2 == null || collection2.isEmpty())) {
            PersonCredits personCredits4 = this.person.combinedCredits;
            if (personCredits4 != null) {
                crew = personCredits4.crew;
            }
            id.i_2.c(crew);
            arrayList.addAll(crew);
        }
        // distinct by id, sorted by the comparator, wrapped as list items
        xc.p sequence = r_2.C(arrayList);
        MediaSelector mediaSelector = MediaSelector.INSTANCE;
        vf.c_2 distinctSequence = new vf.c_2<>(sequence, mediaSelector);
        // Ranked with MediaComparator by vote count; that class sets the argument order.
        MediaComparator mediaComparator = new MediaComparator<>();
        t_2 sortedSequence = new t_2(distinctSequence, mediaComparator);
        // Each remaining media becomes a ListItem through MediaItemWrapper.
        return d0_2.n(u_2.P(u_2.M((Object) sortedSequence instanceof vf.e ? ((vf.e) (Object) sortedSequence).take() : new w_2<>(sortedSequence), MediaItemWrapper.INSTANCE)));
    }
}
