/*
 * Carries a card payment request: price and cardNumber are required, while the transaction time
 * and the tracking number fall back to their declared defaults.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTransactionRequest(
    val price: Long,
    @Json(name = "cardNumber") val cardNumber: String,
    @Json(name = "transactionDateAndTime") val transactionDateAndTime: String = "",
    @Json(name = "trackingNumber") val trackingNumber: String = "",
)
