package usecase.person;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import app.list.ListItem;

import hd.l_2;

import id.i_2;
import id.j_2;

/* compiled from: GetKnownForContents.kt */
public final class MediaItemWrapper extends j_2 implements l_2 {
    /**
     * Wraps each media as a ListItem keyed by its id, with the fixed value 3 as the middle
     * argument.
     */
    public static final MediaItemWrapper INSTANCE = new MediaItemWrapper();

    public MediaItemWrapper() {
        super(1);
    }

    @Override
    public final Object d(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        i_2.f(tmdbMedia, "it");
        return new ListItem<>(tmdbMedia.id, 3, tmdbMedia);
    }
}
