package track.config

/** Shared page-tracking settings. */
object TrackParams {
    /** The referrer key map of a page node: the opening page's name arrives as this page's page_from. */
    @JvmStatic
    fun defaultParams(): Map<String, String> = mapOf("page_name" to "page_from")
}
