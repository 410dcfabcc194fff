/*
 * Parses content-API JSON with a Moshi instance built from JsonAdapterFactory(3), and checks by
 * each adapter's toString that the generated adapters are the ones chosen. One test reads a
 * paginated list of items and then a home payload, both through hand-built parameterized types.
 * The other reads a like-state object and writes it back. Unknown keys such as "extra" and
 * "unknown" are skipped, and fields missing from the JSON come back null.
 */
package app.evdaza.data

import app.evdaza.data.remote.dto.HomeApiData
import app.evdaza.data.remote.dto.IroApiResponse
import app.evdaza.data.remote.dto.IroContentItem
import app.evdaza.data.remote.dto.IroPaginatedResponse
import app.evdaza.data.remote.dto.LikeStateResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.JsonAdapterFactory

/** Content-API JSON read through the first commit's generated adapters, with Moshi set up as the app sets it up. */
class ContentJsonTest {
    /**
     * Factories added to the builder are consulted before Moshi's built-in ones, so the toString
     * checks below see what JsonAdapterFactory(3) hands out.
     */
    private val moshi = Moshi.Builder().add(JsonAdapterFactory(3)).build()

    @Test
    fun paginatedItemsAndHomeRowsReadThroughGeneratedAdapters() {
        // The generic type must be built by hand: a class literal loses the List<IroContentItem>
        // argument to erasure, and the element adapter for data is found from that argument.
        val type = Types.newParameterizedType(IroPaginatedResponse::class.java,
            Types.newParameterizedType(List::class.java, IroContentItem::class.java))
        val adapter = moshi.adapter<IroPaginatedResponse<List<IroContentItem>>>(type)
        val page = adapter.fromJson("""{"success":true,"last_page":3,"current_page":2,"extra":1,
            "data":[{"id":7,"slug":"the-movie","type":"movie","englishTitle":"The Movie",
            "genres":[{"title":"Drama","slug":"drama"}],"isVideo":true}]}""")!!
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter"))
        assertEquals(3, page.lastPage)
        assertEquals(2, page.currentPage)
        val item = page.data!!.single()
        assertEquals(7L, item.id)
        assertEquals("The Movie", item.englishTitle)
        assertEquals("drama", item.genres!!.single().slug)
        // "artists" is absent from the JSON, so it stays null rather than becoming an empty list.
        assertNull(item.artists)

        val homeType = Types.newParameterizedType(IroApiResponse::class.java, HomeApiData::class.java)
        val home = moshi.adapter<IroApiResponse<HomeApiData>>(homeType).fromJson(
            """{"data":{"movies":[{"slug":"m"}],"sliders":{"covers":[{"slug":"c","endpointType":"movie"}]}}}""")!!
        assertEquals("m", home.data!!.movies!!.single().slug)
        assertEquals("movie", home.data!!.sliders!!.covers!!.single().endpointType)
        // The home payload has no singles row, so that field is null while movies and sliders are
        // filled.
        assertNull(home.data!!.singles)
    }

    @Test
    fun shrunkNameAdaptersReadAndWriteLikeState() {
        val adapter = moshi.adapter(LikeStateResponse::class.java)
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter(LikeStateResponse)"))
        // The top-level "liked" is absent, so it stays null, while the nested data object's liked
        // is read.
        val state = adapter.fromJson("""{"unknown":[1,2],"data":{"liked":true}}""")!!
        assertNull(state.liked)
        assertEquals(true, state.data!!.liked)
        // serializeNulls makes the null top-level liked appear as "liked":null in the output
        // instead of being left out.
        assertEquals("""{"liked":null,"data":{"liked":true}}""", adapter.serializeNulls().toJson(state))
    }
}
