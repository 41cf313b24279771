/*
 * Reads seven providers once per get and passes their instances by position to a new
 * TmdbContentListViewModel.
 */
package app.list

import app.account.usecase.DeleteRatingUseCase
import app.account.usecase.GetAccountUseCase
import app.account.usecase.GetDetailUseCase
import app.account.usecase.GetListUseCase
import app.account.usecase.RateMovieUseCase
import app.account.usecase.RemoveWatchlistUseCase
import app.account.usecase.SetWatchlistUseCase
import dagger.internal.Factory
import javax.inject.Provider

/** Builds a TmdbContentListViewModel from its seven list use cases, in the constructor's order. */
class TmdbContentListViewModelFactory(
    private val getTmdbList: Provider<out SetWatchlistUseCase>,
    private val createTmdbList: Provider<out GetListUseCase>,
    private val updateTmdbList: Provider<out DeleteRatingUseCase>,
    private val deleteTmdbList: Provider<out GetDetailUseCase>,
    private val getTmdbListWithItems: Provider<out RemoveWatchlistUseCase>,
    private val addMediaItemsToList: Provider<out GetAccountUseCase>,
    private val removeMediaItemsFromList: Provider<out RateMovieUseCase>
) : Factory<TmdbContentListViewModel> {
    /**
     * Arguments bind by position, not by field name: getTmdbList carries a SetWatchlistUseCase and
     * createTmdbList a GetListUseCase, and so on down the list. Swapping two fields of the same
     * type would compile and silently pass the wrong use case.
     */
    override fun get() = TmdbContentListViewModel(
        getTmdbList.get(), createTmdbList.get(), updateTmdbList.get(), deleteTmdbList.get(),
        getTmdbListWithItems.get(), addMediaItemsToList.get(), removeMediaItemsFromList.get()
    )
}
