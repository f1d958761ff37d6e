package tracking

/**
 * The referrer keys a page's track node renames (PageTrackNode's referrerKeyMap): the opening
 * page's page_name arrives as this page's page_from.
 */
class TrackPage {
    companion object {
        fun create(): Map<String, String> = mapOf("page_name" to "page_from")
    }
}
