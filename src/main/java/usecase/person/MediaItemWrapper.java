/*
 * Wraps each media in a new ListItem, passing the media's id, the fixed value 3 and the media
 * itself.
 */
package usecase.person;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import items.ListItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: GetKnownForContents.kt */
public final class MediaItemWrapper extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared instance serves every mapping.
     */
    public static final MediaItemWrapper INSTANCE = new MediaItemWrapper();

    public MediaItemWrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        // A null media fails this check before a ListItem is built.
        Intrinsics.checkNotNullParameter(tmdbMedia, "it");
        return new ListItem<>(tmdbMedia.id, 3, tmdbMedia);
    }
}
