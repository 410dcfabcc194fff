/*
 * Reads and writes RedeemVoucherRequest as a JSON object with one key. fromJson scans the keys,
 * skips unknown ones, and throws rather than build a request without a code.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RedeemVoucherRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedeemVoucherRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("voucherCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "voucherCode")

    override fun toString(): String = "GeneratedJsonAdapter(RedeemVoucherRequest)"

    override fun fromJson(reader: JsonReader): RedeemVoucherRequest {
        var voucherCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value is JSON null throws unexpectedNull, because
                // voucherCode cannot hold null; if the key repeats, the last value wins.
                0 -> voucherCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "voucherCode", "voucherCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Getting here without having seen the key throws missingProperty, which names both the
        // property and its JSON key.
        return RedeemVoucherRequest(
            voucherCode = voucherCode ?: throw Util.missingProperty("voucherCode", "voucherCode",
                reader),
        )
    }

    /**
     * Writing a null request throws; any other request is always written as {"voucherCode": ...}.
     */
    override fun toJson(writer: JsonWriter, `value`: RedeemVoucherRequest?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voucherCode")
        stringAdapter.toJson(writer, `value`.voucherCode)
        writer.endObject()
    }
}
