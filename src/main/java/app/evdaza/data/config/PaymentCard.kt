/*
 * Holds three required card strings; decoding fails if any one is missing.
 */
package app.evdaza.data.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCard(
    val number: String, // Card Number
    val bank: String,   // Bank Name
    val name: String
)
