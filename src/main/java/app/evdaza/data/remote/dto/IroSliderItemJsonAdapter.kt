/*
 * Converts IroSliderItem to and from JSON by hand. fromJson walks the object's keys, matches each
 * against the options table, reads recognized values into locals and skips the rest, then builds
 * the item once the object closes. toJson writes all eight keys in a fixed order. Both directions
 * share one Long adapter and one String adapter taken from the Moshi instance given to the
 * constructor.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NoHungarianNotation")
public class IroSliderItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IroSliderItem>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so it must match the
     * branches in fromJson; adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "endpointType",
            "type", "englishTitle", "nativeTitle", "imageUrl", "link")

    /**
     * javaObjectType gives the boxed Long type, so this adapter can carry a null id.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * This one String adapter serves all seven string fields, even though the trailing argument
     * names only the first of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "slug")

    public override fun fromJson(reader: JsonReader): IroSliderItem {
        var id: Long? = null
        var slug: String? = null
        var endpointType: String? = null
        var type: String? = null
        var englishTitle: String? = null
        var nativeTitle: String? = null
        var imageUrl: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id":5,"extra":1,"slug":"a"}, id becomes 5, extra is skipped, slug becomes "a"
            // and the other six fields stay null; if a key repeats, its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader)
                1 -> slug = stringAdapter.fromJson(reader)
                2 -> endpointType = stringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
                4 -> englishTitle = stringAdapter.fromJson(reader)
                5 -> nativeTitle = stringAdapter.fromJson(reader)
                6 -> imageUrl = stringAdapter.fromJson(reader)
                7 -> link = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return IroSliderItem(
            id = id,
            slug = slug,
            endpointType = endpointType,
            type = type,
            englishTitle = englishTitle,
            nativeTitle = nativeTitle,
            imageUrl = imageUrl,
            link = link,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: IroSliderItem?) {
        // This adapter never writes a bare null for the object itself, so callers that need null
        // output must wrap it with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether such a pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("endpointType")
        stringAdapter.toJson(writer, value_.endpointType)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("englishTitle")
        stringAdapter.toJson(writer, value_.englishTitle)
        writer.name("nativeTitle")
        stringAdapter.toJson(writer, value_.nativeTitle)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(IroSliderItem)"
}
