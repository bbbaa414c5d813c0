/*
 * Jsoup parses the content as a body fragment. parseElements returns its top-level nodes, and
 * toEntities walks them recursively. Text and links gather into one open paragraph until a
 * picture, video, br or block element closes it. A second pass then links each paragraph to the
 * media just before and after it, and marks blank paragraphs. toVideoEntity is the single place
 * that reads video attributes, and both toEntities and parseVideoEntity use it. countWords and
 * isEmptyContent each parse the content again on their own.
 */
package com.mobile.forummodule.utils

import com.mobile.forummodule.entity.ForumPostDetailAtagTextEntity
import com.mobile.forummodule.entity.ForumPostDetailImgEntity
import com.mobile.forummodule.entity.ForumPostDetailTextEntity
import com.mobile.forummodule.entity.ForumPostDetailVideoEntity
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * Reads a post's HTML content (as the editor writes it) into its blocks: paragraphs
 * ([ForumPostDetailTextEntity]), pictures ([ForumPostDetailImgEntity]) and videos
 * ([ForumPostDetailVideoEntity]), in document order.
 */
object ForumPostContentParser {

    /**
     * These tags start and end a paragraph. Any other element, such as a span, is walked through
     * as inline content.
     */
    private val BLOCK_TAGS = setOf("p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "li", "blockquote")

    /** The top-level nodes of the content's body; null for empty content. */
    fun parseElements(content: String?): List<Node>? {
        // Null, empty or whitespace-only content gives null, which parseContent turns into an
        // empty list.
        if (content.isNullOrBlank()) return null
        return Jsoup.parseBodyFragment(content).body().childNodes().toList()
    }

    fun parseContent(content: String?): List<Node> = parseElements(content) ?: emptyList()

    fun toEntities(nodes: List<Node>): MutableList<Any> {
        val result = mutableListOf<Any>()
        // Holds the paragraph still collecting inline pieces; null when none is open.
        var paragraph: ForumPostDetailTextEntity? = null
        fun closeParagraph() {
            paragraph?.let { result.add(it) }
            paragraph = null
        }
        fun addInline(piece: Any, text: String) {
            // A paragraph opens on the first inline piece, with empty text. Each piece adds to
            // both its contents and its text.
            val p = paragraph ?: ForumPostDetailTextEntity(mutableListOf(), "").also { paragraph = it }
            p.contents?.add(piece)
            p.text = (p.text ?: "") + text
        }
        fun walk(node: Node) {
            when {
                // Whitespace-only text nodes are dropped, so spacing between tags opens no
                // paragraph. wholeText keeps the spaces inside real text.
                node is TextNode -> if (!node.isBlank) addInline(node.wholeText, node.wholeText)
                node !is Element -> Unit
                node.tagName() == "img" -> {
                    closeParagraph()
                    result.add(ForumPostDetailImgEntity(
                        url = node.attr("src"), path = node.attr("uri").ifEmpty { null },
                        width = node.attr("width"), height = node.attr("height"),
                        status = node.attr("status").toIntOrNull() ?: 0
                    ))
                }
                node.tagName() == "video" -> {
                    closeParagraph()
                    result.add(toVideoEntity(node))
                }
                node.tagName() == "br" -> {
                    // A br with no open paragraph adds an empty one. For example, "a<br><br>b"
                    // gives "a", an empty paragraph, then "b".
                    if (paragraph == null) result.add(ForumPostDetailTextEntity(mutableListOf(), ""))
                    closeParagraph()
                }
                // The link's text joins the paragraph text, and its href stays in the piece.
                node.tagName() == "a" -> addInline(ForumPostDetailAtagTextEntity(node.text(), node.attr("href")), node.text())
                node.tagName() in BLOCK_TAGS -> {
                    closeParagraph()
                    node.childNodes().forEach { walk(it) }
                    // A block with no text and no media, such as <p></p>, still yields one empty
                    // paragraph. A block that held only a picture adds none.
                    if (paragraph == null && node.select("img, video").isEmpty()) {
                        result.add(ForumPostDetailTextEntity(mutableListOf(), ""))
                    }
                    closeParagraph()
                }
                else -> node.childNodes().forEach { walk(it) }
            }
        }
        nodes.forEach { walk(it) }
        // Inline text left at the end of the content becomes the last paragraph.
        closeParagraph()
        // Each paragraph names the pictures and videos beside it; a blank one is marked trimmed.
        result.forEachIndexed { index, block ->
            if (block is ForumPostDetailTextEntity) {
                // For example, [picture A, paragraph, video V] gives the paragraph [A's url, V's
                // videoUrl]. A neighbour that is another paragraph adds nothing.
                block.imageList = listOfNotNull(result.getOrNull(index - 1), result.getOrNull(index + 1)).mapNotNull {
                    (it as? ForumPostDetailImgEntity)?.url ?: (it as? ForumPostDetailVideoEntity)?.videoUrl
                }
                block.isTrimmed = block.text.isNullOrBlank()
            }
        }
        return result
    }

    private fun toVideoEntity(video: Element) = ForumPostDetailVideoEntity(
        videoUrl = video.attr("src"),
        localPath = video.attr("uri").ifEmpty { null },
        coverUrl = video.attr("video_cover_tag").takeIf { it.isNotEmpty() && it != "null" },
        videoTitle = video.attr("video_title_tag").takeIf { it != "null" },
        width = video.attr("video_width_tag"),
        height = video.attr("video_height_tag"),
        duration = video.attr("video_duration_tag"),
        uploadId = video.attr("upload_id_tag").takeIf { it != "null" },
        isFinishTranscoding = video.attr("video_transcoding_tag") != "true",
        status = video.attr("status").toIntOrNull() ?: 0
    )

    /** The first video of the content, e.g. the top video of a video post. */
    fun parseVideoEntity(content: String?): ForumPostDetailVideoEntity? {
        if (content.isNullOrBlank()) return null
        return Jsoup.parseBodyFragment(content).selectFirst("video")?.let { toVideoEntity(it) }
    }

    /** The number of characters of the content's text, markup left out. */
    fun countWords(content: String?): Int {
        if (content.isNullOrBlank()) return 0
        // Jsoup's text() collapses runs of whitespace. The count is the string length of that
        // text.
        return Jsoup.parseBodyFragment(content).text().length
    }

    /** True when the content holds neither text nor a picture or video. */
    fun isEmptyContent(content: String?): Boolean {
        if (content.isNullOrBlank()) return true
        val body = Jsoup.parseBodyFragment(content).body()
        // A lone picture or video makes the content non-empty, even with no text.
        return body.text().isBlank() && body.select("img, video").isEmpty()
    }
}
