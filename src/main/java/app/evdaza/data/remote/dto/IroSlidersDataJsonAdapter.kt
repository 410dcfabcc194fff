/*
 * Reads and writes IroSlidersData JSON. fromJson collects the ads and covers arrays through one
 * shared list adapter, which hands each element to the IroSliderItem adapter that Moshi resolves,
 * and it skips any other key. toJson writes both keys in a fixed order.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("NoHungarianNotation")
public class IroSlidersDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IroSlidersData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ads", "covers")

    /**
     * Types.newParameterizedType describes List<IroSliderItem> so that Moshi can build a list
     * adapter for it, and both fields reuse this one instance.
     */
    private val listOfNullableIroSliderItemAdapter: JsonAdapter<List<IroSliderItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, IroSliderItem::class.java),
            emptySet(), "ads")

    public override fun fromJson(reader: JsonReader): IroSlidersData {
        var ads: List<IroSliderItem>? = null
        var covers: List<IroSliderItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order in options. A key such as "banners" returns -1, and
            // its whole value is skipped, whether it is an array or not.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ads = listOfNullableIroSliderItemAdapter.fromJson(reader)
                1 -> covers = listOfNullableIroSliderItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return IroSlidersData(
            ads = ads,
            covers = covers,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: IroSlidersData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ads")
        listOfNullableIroSliderItemAdapter.toJson(writer, value_.ads)
        writer.name("covers")
        listOfNullableIroSliderItemAdapter.toJson(writer, value_.covers)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(IroSlidersData)"
}
