/*
 * Fetches a movie's credits from the repository and reshapes them for display. Cast members become
 * list items, and crew members are sorted by job into a director group and a writer group. Each
 * group is turned into a view by crewsSpanningView with a localized title. Both views, the cast
 * items and the raw response are then returned together.
 */
package app.movie.usecase

import items.ListItem
import app.packageinfo.ErrorMessages
import app.result.Result
import com.quavivio.watchlist.R
import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import com.quavivio.watchlist.model.tmdbapi.credits.Crew
import watchlist.params.CrewsSpanningParams
import watchlist.params.MovieCreditsResponse

/**
 * Returns Success only for a successful response with a body. Other responses map to httpError,
 * and any exception goes to ErrorMessages.fromThrowable with this call's tag.
 */
internal suspend fun GetCrewsSpanningViewUseCase.getMovieCredits(movieId: Long): Result<MovieCreditsResponse> {
    try {
        val response = movieRepository.getMovieCredits(movieId)
        val movieCredits = response.body()
        if (response.isSuccessful && movieCredits != null) {
            val casts = movieCredits.casts
            val castList: ArrayList<ListItem<Cast>> = ArrayList()
            // A null cast list leaves castList empty rather than failing; each cast member gets
            // view type 3 and its own id as item id.
            casts?.let {
                castList.addAll(casts.map { e: Cast ->
                    ListItem(e.id, 3, e)
                })
            }
            val directorList: MutableList<Crew> = ArrayList()
            val writerList: MutableList<Crew> = ArrayList()
            val crews = movieCredits.crews ?: listOf()
            for (c in crews) {
                // Crew entries with a null job can't be matched by the when below, so they are
                // skipped.
                c.job ?: continue
                val crew = c
                // Matching is exact and case-sensitive: a job of "Screenplay" lands in writerList,
                // while "Producer" falls to the empty else branch and appears in neither group.
                when (crew.job) {
                    "Director" -> directorList.add(crew)
                    "Writer",
                    "Novel",
                    "Screenplay",
                    "Screenstory" -> writerList.add(crew)
                    else -> {}
                }
            }

            // This runs even when directorList is empty, so crewsSpanningView receives both groups
            // whether or not they have entries.
            val directorView = crewsSpanningView.execute(
                CrewsSpanningParams(
                    context.getString(R.string.director_title),
                    "Director", directorList
                )
            )
            val writerView = crewsSpanningView.execute(
                CrewsSpanningParams(
                    context.getString(R.string.writer_title),
                    "Writer", writerList
                )
            )
            // movieCredits is passed along unchanged next to the lists derived from it.
            return Result.Success(
                MovieCreditsResponse(
                    directorView,
                    writerView, castList, movieCredits
                )
            )
        }
        return ErrorMessages.fromResponse(response.code(), response.message())
    }
    catch (t:Exception){
        return ErrorMessages.fromThrowable(t)
    }
}
