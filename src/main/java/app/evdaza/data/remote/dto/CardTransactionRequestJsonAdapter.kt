/*
 * Converts CardTransactionRequest to and from JSON, using one string adapter for the three string
 * properties and a long adapter for price. Reading rejects a null for every property, checks that
 * both required properties appeared, and tracks the two defaulted ones in a mask that selects
 * between the primary constructor and a cached reflective one. Writing emits all four names in
 * declaration order.
 */
package app.evdaza.data.remote.dto

import java.lang.reflect.Constructor
import unnamed.n32
import unnamed.oh1
import unnamed.sh1
import unnamed.th1
import unnamed.uh1
import unnamed.wa1
import unnamed.y04
import unnamed.yq2

class CardTransactionRequestJsonAdapter(moshi: n32) : oh1<CardTransactionRequest>() {
    @JvmField
    val options: wa1 = wa1.E("price", "cardNumber", "transactionDateAndTime", "trackingNumber")

    @JvmField
    val longAdapter: oh1<Long> = moshi.b(Long::class.javaPrimitiveType, emptySet(), "price")

    @JvmField
    val stringAdapter: oh1<String> = moshi.b(String::class.java, emptySet(), "cardNumber")

    @Volatile
    @JvmField
    var constructor: Constructor<CardTransactionRequest>? = null

    override fun a(reader: th1): CardTransactionRequest {
        var price: Long? = null
        var cardNumber: String? = null
        var transactionDateAndTime: String? = null
        var trackingNumber: String? = null

        reader.l()
        // Only the properties with defaults are tracked; a set bit means the default is used.
        var mask0 = -1
        while (reader.P()) {
            when (reader.o0(options)) {
                0 -> {
                    // Nulls are refused here and in each branch below, so any value that gets
                    // stored is non-null.
                    price = longAdapter.a(reader) ?: throw y04.l("price", "price", reader)
                }

                1 -> {
                    cardNumber = stringAdapter.a(reader) ?: throw y04.l("cardNumber", "cardNumber", reader)
                }

                2 -> {
                    transactionDateAndTime = stringAdapter.a(reader) ?: throw y04.l("transactionDateAndTime", "transactionDateAndTime", reader)

                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    trackingNumber = stringAdapter.a(reader) ?: throw y04.l("trackingNumber", "trackingNumber", reader)

                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    reader.p0()
                    reader.r0()
                }
            }
        }

        reader.t()

        // 0xfffffff3 is -1 with bits 4 and 8 cleared, meaning both defaulted properties were
        // present; the as String casts then hold because their branches only store non-null
        // values.
        return if (mask0 == 0xfffffff3.toInt()) {
            CardTransactionRequest(
                price = price ?: throw y04.g("price", "price", reader),
                cardNumber = cardNumber ?: throw y04.g("cardNumber", "cardNumber", reader),
                transactionDateAndTime = transactionDateAndTime as String,
                trackingNumber = trackingNumber as String
            )
        } else {
            // Example: JSON with only price, cardNumber and trackingNumber gives mask0 =
            // 0xfffffffb; bit 4 stays set, so transactionDateAndTime takes its default here.
            var localItemAdapter = constructor
            if (localItemAdapter == null) {
                // There are six parameter types: Long.TYPE for the primitive price, three strings,
                // the Int slot for the mask, and y04.c, which receives null.
                val paramsArray = arrayOfNulls<Class<*>?>(6)
                paramsArray[0] = java.lang.Long.TYPE
                paramsArray[1] = java.lang.String::class.java
                paramsArray[2] = java.lang.String::class.java
                paramsArray[3] = java.lang.String::class.java
                paramsArray[4] = Int::class.java
                paramsArray[5] = y04.c

                localItemAdapter = CardTransactionRequest::class.java.getDeclaredConstructor(*paramsArray).also { constructor = it }
            }

            // A missing price or cardNumber throws the y04.g error on this path too, before the
            // constructor is invoked.
            localItemAdapter.newInstance(price ?: throw y04.g("price", "price", reader), cardNumber ?: throw y04.g("cardNumber", "cardNumber", reader), transactionDateAndTime, trackingNumber, mask0, null)
        }
    }

    override fun e(writer: uh1, value_: CardTransactionRequest?) {
        if (value_ == null) {
            sh1.f("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.o()

        writer.z("price")
        longAdapter.e(writer, value_.price)

        writer.z("cardNumber")
        stringAdapter.e(writer, value_.cardNumber)

        writer.z("transactionDateAndTime")
        stringAdapter.e(writer, value_.transactionDateAndTime)

        writer.z("trackingNumber")
        stringAdapter.e(writer, value_.trackingNumber)

        writer.r()
    }

    override fun toString(): String =
        yq2.g(44, "GeneratedJsonAdapter(CardTransactionRequest)")
}
