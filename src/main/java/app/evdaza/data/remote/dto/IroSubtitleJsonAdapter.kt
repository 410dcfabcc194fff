/*
 * Parses and emits IroSubtitle JSON, using one String adapter for all three fields. fromJson reads
 * keys until the object ends, stores the recognized ones, skips the rest, then builds the
 * subtitle. toJson writes language, link and languageFarsi in that order.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NoHungarianNotation")
public class IroSubtitleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IroSubtitle>() {
    /**
     * Each name's position in this list is the index selectName returns: language is 0, link is 1
     * and languageFarsi is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language", "link",
            "languageFarsi")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "language")

    public override fun fromJson(reader: JsonReader): IroSubtitle {
        var language: String? = null
        var link: String? = null
        var languageFarsi: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"link":"x","size":3}, link becomes "x", size is skipped and the other two
            // fields stay null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> language = stringAdapter.fromJson(reader)
                1 -> link = stringAdapter.fromJson(reader)
                2 -> languageFarsi = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return IroSubtitle(
            language = language,
            link = link,
            languageFarsi = languageFarsi,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: IroSubtitle?) {
        // It throws on null because a JSON null is handled only when the adapter is wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("languageFarsi")
        stringAdapter.toJson(writer, value_.languageFarsi)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(IroSubtitle)"
}
