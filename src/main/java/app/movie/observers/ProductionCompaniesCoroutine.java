/*
 * Coroutine body that turns a loaded movie result into production company list items. On Success
 * with a non-empty company list, it wraps each company in a ListItem keyed by the company's id
 * with the constant 3. It then publishes the list on productionCompanyState and sets ratingLoading
 * to true. An empty or null list, or a Failure, sets ratingLoading to false and leaves
 * productionCompanyState unchanged. Like the video coroutine, the body has no suspending calls.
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

import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;

@DebugMetadata(c = "com.quavivio.watchlist.ui.movie.MovieViewModel$populateProductionCompanies$1", f = "MovieViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProductionCompaniesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result<TmdbMovie> result;
    public final MovieViewModel viewModel;

    public ProductionCompaniesCoroutine(Result<TmdbMovie> result, MovieViewModel viewModel, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.result = result;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered on resume, before any state is touched.
        ResultKt.throwOnFailure(obj);
        Result<TmdbMovie> result = this.result;
        if (result instanceof Result.Success) {
            Collection companies = ((TmdbMovie) ((Result.Success) result).data).productionCompanies;
            if (companies != null && !companies.isEmpty()) {
                MutableLiveData mutableLiveData =
                        this.viewModel.productionCompanyState;
                // The list is read again from this.result; it is the same non-null, non-empty list
                // checked above.
                Iterable iterable = ((TmdbMovie) ((Result.Success) this.result).data).productionCompanies;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ProductionCompany company : (Iterable<ProductionCompany>) iterable) {
                    // Item ids come from company.id, so two companies with the same id give items
                    // with equal ids.
                    list.add(new ListItem(company.id, 3, company));
                }
                ArrayList items = new ArrayList<>();
                CollectionsKt.toCollection(list, items);
                // setValue needs the main thread, which the launching scope must supply.
                mutableLiveData.setValue(items);
                this.viewModel.ratingLoading.setValue(Boolean.TRUE);
            } else {
                this.viewModel.ratingLoading.setValue(Boolean.FALSE);
            }
        } else if (result instanceof Result.Failure) {
            // A failed load reports false, the same as an empty list, so observers cannot tell the
            // two apart from this flag.
            this.viewModel.ratingLoading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return (Continuation) new ProductionCompaniesCoroutine(this.result, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductionCompaniesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
