/*
 * Converts SeriesResponse to and from a JSON object with the keys item, seasons and related,
 * handing each value to a child adapter that Moshi supplies when this adapter is built. fromJson
 * reads names into local variables, then checks the required ones and builds the result. A bit
 * mask records whether related appeared; when it did not, a constructor found by reflection lets
 * SeriesResponse apply its own default. toJson writes the three keys in a fixed order, and the
 * cached constructor is the only state kept between calls.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.ScopeFailure
import unnamed.Strings
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SeriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SeriesResponse>() {
    /**
     * The order here fixes what selectName returns: 0 for item, 1 for seasons, 2 for related, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item", "seasons", "related")

    private val itemAdapter: JsonAdapter<ContentItemDto> =
        moshi.adapter(ContentItemDto::class.java, emptySet(), "item")

    private val seasonsAdapter: JsonAdapter<List<SeasonDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SeasonDto::class.java), emptySet(),
            "seasons")

    private val relatedAdapter: JsonAdapter<List<ContentItemDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContentItemDto::class.java), emptySet(),
            "related")

    /**
     * Set on the first decode that lacks related; volatile so other threads see the stored
     * constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<*>? = null

    override fun fromJson(reader: JsonReader): SeriesResponse {
        var localItem: ContentItemDto? = null
        var localSeasons: List<SeasonDto>? = null
        var localRelated: List<ContentItemDto>? = null
        // All bits set means every defaultable parameter still uses its default; only bit 2, value
        // 4, is used, and it stands for related.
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
                    // A repeated key overwrites the earlier value; an explicit null fails at once
                    // with the JSON path.
                    localItem = itemAdapter.fromJson(reader)
                    if (localItem == null) {
                        throw Util.unexpectedNull("item", "item",
                            reader)
                    }
                }

                1 -> {
                    localSeasons = seasonsAdapter.fromJson(reader)
                    if (localSeasons == null) {
                        throw Util.unexpectedNull("seasons", "seasons",
                            reader)
                    }
                }

                2 -> {
// Nullable type without nullable annotation, so don't throw an exception in case of null.
                    localRelated = relatedAdapter.fromJson(reader)
                    // Clears bit 2, turning -1 into -5, even when the value read was null, since a
                    // null that is present still counts as supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffb.toInt()) {
            if (localItem == null) {
                throw Util.missingProperty("item", "item", reader)
            }
            if (localSeasons == null) {
                throw Util.missingProperty("seasons", "seasons", reader)
            }
            return SeriesResponse(
                item = localItem,
                seasons = localSeasons,
                related = localRelated,
            )
        } else {
            // related was absent, so the mask stays -1 and the synthetic constructor, which takes
            // the mask and a marker after the three values, fills related from the class default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor ?: SeriesResponse::class.java
                .getDeclaredConstructor(ContentItemDto::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it }
                if (localItem == null) {
                    throw Util.missingProperty("item", "item", reader)
                }
            if (localSeasons == null) {
                throw Util.missingProperty("seasons", "seasons", reader)
            }
            return localConstructor.newInstance(
                localItem,
                localSeasons,
                localRelated,
                mask0,
                null,
            ) as SeriesResponse
        }
    }

    /**
     * A null value is passed to ScopeFailure.fail and the method returns with nothing written;
     * related is named and handed to its adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: SeriesResponse?) {
        if (value_ == null) {
            ScopeFailure.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("item")
        itemAdapter.toJson(writer, value_.item)
        writer.name("seasons")
        seasonsAdapter.toJson(writer, value_.seasons)
        writer.name("related")
        relatedAdapter.toJson(writer, value_.related)
        writer.endObject()
    }

    override fun toString(): String = Strings.describe(
        36,
        "GeneratedJsonAdapter(SeriesResponse)"
    )
}
