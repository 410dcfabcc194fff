/*
 * Maps RenamePlaylistRequest to and from a JSON object with the keys playlist_id and
 * playlist_name. fromJson collects both keys in any order into nullable locals and ignores other
 * keys. It throws if either key is null or absent. toJson writes both keys in that order.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RenamePlaylistRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RenamePlaylistRequest>() {
    /**
     * Indices 0 and 1 here are the when cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playlist_id", "playlist_name")

    /**
     * Looked up by the primitive int type; the name passed only labels an error if the lookup
     * fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "playlistId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "playlistName")

    override fun toString(): String = "GeneratedJsonAdapter(RenamePlaylistRequest)"

    override fun fromJson(reader: JsonReader): RenamePlaylistRequest {
        // Nullable locals let the code tell a key that was never seen, still null, from one that
        // was read, before the constructor runs.
        var playlistId: Int? = null
        var playlistName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws unexpectedNull, and the error names the Kotlin
                // property and then the wire key.
                0 -> playlistId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "playlistId", "playlist_id", reader)
                1 -> playlistName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "playlistName", "playlist_name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null and throws missingProperty; for example,
        // {"playlist_id": 3} fails on playlistName.
        return RenamePlaylistRequest(
            playlistId = playlistId ?: throw Util.missingProperty("playlistId", "playlist_id",
                reader),
            playlistName = playlistName ?: throw Util.missingProperty("playlistName",
                "playlist_name", reader),
        )
    }

    /**
     * A null request throws NullPointerException; the output always has playlist_id followed by
     * playlist_name.
     */
    override fun toJson(writer: JsonWriter, `value`: RenamePlaylistRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playlist_id")
        intAdapter.toJson(writer, `value`.playlistId)
        writer.name("playlist_name")
        stringAdapter.toJson(writer, `value`.playlistName)
        writer.endObject()
    }
}
