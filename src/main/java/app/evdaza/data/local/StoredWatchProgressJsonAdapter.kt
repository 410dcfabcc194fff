/*
 * Converts StoredWatchProgress to and from a JSON object with eleven named fields. fromJson
 * matches each name against the options table, keeps each value in a local, then builds the
 * object. It uses the primary constructor when both nullable fields were seen. Otherwise it uses a
 * reflected constructor that takes a bit mask of absent parameters. toJson writes every field in
 * one fixed order, and the cached constructor is the only state kept between calls.
 */
package app.evdaza.data.local

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [StoredWatchProgress].
 */
class StoredWatchProgressJsonAdapter(moshi: Moshi) : JsonAdapter<StoredWatchProgress>() {

    /**
     * Position in this list is the index selectName returns, so the when branches 0 to 10 depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "contentId",
        "title",
        "subtitle",
        "imageUrl",
        "contentType",
        "positionMs",
        "durationMs",
        "seasonNumber",
        "episodeNumber",
        "updatedAt",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")
    /**
     * Shared by positionMs, durationMs and updatedAt; it is the primitive long adapter.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "positionMs")
    /**
     * The boxed Int type lets seasonNumber and episodeNumber carry JSON null.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "seasonNumber")

    /**
     * Filled on the first fromJson call that takes the defaults path, then reused; volatile so a
     * reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorReference: Constructor<StoredWatchProgress>? = null

    override fun fromJson(reader: JsonReader): StoredWatchProgress {
        var key: String? = null
        var contentId: String? = null
        var title: String? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        var contentType: String? = null
        var positionMs: Long? = null
        var durationMs: Long? = null
        var seasonNumber: Int? = null
        var episodeNumber: Int? = null
        var updatedAt: Long? = null

        reader.beginObject()
        // All bits start set. Bit 8 (seasonNumber) and bit 9 (episodeNumber) are cleared when
        // those names appear, even if their value is JSON null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field that is present but null fails here with unexpectedNull, while
                // an absent one fails only after the object ends, with missingProperty. A repeated
                // name overwrites the earlier value.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "contentId", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                5 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                6 -> positionMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionMs", "positionMs", reader)
                7 -> durationMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationMs", "durationMs", reader)
                8 -> {
                    // Nullable field: no null check; clearing its bit marks it as present.
                    seasonNumber = intAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FEFF.toInt()
                }
                9 -> {
                    episodeNumber = intAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FDFF.toInt()
                }
                10 -> updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
            }
        }
        reader.endObject()

        // -769 is -1 with bits 8 and 9 cleared (-1 - 256 - 512), so this branch means both
        // nullable fields appeared. Example: JSON without episodeNumber leaves mask at -257 and
        // goes to the else branch.
        if (mask == -769) {
            // Every defaulted field was present: use the primary constructor.
            return StoredWatchProgress(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                positionMs = positionMs ?: throw Util.missingProperty("positionMs", "positionMs", reader),
                durationMs = durationMs ?: throw Util.missingProperty("durationMs", "durationMs", reader),
                seasonNumber = seasonNumber,
                episodeNumber = episodeNumber,
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            )
        } else {
            // Some defaulted fields are missing: use the synthetic defaults constructor.
            var localCtor = constructorReference
            // Two threads can both reach this lookup at once; each then stores an equivalent
            // constructor, so the later write simply replaces the earlier one.
            if (localCtor == null) {
                // The types mirror the primary constructor's eleven parameters, followed by an Int
                // for the mask and the default-constructor marker.
                localCtor = StoredWatchProgress::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorReference = localCtor
            }
            // Bit 8 or 9 still set in the mask makes the constructor apply that field's declared
            // default instead of the null passed for it. The trailing null fills the marker slot.
            return localCtor.newInstance(
                key ?: throw Util.missingProperty("key", "key", reader),
                contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                positionMs ?: throw Util.missingProperty("positionMs", "positionMs", reader),
                durationMs ?: throw Util.missingProperty("durationMs", "durationMs", reader),
                seasonNumber,
                episodeNumber,
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StoredWatchProgress?) {
        if (value == null) {
            // This adapter writes only non-null values; nullSafe() adds null handling around it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("contentId")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("positionMs")
        longAdapter.toJson(writer, value.positionMs)
        writer.name("durationMs")
        longAdapter.toJson(writer, value.durationMs)
        writer.name("seasonNumber")
        // A null season or episode goes through the boxed adapter as JSON null, which the writer
        // may drop along with its name when it is not set to serialize nulls.
        intAdapter.toJson(writer, value.seasonNumber)
        writer.name("episodeNumber")
        intAdapter.toJson(writer, value.episodeNumber)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the result: 21 for the prefix, 19 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StoredWatchProgress").append(')')
    }
}
