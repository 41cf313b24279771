/*
 * Builds a spannable summary of the crew under the "Creator" role through crewsUseCase and posts
 * it to castSummary. It then posts whether the summary should be shown, which depends on the crew
 * list and the stored credits.
 */
package app.tvshow

import android.text.Spannable
import com.quavivio.watchlist.model.tmdbapi.credits.Crew
import watchlist.params.CrewsSpanningParams

class LoadTopCrewCoroutine(
    private val viewModel: TvShowViewModel,
    private val crewList: List<Crew>,
    private val name: String
) {
    suspend fun execute() {
        viewModel.crewsUseCase.execute(
            CrewsSpanningParams(
                name,
                "Creator",
                crewList
            )
        ).let { spanning: Spannable ->
            viewModel.castSummary.postValue(spanning)

            // False only when both the crew list and the credits' cast are empty
            val castSummaryShown = if (crewList.isEmpty()) {
                // A null credits object counts as empty, because isNullOrEmpty also covers the
                // null produced by the safe call.
                if (viewModel.credits?.casts.isNullOrEmpty()) {
                    false
                } else {
                    true
                }
            } else {
                true
            }

            viewModel.castSummaryShown.postValue(castSummaryShown)
        }
    }
}
