/*
 * Converts IroCountryItem to and from a JSON object with the keys title and slug. fromJson records
 * which keys appeared in a bit mask. It uses the plain constructor when both keys appeared, and
 * otherwise the cached, reflected defaults constructor. toJson writes both keys.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class IroCountryItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IroCountryItem>() {
  /**
   * Index 0 is title and 1 is slug, matching the branches and mask bits below; one string adapter
   * serves both.
   */
  private val options: Options = Options.of("title", "slug")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<IroCountryItem>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("IroCountryItem").append(')') }

  override fun fromJson(reader: JsonReader): IroCountryItem {
    var title: String? = null
    var slug: String? = null
    // All bits start set; title clears bit 0 and slug clears bit 1, and other keys are skipped.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          slug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen leaves 0xfffffffc; with only title, bit 1 stays set (0xfffffffe) and the
    // defaults constructor gives slug its null default.
    if (mask0 == 0xfffffffc.toInt()) {
      return IroCountryItem(
        title = title,
        slug = slug,
      )
    }
    val localConstructor: Constructor<IroCountryItem> = this.constructorRef ?:
        IroCountryItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      title,
      slug,
      mask0,
      null
    )
  }

  /**
   * Throws on a null item rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: IroCountryItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.endObject()
  }
}
