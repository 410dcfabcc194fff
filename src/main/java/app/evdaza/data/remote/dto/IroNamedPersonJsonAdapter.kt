/*
 * Converts IroNamedPerson to and from JSON objects with four string keys. Reading goes through the
 * object one key at a time and records in a bit mask which fields were present. It then builds the
 * result with the normal constructor when all four arrived, or with the reflective default-value
 * constructor when any were missing. Writing emits all four keys in a fixed order. One string
 * adapter serves every field, and the reflected constructor is looked up once and cached for later
 * partial objects.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IroNamedPersonJsonAdapter(moshi: Moshi) : JsonAdapter<IroNamedPerson>() {
  /**
   * The order here is the index selectName returns and must match the branches in fromJson: 0
   * title, 1 slug, 2 titleFarsi, 3 imageUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "slug", "titleFarsi", "imageUrl")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<IroNamedPerson>? = null

  override fun fromJson(reader: JsonReader): IroNamedPerson {
    var title: String? = null
    var slug: String? = null
    var titleFarsi: String? = null
    var imageUrl: String? = null
    // Starts with every bit set. Bit i is cleared when the key at options index i is read, so a
    // bit still set means that field takes its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          slug = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          titleFarsi = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // The low four bits are all cleared only when every key appeared. For example, reading only
    // title and slug leaves 0xfffffffc, which sends control to the reflective constructor so that
    // titleFarsi and imageUrl get their defaults.
    return if (mask == 0xfffffff0.toInt()) {
      IroNamedPerson(
          title = title,
          slug = slug,
          titleFarsi = titleFarsi,
          imageUrl = imageUrl
      )
    } else {
      val localConstructor: Constructor<IroNamedPerson> = this.constructorRef ?:
          IroNamedPerson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          title,
          slug,
          titleFarsi,
          imageUrl,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IroNamedPerson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("titleFarsi")
    stringAdapter.toJson(writer, value_.titleFarsi)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  /**
   * A capacity of 36 is the exact length of GeneratedJsonAdapter(IroNamedPerson).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("IroNamedPerson").append(')') }
}
