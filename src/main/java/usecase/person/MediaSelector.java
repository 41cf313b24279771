/*
 * Returns a media's id as the distinctBy key, so only the first media seen for each id survives
 * the known-for merge.
 */
package usecase.person;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GetKnownForContents.kt */
public final class MediaSelector extends Lambda implements Function1 {
    /**
     * Holds no state, so this single shared instance is reused for every call.
     */
    public static final MediaSelector INSTANCE = new MediaSelector();

    public MediaSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        Intrinsics.checkNotNullParameter(tmdbMedia, "it");
        return tmdbMedia.id;
    }
}
