/*
 * Orders media by vote count, highest first, by swapping the arguments to compareValues; e.g. 500
 * votes sorts before 100.
 */
package usecase.person;

import kotlin.comparisons.ComparisonsKt;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import java.util.Comparator;

/* compiled from: GetKnownForContents.kt */
public final class MediaComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((TmdbMedia) obj2).voteCount, ((TmdbMedia) obj).voteCount);
    }
}
