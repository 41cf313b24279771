/*
 * Converts OmdbContent to and from JSON with Moshi. fromJson matches each key against options and
 * stores a string value in the array slot of the same index, while Ratings is parsed separately as
 * a list of Rating. toJson writes the seven keys back in the same fixed order, and one String
 * adapter serves all six string fields.
 */
package com.quavivio.watchlist.model.omdbapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OmdbContentJsonAdapter(moshi: Moshi) : JsonAdapter<OmdbContent>() {
    // selectName returns the index of a name here; the when branches follow this order.
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Rated", "Genre", "imdbRating", "imdbVotes", "Metascore", "Ratings", "tomatoURL")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rated")

    private val ratingListAdapter: JsonAdapter<List<Rating>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Rating::class.java), emptySet(), "ratings")

    override fun toString(): String = "GeneratedJsonAdapter(OmdbContent)"

    override fun fromJson(reader: JsonReader): OmdbContent {
        // There are seven slots so that any options index can be stored; slot 5 is never written
        // because Ratings has its own variable.
        val values = arrayOfNulls<String>(7)
        var ratings: List<Rating>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                5 -> ratings = ratingListAdapter.fromJson(reader)
                -1 -> {
                    // A key outside options is dropped together with its whole value, nested
                    // objects and arrays included, and reading goes on.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> values[index] = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves null in its slot, which equals the constructor
        // default; a key seen twice keeps its last value.
        return OmdbContent(values[0], values[1], values[2], values[3], values[4], ratings, values[6])
    }

    override fun toJson(writer: JsonWriter, value: OmdbContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Rated")
        stringAdapter.toJson(writer, value.rated)
        writer.name("Genre")
        stringAdapter.toJson(writer, value.genre)
        writer.name("imdbRating")
        stringAdapter.toJson(writer, value.imdbRating)
        writer.name("imdbVotes")
        stringAdapter.toJson(writer, value.imdbVotes)
        writer.name("Metascore")
        stringAdapter.toJson(writer, value.metascore)
        writer.name("Ratings")
        ratingListAdapter.toJson(writer, value.ratings)
        writer.name("tomatoURL")
        stringAdapter.toJson(writer, value.tomatoURL)
        writer.endObject()
    }
}
