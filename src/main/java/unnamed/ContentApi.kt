package unnamed

/** The content repository under the name SearchCoroutine casts it to. */
typealias ContentApi = ContentRepository
