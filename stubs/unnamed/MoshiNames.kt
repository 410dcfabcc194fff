// Stand-in names for Moshi (com.squareup.moshi): the generated adapters and the DTOs use Moshi's
// classes under these names; each hands on to the real library.
package unnamed

typealias Json = com.squareup.moshi.Json
typealias JsonClass = com.squareup.moshi.JsonClass
typealias JsonReader = com.squareup.moshi.JsonReader
typealias JsonWriter = com.squareup.moshi.JsonWriter
typealias Moshi = com.squareup.moshi.Moshi
typealias Types = com.squareup.moshi.Types
typealias Util = com.squareup.moshi.internal.Util
typealias AuthResponseAdapter = com.squareup.moshi.JsonAdapter<app.evdaza.data.remote.dto.AuthResponse>
typealias RefreshRequestAdapter = com.squareup.moshi.JsonAdapter<app.evdaza.data.remote.dto.RefreshTokenRequest>
