/*
 * Holds a MediaRepository and a WatchlistRepository together in two final fields named first and
 * second.
 */
package app.util.pair;

import repository.MediaRepository;
import repository.WatchlistRepository;

public final class TypePair {
    public final MediaRepository first;
    public final WatchlistRepository second;

    public TypePair(MediaRepository mediaRepository, WatchlistRepository watchlistRepository) {
        this.first = mediaRepository;
        this.second = watchlistRepository;
    }
}
