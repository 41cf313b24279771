/*
 * Coroutine body that turns a loaded movie result into the video items for the movie screen. On
 * Success with a non-empty videos list, it wraps each video in a ListItem with the constant 3,
 * publishes the list on the view model's videoState and sets favouriteFlag to true. A missing or
 * empty list, or a Failure, sets favouriteFlag to false and leaves videoState unchanged. invoke
 * builds a fresh instance through create and runs invokeSuspend with Unit.
 */
package app.movie.observers;

import androidx.lifecycle.MutableLiveData;

import items.ListItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.result.Result;
import kotlin.ResultKt;

import com.quavivio.watchlist.model.tmdbapi.Video;
import com.quavivio.watchlist.model.tmdbapi.Videos;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

@DebugMetadata(c = "com.quavivio.watchlist.ui.movie.MovieViewModel$prepareVideoResponses$1", f = "MovieViewModel.kt", l = {}, m = "invokeSuspend")
public final class PrepareVideoResponsesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result<TmdbMovie> result;
    public final MovieViewModel viewModel;

    public PrepareVideoResponsesCoroutine(Result<TmdbMovie> result, MovieViewModel viewModel, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.result = result;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure. The body has no suspending calls, so it runs
        // to the end in one pass.
        ResultKt.throwOnFailure(obj);
        Result<TmdbMovie> result = this.result;
        if (result instanceof Result.Success) {
            Videos videos = ((TmdbMovie) ((Result.Success) result).data).videos;
            Collection results = videos != null ? videos.results : null;
            // An empty collection counts the same as a missing one, so a movie with zero videos is
            // reported as having none.
            if (results != null && !results.isEmpty()) {
                long index = 0L;
                MutableLiveData mutableLiveData = this.viewModel.videoState;
                // The videos are read again from this.result. The check above already showed them
                // to be non-null and non-empty, so the else branch below only guards this second
                // read.
                Videos movieVideos = ((TmdbMovie) ((Result.Success) this.result).data).videos;
                Iterable videoList;
                ArrayList items;
                if (movieVideos != null && (videoList = movieVideos.results) != null) {
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoList, 10));

                    // Item ids start at 1
                    for (Video video : (Iterable<Video>) videoList) {
                        // The counter is incremented before use. Three videos therefore get ids 1,
                        // 2 and 3, following list order rather than any field of the video.
                        index = index + 1;
                        list.add(new ListItem(index, 3, video));
                    }
                    items = new ArrayList<>();
                    // toCollection copies the mapped items into a new ArrayList, and that second
                    // list is the one published.
                    CollectionsKt.toCollection(list, items);
                } else {
                    items = new ArrayList<>();
                }

                // LiveData.setValue must be called on the main thread, so the scope that launches
                // this body has to run it there.
                mutableLiveData.setValue(items);
                this.viewModel.favouriteFlag.setValue(Boolean.TRUE);
            } else {
                this.viewModel.favouriteFlag.setValue(Boolean.FALSE);
            }
        } else if (result instanceof Result.Failure) {
            this.viewModel.favouriteFlag.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return (Continuation) new PrepareVideoResponsesCoroutine(this.result, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrepareVideoResponsesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
