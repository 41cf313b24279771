/*
 * Runs as a coroutine body that turns a loaded TV show result into network list rows for the view
 * model. On success with a non-empty networks collection, it wraps each company in a ListItem,
 * posts the list to the view model's productionCompanies LiveData and posts true to hasNetworks. A
 * null or empty collection, or a Failure, posts only false. create copies the captured result and
 * view model into a fresh instance, and invoke runs that instance's invokeSuspend.
 */
package app.tvshow;

import items.ListItem;

import androidx.lifecycle.MutableLiveData;

import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany;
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

@DebugMetadata(c = "com.quavivio.watchlist.ui.tvshow.TvShowViewModel$populateNetworks$1", f = "TvShowViewModel.kt", l = {}, m = "invokeSuspend")
public final class PopulateNetworksTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result<TmdbTvShow> resource;
    public final TvShowViewModel viewModel;

    // super(2, ...) declares the two arguments that invoke takes: the scope and the continuation.
    public PopulateNetworksTask(Result<TmdbTvShow> result, TvShowViewModel tvShowViewModel, Continuation<? super PopulateNetworksTask> continuation) {
        super(2, (Continuation) continuation);
        this.resource = result;
        this.viewModel = tvShowViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PopulateNetworksTask(this.resource, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PopulateNetworksTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; nothing below suspends, so the body
        // runs from start to finish in one pass.
        ResultKt.throwOnFailure(obj);
        Result<TmdbTvShow> result = this.resource;
        MutableLiveData<Boolean> loadedState;
        Boolean loaded;
        if (result instanceof Result.Success) {
            Collection networks = ((TmdbTvShow) ((Result.Success) result).data).networks;
            if (networks != null && !networks.isEmpty()) {
                MutableLiveData networkItems = this.viewModel.productionCompanies;
                Iterable iterable = ((TmdbTvShow) ((Result.Success) this.resource).data).networks;
                // The capacity is the collection's size when known, otherwise 10; each row uses
                // the company's id as its key and 3 as its type.
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ProductionCompany company : (Iterable<ProductionCompany>) iterable) {
                    items.add(new ListItem(company.id, 3, company));
                }
                ArrayList list = new ArrayList<>();
                CollectionsKt.toCollection(items, list);
                // postValue may be called from any thread; observers receive the list later on the
                // main thread.
                networkItems.postValue(list);
                loadedState = this.viewModel.hasNetworks;
                loaded = Boolean.TRUE;
            } else {
                loadedState = this.viewModel.hasNetworks;
                loaded = Boolean.FALSE;
            }
            loadedState.postValue(loaded);
        } else if (result instanceof Result.Failure) {
            loadedState = this.viewModel.hasNetworks;
            loaded = Boolean.FALSE;
            loadedState.postValue(loaded);
        }
        return Unit.INSTANCE;
    }
}
