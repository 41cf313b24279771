package usecase.person;

import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import hd.l_2;

import id.i_2;
import id.j_2;

/* compiled from: GetKnownForContents.kt */
public final class MediaSelector extends j_2 implements l_2 {
    /**
     * Shared key function that maps each TmdbMedia to its id, so entries with the same id count as
     * one.
     */
    public static final MediaSelector INSTANCE = new MediaSelector();

    public MediaSelector() {
        super(1);
    }

    @Override
    public final Object d(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        i_2.f(tmdbMedia, "it");
        return tmdbMedia.id;
    }
}
