/*
 * Builds a person's known-for row. Cast credits and then crew credits from combinedCredits are
 * joined into one list, repeated media ids are removed, the rest are ordered by vote count from
 * highest to lowest, and the first KNOWN_FOR_COUNT are wrapped as list items. withContext starts a
 * copy through create or invoke and then runs invokeSuspend. The body never suspends, so it
 * returns the finished list directly. A null combinedCredits, or empty cast and crew, gives an
 * empty list.
 */
package usecase.person;

import kotlin.ResultKt;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;
import com.quavivio.watchlist.model.tmdbapi.person.PersonCredits;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: GetKnownForContents.kt */
@DebugMetadata(c = "com.quavivio.watchlist.usecase.person.GetKnownForContents$execute$2", f = "GetKnownForContents.kt", l = {}, m = "invokeSuspend")
public final class KnownForContentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Read only; every copy made by create receives the same person.
    public final TmdbPerson person;
    /** How many titles the known-for row shows (the build lost the number; this is a choice). */
    public static final int KNOWN_FOR_COUNT = 10;

    public KnownForContentsCoroutine(TmdbPerson tmdbPerson, Continuation<? super KnownForContentsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.person = tmdbPerson;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The instance passed to withContext carries a null continuation; the run happens on this
        // copy, which is bound to the caller's continuation.
        return (Continuation<Unit>) (Continuation) new KnownForContentsCoroutine(this.person, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope, or the cast throws; a fresh copy runs straight through.
        return ((KnownForContentsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList<>();
        List<TmdbMedia> crew = null;
        PersonCredits personCredits = this.person.combinedCredits;
        Collection collection;
        if (personCredits != null) {
            collection = personCredits.getAsCast();
        } else {
            collection = null;
        }
        // Empty lists add nothing. Cast goes in before crew, so for an id found in both lists
        // distinctBy keeps the cast entry.
        if (collection != null && !collection.isEmpty()) {
            PersonCredits personCredits2 = this.person.combinedCredits;
            List<TmdbMedia> cast;
            if (personCredits2 != null) {
                cast = personCredits2.getAsCast();
            } else {
                cast = null;
            }
            // combinedCredits is read a second time here; the check throws NullPointerException if
            // that read yields no cast list.
            Intrinsics.checkNotNull(cast);
            arrayList.addAll(cast);
        }
        PersonCredits personCredits3 = this.person.combinedCredits;
        Collection collection2;
        if (personCredits3 != null) {
            collection2 = personCredits3.getAsCrew();
        } else {
            collection2 = null;
        }
        if (!(collection2 == null || collection2.isEmpty())) {
            PersonCredits personCredits4 = this.person.combinedCredits;
            if (personCredits4 != null) {
                crew = personCredits4.getAsCrew();
            }
            Intrinsics.checkNotNull(crew);
            arrayList.addAll(crew);
        }
        // distinct by id, sorted by the comparator, wrapped as list items
        Sequence sequence = CollectionsKt.asSequence(arrayList);
        MediaSelector mediaSelector = MediaSelector.INSTANCE;
        Sequence distinctSequence = SequencesKt.distinctBy(sequence, mediaSelector);
        MediaComparator mediaComparator = new MediaComparator<>();
        // sortedWith is stable, so media with equal vote counts keep their cast-then-crew order.
        Sequence sortedSequence = SequencesKt.sortedWith(distinctSequence, mediaComparator);
        // Example: cast A (id 1, 50 votes) and B (id 2, 500) plus crew A (id 1, 50) and C (id 3,
        // 100) join to four items. The second A is dropped, the rest sort to B, C, A, and all
        // three fit under the limit of 10 before wrapping.
        return SequencesKt.toList(SequencesKt.map(SequencesKt.take(sortedSequence, KNOWN_FOR_COUNT), MediaItemWrapper.INSTANCE));
    }
}
