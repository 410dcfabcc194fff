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

interface IroApiService {

 /**
  * The only POST. The request body is sent as JSON.
  */
 @HttpPost("search/suggestion")
 suspend fun getSearchSuggestions(
 @JsonBody
 body: SearchSuggestionRequest,
 ): IroApiResponse<List<IroSearchSuggestion>>

 // ─── Movie ──────────────────────────────────────────────────────────────

 @HttpGet("movie/posts/hot")
 suspend fun getHotMoviePosts(): IroPaginatedResponse<List<IroContentItem>>

 /**
  * All filters default to null and page defaults to 1, so a call with no arguments asks for the
  * first page.
  */
 @HttpGet("movie/posts")
 suspend fun getMoviePosts(
 @QueryParam("type") type: String? = null,
 @QueryParam("page") page: Int = 1,
 @QueryParam("genres") genres: String? = null,
 @QueryParam("countries") countries: String? = null,
 @QueryParam("imdb") imdb: String? = null,
 @QueryParam("sort") sort: String? = null,
 @QueryParam("period") period: String? = null,
 @QueryParam("isAnime") isAnime: Boolean? = null,
 ): IroPaginatedResponse<List<IroContentItem>>

 /**
  * Genres come back as plain strings.
  */
 @HttpGet("movie/genres")
 suspend fun getMovieGenres(): IroApiResponse<List<String>>

 /**
  * Unlike the other calls, countries come back as a bare list with no response wrapper.
  */
 @HttpGet("movie/countries")
 suspend fun getMovieCountries(): List<IroCountryItem>

 /**
  * auth is sent as a query flag, while the slug goes in the path.
  */
 @HttpGet("movie/posts/{slug}")
 suspend fun getMoviePostDetail(
 @PathParam("slug") slug: String,
 @QueryParam("auth") auth: Boolean,
 ): IroApiResponse<IroVideoPostDetail>

 /**
  * Related lookups send the slug as a query parameter, not in the path.
  */
 @HttpGet("movie/posts/related")
 suspend fun getRelatedMoviePosts(
 @QueryParam("slug") slug: String,
 @QueryParam("type") type: String,
 ): IroPaginatedResponse<List<IroContentItem>>

 // ─── Music ───────────────────────────────────────────────────────────────

 @HttpGet("music/posts")
 suspend fun getMusicPosts(
 @QueryParam("type") type: String,
 @QueryParam("page") page: Int,
 @QueryParam("genres") genres: String,
 ): IroPaginatedResponse<List<IroContentItem>>

 @HttpGet("music/artists/{slug}")
 suspend fun getArtistDetail(
 @PathParam("slug") slug: String,
 ): IroApiResponse<IroArtistDetail>

 @HttpGet("music/artists/relatedbyslug")
 suspend fun getRelatedArtists(
 @QueryParam("slug") slug: String,
 ): IroApiResponse<List<IroContentItem>>

 @HttpGet("music/artists/works")
 suspend fun getArtistWorks(
 @QueryParam("slug") slug: String,
 ): IroApiResponse<List<IroContentItem>>

 /**
  * Returns a paginated list of full post details for the slug.
  */
 @HttpGet("music/player/{slug}")
 suspend fun getMusicPlayerPosts(
 @PathParam("slug") slug: String,
 ): IroPaginatedResponse<List<EvdaZaPostDetail>>

 @HttpGet("music/posts/{slug}")
 suspend fun getMusicPostDetail(
 @PathParam("slug") slug: String,
 ): IroApiResponse<EvdaZaPostDetail>

 @HttpGet("music/posts/related")
 suspend fun getRelatedMusicPosts(
 @QueryParam("type") type: String,
 @QueryParam("slug") slug: String,
 ): IroPaginatedResponse<List<IroContentItem>>

 // ─── Home ────────────────────────────────────────────────────────────────

 @HttpGet("home")
 suspend fun getHome(): IroApiResponse<HomeApiData>

 /**
  * Wrapped like other responses but not paginated.
  */
 @HttpGet("home/random")
 suspend fun getRandomHomeContent(): IroApiResponse<List<IroContentItem>>
}
