/*
 * Converts IroPaginatedResponse<T> to and from JSON for one concrete T, passing the data value to
 * an adapter built from the supplied type argument. fromJson reads the five keys in any order,
 * skips unknown ones and tracks which keys were present in a bit mask. A complete object is built
 * with the normal constructor. A partial one goes through the cached reflective constructor, which
 * fills in defaults according to the mask. toJson writes all five keys under their snake_case and
 * plain wire names.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import java.lang.reflect.Type

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IroPaginatedResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<IroPaginatedResponse<T>>() {
  /**
   * Exactly one type argument is required because types[0] becomes T for the data adapter. A
   * request with a different number of type arguments fails here, before any adapter is built.
   */
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "last_page",
      "current_page", "data")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * One Int adapter is shared by last_page and current_page, since both are nullable boxed
   * integers.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "lastPage")

  private val anyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<IroPaginatedResponse<T>>? = null

  override fun fromJson(reader: JsonReader): IroPaginatedResponse<T> {
    var success: Boolean? = null
    var message: String? = null
    var lastPage: Int? = null
    var currentPage: Int? = null
    var data: T? = null
    // Each of the five fields owns one bit, and reading a key clears its bit. A key that is
    // present with an explicit JSON null still clears its bit, so that field gets null rather than
    // its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          success = booleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          lastPage = integerAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          currentPage = integerAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          data = anyAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five bits were cleared. A body with only success and data clears bits 0
    // and 4, leaving 0xffffffee. message, lastPage and currentPage then fall back to their
    // defaults through the constructor below.
    return if (mask == 0xffffffe0.toInt()) {
      IroPaginatedResponse(
          success = success,
          message = message,
          lastPage = lastPage,
          currentPage = currentPage,
          data = data
      )
    } else {
      // The constructor is looked up on the raw class, so it is cast back to the T-parameterized
      // type. data is declared as Object because T is erased. The nullable Boolean and Int fields
      // use their boxed classes. The trailing int and marker parameters carry the mask and a null
      // marker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IroPaginatedResponse<T>> = this.constructorRef ?:
          (IroPaginatedResponse::class.java.getDeclaredConstructor(java.lang.Boolean::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Object::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              as Constructor<IroPaginatedResponse<T>>).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          success,
          message,
          lastPage,
          currentPage,
          data,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IroPaginatedResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("last_page")
    integerAdapter.toJson(writer, value_.lastPage)
    writer.name("current_page")
    integerAdapter.toJson(writer, value_.currentPage)
    writer.name("data")
    anyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * A capacity of 42 is the exact length of GeneratedJsonAdapter(IroPaginatedResponse).
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("IroPaginatedResponse").append(')') }
}
