/*
 * Coroutine body that converts a TV show's production companies into list rows held by the view
 * model. A Success whose productionCompanies collection is non-empty becomes ListItem rows posted
 * to networkCompanies, followed by true on hasCompanies. A null or empty collection, or a Failure,
 * posts false to hasCompanies and nothing else. create builds a new instance from the same result
 * and view model, and invoke then runs it directly.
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

@DebugMetadata(c = "com.quavivio.watchlist.ui.tvshow.TvShowViewModel$populateProductionCompanies$1", f = "TvShowViewModel.kt", l = {}, m = "invokeSuspend")
public final class PopulateProductionCompaniesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result<TmdbTvShow> resource;
    public final TvShowViewModel viewModel;

    public PopulateProductionCompaniesTask(Result<TmdbTvShow> result, TvShowViewModel tvShowViewModel, Continuation<? super PopulateProductionCompaniesTask> continuation) {
        super(2, (Continuation) continuation);
        this.resource = result;
        this.viewModel = tvShowViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PopulateProductionCompaniesTask(this.resource, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PopulateProductionCompaniesTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only rethrows a failure passed in on resume; nothing below suspends.
        ResultKt.throwOnFailure(obj);
        Result<TmdbTvShow> result = this.resource;
        MutableLiveData<Boolean> loadedState;
        Boolean loaded;
        if (result instanceof Result.Success) {
            Collection companies = ((TmdbTvShow) ((Result.Success) result).data).productionCompanies;
            // An empty collection is treated like a missing one: hasCompanies becomes false and
            // networkCompanies keeps its previous value.
            if (companies != null && !companies.isEmpty()) {
                MutableLiveData companyItems = this.viewModel.networkCompanies;
                Iterable iterable = ((TmdbTvShow) ((Result.Success) this.resource).data).productionCompanies;
                // The capacity is the collection's size, falling back to 10 for a plain Iterable;
                // three companies with ids 5, 8 and 13 give rows keyed 5, 8 and 13, all with type
                // 3.
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ProductionCompany company : (Iterable<ProductionCompany>) iterable) {
                    items.add(new ListItem(company.id, 3, company));
                }
                ArrayList list = new ArrayList<>();
                // Copies the rows into a second ArrayList, so the posted list is a separate object
                // from the one built above.
                CollectionsKt.toCollection(items, list);
                companyItems.postValue(list);
                loadedState = this.viewModel.hasCompanies;
                loaded = Boolean.TRUE;
            } else {
                loadedState = this.viewModel.hasCompanies;
                loaded = Boolean.FALSE;
            }
            loadedState.postValue(loaded);
        } else if (result instanceof Result.Failure) {
            loadedState = this.viewModel.hasCompanies;
            loaded = Boolean.FALSE;
            loadedState.postValue(loaded);
        }
        return Unit.INSTANCE;
    }
}
