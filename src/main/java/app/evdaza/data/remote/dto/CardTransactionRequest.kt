package app.evdaza.data.remote.dto

import unnamed.mh1
import unnamed.ph1

/**
 * price and cardNumber are required; the two other strings have defaults.
 */
@ph1(generateAdapter = true)
data class CardTransactionRequest(
    val price: Long,
    @mh1(name = "cardNumber") val cardNumber: String,
    @mh1(name = "transactionDateAndTime") val transactionDateAndTime: String = "",
    @mh1(name = "trackingNumber") val trackingNumber: String = "",
)
