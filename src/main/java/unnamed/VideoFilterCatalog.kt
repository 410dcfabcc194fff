package unnamed

/**
 * The filters the content list offers for video lists: which list types are video lists, and the
 * IMDb choices as (label, range sent to the server); "همه" (all) sends no range.
 */
object VideoFilterCatalog {
    @JvmField
    val videoListTypes: Set<String> = setOf("all", "movies", "series")

    @JvmField
    val imdbOptions: List<Pair<String, String>> = listOf(
        "همه" to "",
        "9+" to "9-10",
        "8+" to "8-10",
        "7+" to "7-10",
        "6+" to "6-10",
    )
}
