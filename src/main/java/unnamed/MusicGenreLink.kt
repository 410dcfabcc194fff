package unnamed

/** A genre chip of a detail page: its shown name and the slug the content list filters by. */
data class MusicGenreLink(
    @JvmField val name: String,
    @JvmField val slug: String,
)
