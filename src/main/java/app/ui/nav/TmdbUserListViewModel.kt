/*
 * Holds a screen's list of media sections as LiveData. It seeds the list with fixed section
 * entries before it fetches pages through the injected use case. loadFreshTmdbList resets the page
 * counter and reloads. loadTmdbList seeds only on the first load, then each call requests the next
 * page together with the current list and replaces the list on success. The page counter is shared
 * state, so every call advances it, including calls that overlap.
 */
package app.ui.nav

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import user.AppUserManager
import app.account.usecase.SetFavoriteUseCase as GetProcessedTmdbUserList
import items.ListItem
import helper.MediaListHelper
import app.packageinfo.ErrorMessages
import app.result.Result
import app.section.MediaSection
import app.section.NowPlayingSection
import app.section.PopularSection
import app.section.TopRatedSection
import app.usecase.auth.SaveAccountUseCase as CreateAccessToken
import app.usecase.auth.LogoutUseCase as CreateRequestToken
import kotlinx.coroutines.launch
import watchlist.params.PageRequestParams

class TmdbUserListViewModel(
    val createRequestToken: CreateRequestToken,
    val createAccessToken: CreateAccessToken,
    private val getProcessedTmdbUserList: GetProcessedTmdbUserList,
    private val appUserManager: AppUserManager
) : ViewModel() {

    val list = MutableLiveData<ArrayList<ListItem<MediaSection>>>()
    val errorMessage = MutableLiveData<Pair<Int, String>>()
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Last page requested, where 0 means none yet; loadTmdbList pre-increments it, so the first
     * request asks for page 1.
     */
    private var page = 0

    fun loadFreshTmdbList() {
        viewModelScope.launch {
            page = 0
            loadTmdbList()
        }
    }

    fun loadTmdbList() {
        // Seeding happens only before any request and while no list has been posted, so after
        // loadFreshTmdbList resets the page an existing list is kept.
        if (page == 0 && list.value == null) {
            val list = ArrayList<ListItem<MediaSection>>()
            // With no account id and no access token, only the popular section is shown; otherwise
            // it shows now-playing, top-rated and placeholder items.
            if (appUserManager.accountId.isNullOrEmpty() && appUserManager.accessToken.isNullOrEmpty()) {
                list.add(ListItem(-1L, 2, PopularSection.INSTANCE))
            } else {
                list.add(ListItem(-5L, 2, NowPlayingSection.INSTANCE))
                list.add(ListItem(-2L, 2, TopRatedSection.INSTANCE))
                list.addAll(MediaListHelper.placeholderItems(7L))
            }
            this.list.value = list
        }
        viewModelScope.launch {
            val params = PageRequestParams(
                ++page,
                list.value ?: ArrayList(),
                3
            )
            // Failures are only logged, so list, isLoading and errorMessage stay unchanged.
            when (val result = getProcessedTmdbUserList.execute(params)) {
                is Result.Failure -> Log.w("TmdbUserListVM", ErrorMessages.format(null, result.throwable))
                is Result.Success -> {
                    list.value = result.data
                }
            }
        }
    }
}
