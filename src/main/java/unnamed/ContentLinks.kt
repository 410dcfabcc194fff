package unnamed

/** The web link of a content item (a home slider entry), null for items that open in the app. */
object ContentLinks {
    @JvmStatic
    fun externalUrl(item: ContentId): String? = item.link?.ifBlank { null }
}
