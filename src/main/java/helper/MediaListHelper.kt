package helper

import com.quavivio.watchlist.model.tmdbapi.credits.Crew

/** Helpers for the media lists. */
object MediaListHelper {
    /**
     * "title: name, name (job)": the crew's names after the title, each followed by its job when
     * the job is not creditName (a writer credited for the novel, say).
     */
    @JvmStatic
    fun buildCreditsText(title: String, creditName: String?, crews: List<Crew>): StringBuilder =
        StringBuilder(title).append(": ").append(crews.joinToString(", ") { crew ->
            if (crew.job == null || crew.job == creditName) crew.name.orEmpty() else "${crew.name.orEmpty()} (${crew.job})"
        })
}
