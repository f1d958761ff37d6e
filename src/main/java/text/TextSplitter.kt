package text

/**
 * Splits an article into its paragraphs (one per line), trimmed; blank lines are dropped unless
 * keepEmpty is set. The pro one-key video makes one storyboard from each paragraph.
 */
object TextSplitter {
    @JvmStatic
    fun split(content: String, keepEmpty: Boolean): List<String> =
        content.split("\r\n", "\n", "\r").map { it.trim() }.filter { keepEmpty || it.isNotEmpty() }
}
