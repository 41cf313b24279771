/*
 * Orders media newest first by comparing the second argument's date against the first's; the date
 * is firstAirDate, falling back to releaseDate.
 */
package usecase.person;

import kotlin.comparisons.ComparisonsKt;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import java.util.Comparator;
import java.util.Date;

/* compiled from: GetPersonCredits.kt */
public final class NewestFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj2;
        Date date = tmdbMedia.firstAirDate;
        if (date == null) {
            date = tmdbMedia.releaseDate;
        }
        // undated media count as the newest
        long maxTime = Long.MAX_VALUE;
        // Example: a at 1000 ms and b at 2000 ms give compareValues(2000, 1000), which is
        // positive, so b sorts before a; two undated media compare as equal.
        Long time = date != null ? date.getTime() : Long.MAX_VALUE;
        TmdbMedia tmdbMedia2 = (TmdbMedia) obj;
        Date date2 = tmdbMedia2.firstAirDate;
        if (date2 == null) {
            date2 = tmdbMedia2.releaseDate;
        }
        return ComparisonsKt.compareValues(time, date2 != null ? date2.getTime() : maxTime);
    }
}
