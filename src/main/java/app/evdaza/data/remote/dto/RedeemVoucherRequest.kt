/*
 * Request body holding one required, non-null voucher code string.
 */
package app.evdaza.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemVoucherRequest(
    @Json(name = "voucherCode") val voucherCode: String,
)
