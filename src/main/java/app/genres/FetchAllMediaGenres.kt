package app.genres

import app.prefs2.PreferenceStore
import app.usecase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.MainRepository
import user.AppUserManager

/**
 * Loads the movie and TV genre maps into AppUserManager, from the stored copy or else from TMDB
 * (fetchGenreMaps), and answers whether both are there. Also named GenresUseCase.
 */
class FetchAllMediaGenres(
    val miscApi: MainRepository,
    val appUserManager: AppUserManager,
    val genreRepository: GenresRepository,
    val preferenceStore: PreferenceStore
) : UseCase<Boolean>() {
    override suspend fun execute(params: Any?) = withContext(Dispatchers.IO) { fetchGenreMaps() }
}
