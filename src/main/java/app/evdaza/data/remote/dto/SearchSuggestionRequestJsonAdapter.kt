/*
 * Maps SearchSuggestionRequest to JSON with a required searchTerm and an optional type. fromJson
 * records in a bit mask whether type appeared. It then either calls the constructor directly or
 * goes through the defaults constructor, so a missing type takes its declared default. toJson
 * always writes both names.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchSuggestionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searchTerm", "type")

  private val searchTermAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "searchTerm")

  private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Holds the defaults constructor once found; the first fromJson call without a type key looks it
   * up, and later calls reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<SearchSuggestionRequest>? = null

  public override fun fromJson(reader: JsonReader): SearchSuggestionRequest {
    var searchTerm: String? = null
    var type: String? = null
    // Every bit starts set, meaning each defaulted parameter is still missing; bit 1 (value 2)
    // stands for type, the second parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> searchTerm = searchTermAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("searchTerm", "searchTerm", reader)
        1 -> {
          type = typeAdapter.fromJson(reader)
          // Clearing bit 1 leaves 0xfffffffd, which is -3. This also happens for "type": null, so
          // an explicit null counts as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"searchTerm":"a","type":"x"} leaves mask0 at -3 and takes this branch, while
    // {"searchTerm":"a"} leaves -1 and goes to the reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchSuggestionRequest(
          searchTerm = searchTerm ?: throw Util.missingProperty("searchTerm", "searchTerm", reader),
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchSuggestionRequest> = this.constructorRef ?:
          SearchSuggestionRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Set bits in the mask tell the defaults constructor which arguments to replace with
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          searchTerm ?: throw Util.missingProperty("searchTerm", "searchTerm", reader),
          type,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: SearchSuggestionRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchTerm")
    searchTermAdapter.toJson(writer, value.searchTerm)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SearchSuggestionRequest").append(')') }
}
