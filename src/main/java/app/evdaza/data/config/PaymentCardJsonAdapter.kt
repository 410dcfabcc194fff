/*
 * Converts PaymentCard to and from JSON through one shared String adapter. With no defaulted
 * properties, fromJson needs no mask and no reflective constructor. It collects number, bank and
 * name, skips unknown keys, and calls the constructor directly.
 */
package app.evdaza.data.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentCard>() {
  /**
   * Index order must match the when branches: 0 is number, 1 is bank, 2 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "bank", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  /**
   * 33 is the length of GeneratedJsonAdapter(PaymentCard): 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PaymentCard").append(')') }

  override fun fromJson(reader: JsonReader): PaymentCard {
    var number: String? = null
    var bank: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws unexpectedNull; a repeated key keeps its
        // last value.
        0 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        1 -> bank = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank", "bank",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty is thrown before a card
    // is built.
    return PaymentCard(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        bank = bank ?: throw Util.missingProperty("bank", "bank", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Rejects a null value, then writes number, bank and name in that order.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("bank")
    stringAdapter.toJson(writer, value_.bank)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
