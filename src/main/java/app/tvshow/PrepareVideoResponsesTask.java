/*
 * Coroutine body that turns a loaded TV show's videos into numbered list rows for the view model.
 * On Success with a non-empty videos.results, it posts the rows to the view model's videos
 * LiveData and true to hasVideos. A missing Videos object, a null or empty results list, or a
 * Failure posts false to hasVideos only. create copies the captured result and view model into a
 * fresh instance, which invoke then runs.
 */
package app.tvshow;

import items.ListItem;

import androidx.lifecycle.MutableLiveData;

import com.quavivio.watchlist.model.tmdbapi.Video;
import com.quavivio.watchlist.model.tmdbapi.Videos;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.result.Result;

@DebugMetadata(c = "com.quavivio.watchlist.ui.tvshow.TvShowViewModel$prepareVideoResponses$1", f = "TvShowViewModel.kt", l = {}, m = "invokeSuspend")
public final class PrepareVideoResponsesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result<TmdbTvShow> resource;
    public final TvShowViewModel viewModel;

    public PrepareVideoResponsesTask(Result<TmdbTvShow> result, TvShowViewModel tvShowViewModel, Continuation<? super PrepareVideoResponsesTask> continuation) {
        super(2, (Continuation) continuation);
        this.resource = result;
        this.viewModel = tvShowViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrepareVideoResponsesTask(this.resource, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PrepareVideoResponsesTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed value; the body itself never suspends.
        ResultKt.throwOnFailure(obj);
        Result<TmdbTvShow> result = this.resource;
        MutableLiveData<Boolean> loadedState;
        Boolean loaded;
        if (result instanceof Result.Success) {
            Videos videos = ((TmdbTvShow) ((Result.Success) result).data).videos;
            Collection results;
            // This null-safe read of videos.results means a missing Videos object and a missing
            // list both count as no videos.
            if (videos != null) {
                results = videos.results;
            } else {
                results = null;
            }
            if (results != null && !results.isEmpty()) {
                // The row id counter restarts at 0 on each run, so ids begin at 1 every time the
                // list is rebuilt.
                long itemId = 0L;
                MutableLiveData videoItems = this.viewModel.videos;
                Videos videos2 = ((TmdbTvShow) ((Result.Success) this.resource).data).videos;
                Iterable videoList;
                ArrayList list;
                // Reads the results again from the result; the else branch posts an empty list
                // when this read finds nothing.
                if (videos2 != null && (videoList = videos2.results) != null) {
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoList, 10));
                    // Videos carry no id of their own, so number them from 1
                    for (Video video : (Iterable<Video>) videoList) {
                        // itemId += 1L increments before use, so three videos get ids 1, 2 and 3,
                        // each row with type 3.
                        items.add(new ListItem(itemId += 1L, 3, video));
                    }
                    list = new ArrayList<>();
                    // The posted list is a separate ArrayList holding the same rows.
                    CollectionsKt.toCollection(items, list);
                } else {
                    list = new ArrayList<>();
                }
                videoItems.postValue(list);
                loadedState = this.viewModel.hasVideos;
                loaded = Boolean.TRUE;
            } else {
                loadedState = this.viewModel.hasVideos;
                loaded = Boolean.FALSE;
            }
            loadedState.postValue(loaded);
        } else if (result instanceof Result.Failure) {
            loadedState = this.viewModel.hasVideos;
            loaded = Boolean.FALSE;
            loadedState.postValue(loaded);
        }
        return Unit.INSTANCE;
    }
}
