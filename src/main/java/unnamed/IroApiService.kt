/*
 * Declares the app's remote HTTP endpoints as Retrofit suspend functions, grouped into search,
 * movie, music and home calls. Retrofit builds the implementation, resolves each relative path
 * against its base URL and decodes each body into the declared wrapper type. The interface holds
 * no state, so the calls may be made in any order.
 */
package unnamed

import app.evdaza.data.remote.dto.HomeApiData
import app.evdaza.data.remote.dto.IroApiResponse
import app.evdaza.data.remote.dto.IroArtistDetail
import app.evdaza.data.remote.dto.IroContentItem
import app.evdaza.data.remote.dto.IroCountryItem
import app.evdaza.data.remote.dto.EvdaZaPostDetail
import app.evdaza.data.remote.dto.IroPaginatedResponse
import app.evdaza.data.remote.dto.IroSearchSuggestion
import app.evdaza.data.remote.dto.IroVideoPostDetail
import app.evdaza.data.remote.dto.SearchSuggestionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IroApiService {

 /**
  * The suggestion request goes in the request body, serialized by the configured converter, rather
  * than as query parameters.
  */
 @POST("search/suggestion")
 suspend fun getSearchSuggestions(
 @Body
 body: SearchSuggestionRequest,
 ): IroApiResponse<List<IroSearchSuggestion>>

 // ─── Movie ──────────────────────────────────────────────────────────────

 @GET("movie/posts/hot")
 suspend fun getHotMoviePosts(): IroPaginatedResponse<List<IroContentItem>>

 /**
  * Every filter defaults to null, and Retrofit leaves out a query parameter whose value is null,
  * so getMoviePosts() sends only page=1; getMoviePosts(page = 2, isAnime = true) adds
  * page=2&isAnime=true.
  */
 @GET("movie/posts")
 suspend fun getMoviePosts(
 @Query("type") type: String? = null,
 @Query("page") page: Int = 1,
 @Query("genres") genres: String? = null,
 @Query("countries") countries: String? = null,
 @Query("imdb") imdb: String? = null,
 @Query("sort") sort: String? = null,
 @Query("period") period: String? = null,
 @Query("isAnime") isAnime: Boolean? = null,
 ): IroPaginatedResponse<List<IroContentItem>>

 @GET("movie/genres")
 suspend fun getMovieGenres(): IroApiResponse<List<String>>

 /**
  * Unlike the other endpoints, the countries list is decoded straight from the body with no
  * response wrapper around it.
  */
 @GET("movie/countries")
 suspend fun getMovieCountries(): List<IroCountryItem>

 /**
  * The slug fills the {slug} path segment, and auth is always sent, as the text true or false.
  */
 @GET("movie/posts/{slug}")
 suspend fun getMoviePostDetail(
 @Path("slug") slug: String,
 @Query("auth") auth: Boolean,
 ): IroApiResponse<IroVideoPostDetail>

 /**
  * Both parameters are non-null, so both are always present in the query.
  */
 @GET("movie/posts/related")
 suspend fun getRelatedMoviePosts(
 @Query("slug") slug: String,
 @Query("type") type: String,
 ): IroPaginatedResponse<List<IroContentItem>>

 // ─── Music ───────────────────────────────────────────────────────────────

 @GET("music/posts")
 suspend fun getMusicPosts(
 @Query("type") type: String,
 @Query("page") page: Int,
 @Query("genres") genres: String,
 ): IroPaginatedResponse<List<IroContentItem>>

 /**
  * Artist detail takes the slug in the path, while the related and works calls below take it as a
  * slug query parameter.
  */
 @GET("music/artists/{slug}")
 suspend fun getArtistDetail(
 @Path("slug") slug: String,
 ): IroApiResponse<IroArtistDetail>

 @GET("music/artists/relatedbyslug")
 suspend fun getRelatedArtists(
 @Query("slug") slug: String,
 ): IroApiResponse<List<IroContentItem>>

 @GET("music/artists/works")
 suspend fun getArtistWorks(
 @Query("slug") slug: String,
 ): IroApiResponse<List<IroContentItem>>

 /**
  * The player endpoint returns full post details in a paginated wrapper, not the list-item type
  * used by the listing calls.
  */
 @GET("music/player/{slug}")
 suspend fun getMusicPlayerPosts(
 @Path("slug") slug: String,
 ): IroPaginatedResponse<List<EvdaZaPostDetail>>

 /**
  * Unlike the movie detail call, this one sends no auth flag.
  */
 @GET("music/posts/{slug}")
 suspend fun getMusicPostDetail(
 @Path("slug") slug: String,
 ): IroApiResponse<EvdaZaPostDetail>

 @GET("music/posts/related")
 suspend fun getRelatedMusicPosts(
 @Query("type") type: String,
 @Query("slug") slug: String,
 ): IroPaginatedResponse<List<IroContentItem>>

 // ─── Home ────────────────────────────────────────────────────────────────

 @GET("home")
 suspend fun getHome(): IroApiResponse<HomeApiData>

 @GET("home/random")
 suspend fun getRandomHomeContent(): IroApiResponse<List<IroContentItem>>
}
