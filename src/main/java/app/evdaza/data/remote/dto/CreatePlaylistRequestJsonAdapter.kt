/*
 * Converts CreatePlaylistRequest to and from JSON, mapping playlist_name to the required
 * playlistName and slug to the optional trackSlug. fromJson records in mask0 whether slug
 * appeared. When it did, the primary constructor is used; otherwise Kotlin's defaults constructor
 * is looked up by reflection, cached, and called with the mask so the declared default fills
 * trackSlug. toJson always writes both keys.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** GeneratedJsonAdapter for [CreatePlaylistRequest] */
class CreatePlaylistRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePlaylistRequest>() {
    /**
     * The position in this list drives the when-branches, and slug's index 1 is also its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playlist_name", "slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "playlistName")

    /**
     * Nullable so that an explicit JSON null for slug is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "trackSlug")

    @Volatile
    private var constructorRef: Constructor<CreatePlaylistRequest>? = null

    override fun fromJson(reader: JsonReader): CreatePlaylistRequest {
        var playlistName: String? = null
        var trackSlug: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null playlist_name fails here; a missing one fails at construction with
                    // missingProperty.
                    playlistName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("playlistName", "playlist_name", reader)
                }
                1 -> {
                    trackSlug = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 marks slug as supplied, even when its value is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"playlist_name":"a"} leaves mask0 at -1, which is not 0xfffffffd, so the
        // reflective branch runs and the class default is used for trackSlug.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreatePlaylistRequest(
                playlistName = playlistName ?: throw Util.missingProperty("playlistName",
                        "playlist_name", reader),
                trackSlug = trackSlug
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    CreatePlaylistRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Arguments mirror the looked-up signature: name, slug, mask0, then null for the
            // marker parameter.
            return localConstructor.newInstance(
                playlistName ?: throw Util.missingProperty("playlistName", "playlist_name",
                        reader),
                trackSlug,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreatePlaylistRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always emitted; a null trackSlug keeps its key only when the writer
        // serializes nulls.
        writer.beginObject()
        writer.name("playlist_name")
        stringAdapter.toJson(writer, value.playlistName)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.trackSlug)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 prefix characters, 21 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("CreatePlaylistRequest").append(')') }
}
