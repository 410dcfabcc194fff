package app.evdaza.data.remote.dto

import unnamed.Json
import unnamed.JsonClass

/**
 * voucherCode is required, and decoding fails without it.
 */
@JsonClass(generateAdapter = true)
data class RedeemVoucherRequest(
    @Json(name = "voucherCode") val voucherCode: String,
)
