package unnamed

/**
 * The kind of a content item. Callers fix MOVIE at ordinal 2 and SERIES at ordinal 3
 * (VideoPlaybackViewModel picks stream options by ordinal).
 */
enum class ContentType {
    SINGLE,
    ALBUM,
    MOVIE,
    SERIES,
    ARTIST,
}
