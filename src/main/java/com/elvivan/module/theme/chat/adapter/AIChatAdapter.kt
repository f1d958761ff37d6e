/*
 * Binds a chat message list to three row layouts keyed by item type: server replies (4), user
 * messages (1) and system tips (10). A server reply streams in through repeated appendContent
 * calls. Each call replaces the last item's text and triggers a payload rebind that redraws the
 * text with a trailing cursor image. notifyLastItem then clears the receiving flag and triggers a
 * rebind that renders the final text as Markdown, or, for the fixed quota notice, as a clickable
 * membership link. Voice playback state is a single row index, playingPosition, set by
 * setPlayingPosition and cleared by stopStreaming, and each refreshes just the affected row's icon
 * and text color through a payload.
 */
package com.elvivan.module.theme.chat.adapter

import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.theme.databinding.ItemServerChatMessageBinding
import com.elvivan.module.theme.databinding.ItemSystemTipsMessageBinding
import com.elvivan.module.theme.databinding.ItemUserChatMessageBinding
import io.noties.markwon.Markwon
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TableAwareMovementMethod
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import io.noties.markwon.recycler.table.TableEntryPlugin
import javax.inject.Inject
import me.charity.core.ext.colorRes
import me.charity.core.ext.dimen
import me.charity.core.ext.dimenPx
import me.charity.core.ext.drawableRes
import me.charity.core.ext.loadImage
import me.charity.core.ext.navigateFromView
import me.charity.core.ext.setVisible
import app.viewbinding.getViewBinding

class AIChatAdapter @Inject constructor(

) : BaseMultiItemQuickAdapter<ChatMessageBean, BaseViewHolder>() {

    /**
     * Payload tags passed to notifyItemChanged; the payload overload of convert matches them by
     * value and ignores any other payload.
     */
    companion object {
        const val PAYLOAD_STOP_RECEIVING = 105
        const val PAYLOAD_CONTENT_UPDATE = 104
        const val PAYLOAD_START_PLAYING = 106
        const val PAYLOAD_STOP_PLAYING = 107
    }

    /**
     * Built once, on the first Markdown render during binding, and shared by every row; LaTeX is
     * drawn at the sp_16 text size with inline formulas enabled.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(context)
            .usePlugin(
                JLatexMathPlugin.create(
                    dimen(com.elvivan.module.screenmatch.R.dimen.sp_16),
                    { builder -> builder.inlinesEnabled(true) })
            )
            .usePlugin(ImagesPlugin.create())// 图片
            .usePlugin(MarkwonInlineParserPlugin.create())// 让 Markdown 解析内联元素（如粗体、链接等）
            .usePlugin(LinkifyPlugin.create())// ⾃动识别⽂本中的 URL 并将其转换为可点击的链接。
            .usePlugin(TablePlugin.create(context))
            .usePlugin(TableEntryPlugin.create(context))
            .usePlugin(MovementMethodPlugin.create(TableAwareMovementMethod.create()))// 使⽤MovementMethodPlugin 启⽤⽀持表格的⻚⾯滚动和链接点击行为。
            .usePlugin(StrikethroughPlugin.create())// 删除线
            .usePlugin(HtmlPlugin.create())
            .build()
    }

    //正在播放的语音
    private var playingPosition = -1

    /**
     * Registers the layout for each item type; these numbers must match the branches in both
     * convert methods, since a type without a branch gets no content bound.
     */
    init {
        addItemType(
            4,
            com.elvivan.module.theme.R.layout.item_server_chat_message
        )
        addItemType(
            1,
            com.elvivan.module.theme.R.layout.item_user_chat_message
        )
        addItemType(
            10,
            com.elvivan.module.theme.R.layout.item_system_tips_message
        )
        // Clicks on these child views are routed to the adapter's child click listener, and long
        // presses on the message text to its child long click listener.
        addChildClickViewIds(
            com.elvivan.module.theme.R.id.stop_receiving_message,
            com.elvivan.module.theme.R.id.message_collection,
            com.elvivan.module.theme.R.id.voice_play,
            com.elvivan.module.theme.R.id.message_copy,
        )
        addChildLongClickViewIds(com.elvivan.module.theme.R.id.message_content)
    }

    /**
     * Resets the voice state: if a row is marked as playing, its icon and text color return to
     * idle through PAYLOAD_STOP_PLAYING; with -1 nothing is refreshed. playingPosition is a data
     * index, so headerLayoutCount is added to reach the adapter position, e.g. index 3 with one
     * header refreshes position 4.
     */
    fun stopStreaming() {
        if (playingPosition != -1) {
            notifyItemChanged(playingPosition + headerLayoutCount, PAYLOAD_STOP_PLAYING)
        }
        playingPosition = -1
    }

    /**
     * Marks a row as playing and refreshes only that row; a row marked earlier keeps its playing
     * icon, so switching rows needs stopStreaming before this call.
     */
    fun setPlayingPosition(position: Int) {
        playingPosition = position
        notifyItemChanged(playingPosition + headerLayoutCount, PAYLOAD_START_PLAYING)
    }

    /**
     * Full bind, used when no payload is supplied; it must set every view of the row, because a
     * recycled holder keeps whatever the previous item left in it.
     */
    override fun convert(holder: BaseViewHolder, item: ChatMessageBean) {
        when (holder.itemViewType) {
            // system tip
            10 -> {
                holder.getViewBinding(ItemSystemTipsMessageBinding::bind).tipsText.text =
                    item.content
            }

            // message sent by the user
            1 -> {
                holder.getViewBinding(ItemUserChatMessageBinding::bind).messageContent.text =
                    item.content
            }

            // reply from the server
            4 -> {
                val binding: ItemServerChatMessageBinding =
                    holder.getViewBinding(ItemServerChatMessageBinding::bind)
                val content = item.content.orEmpty()
                // While streaming, the text is shown raw with the cursor image at its end;
                // Markdown is applied only once receiving stops.
                if (item.isReceivingServerMessage) {
                    SpanUtils.with(binding.messageContent)
                        .append(content).appendImage(R.mipmap.ic_coursor)
                        .create()
                } else if (content == "免费次数已用完，请开通会员") {
                    buildSpannedString { }
                    // The exact quota notice is replaced by plain text plus a bold, tinted click
                    // span that opens the VIP center with orderFrom set to chat_gpt; any other
                    // text, even slightly different, goes to Markdown.
                    SpanUtils.with(binding.messageContent)
                        .append("免费次数已用完，请").append("[开通会员]")
                        .setClickSpan(
                            binding.messageContent.colorRes(com.elvivan.module.theme.R.color.c_1fe9ca),
                            false
                        ) {
                            navigateFromView(
                                binding.messageContent,
                                "/common/VIPCenterActivity",
                                bundleOf("orderFrom" to "chat_gpt")
                            )
                        }
                        .setBold()
                        .create()
                } else {
                    // Markdown rendering is posted to the view's message queue, so it runs after
                    // the current bind returns rather than inside it.
                    binding.messageContent.post {
                        markwon.setMarkdown(binding.messageContent, item.content.toString())
                    }
                }
                // Rows without an avatar fall back to the robot image.
                binding.userAvatar.loadImage(
                    item.chatAvatar ?: R.mipmap.ic_switch_role_robot
                )
                // receivingGroup and stopReceivingMessage are shown when the item is not
                // receiving, and messageMenuGroup only while it is; PAYLOAD_STOP_RECEIVING sets
                // these three views to the same finished-state values.
                binding.receivingGroup.setVisible(!item.isReceivingServerMessage)
                if (item.isReceivingServerMessage) {
                    binding.lottieReceiving.playAnimation()
                } else {
                    // Cancelling alone leaves the animation at its current frame; rewinding to 0
                    // keeps a recycled row from showing a mid-animation frame.
                    binding.lottieReceiving.cancelAnimation()
                    binding.lottieReceiving.progress = 0f
                }
                binding.stopReceivingMessage.setVisible(!item.isReceivingServerMessage)
                binding.messageMenuGroup.setVisible(item.isReceivingServerMessage)
                binding.voicePlay.apply {
                    // Playing state is decided by comparing playingPosition with the holder's
                    // layout position, so a row rebound while playing keeps the playing icon and
                    // color.
                    setCompoundDrawablesWithIntrinsicBounds(
                        drawableRes(
                            if (playingPosition == holder.layoutPosition) R.mipmap.ic_chat_content_sound_playing else R.mipmap.ic_chat_content_play_sound
                        ), null, null, null
                    )
                    setTextColor(
                        colorRes(if (playingPosition == holder.layoutPosition) R.color.c_85fbae else R.color.white)
                    )
                }
            }
        }
    }

    /**
     * Partial rebind: each payload is handled in order, and only for server rows (type 4); other
     * row types and unknown payloads are left untouched.
     */
    override fun convert(holder: BaseViewHolder, item: ChatMessageBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                PAYLOAD_CONTENT_UPDATE -> {
                    when (holder.itemViewType) {
                        4 -> {
                            val binding: ItemServerChatMessageBinding =
                                holder.getViewBinding(ItemServerChatMessageBinding::bind)
                            // Each update redraws the whole text rather than a delta, followed by
                            // a dp_3 space and the cursor image, because appendContent replaces
                            // the item's content wholesale.
                            SpanUtils.with(binding.messageContent)
                                .append(item.content.orEmpty())
                                .appendSpace(dimenPx(com.elvivan.module.screenmatch.R.dimen.dp_3))
                                .appendImage(R.mipmap.ic_coursor, 2)
                                .create()
                        }
                    }
                }

                PAYLOAD_STOP_RECEIVING -> {
                    when (holder.itemViewType) {
                        4 -> {
                            val binding: ItemServerChatMessageBinding =
                                holder.getViewBinding(ItemServerChatMessageBinding::bind)
                            // Stops the receiving animation and sets the same finished-state
                            // visibility that the full bind uses.
                            binding.lottieReceiving.apply {
                                cancelAnimation()
                                progress = 0f
                            }
                            binding.stopReceivingMessage.setVisible(true)
                            binding.messageMenuGroup.setVisible(false)
                            binding.receivingGroup.setVisible(true)
                            val content = item.content.orEmpty()
                            // Same quota-notice check and link as the full bind; both copies must
                            // change together to keep payload and full binds consistent.
                            if (content == "免费次数已用完，请开通会员") {
                                SpanUtils.with(binding.messageContent)
                                    .append("免费次数已用完，请").append("[开通会员]")
                                    .setClickSpan(
                                        binding.messageContent.colorRes(com.elvivan.module.theme.R.color.c_1fe9ca),
                                        false
                                    ) {
                                        navigateFromView(
                                            binding.messageContent,
                                            "/common/VIPCenterActivity",
                                            bundleOf("orderFrom" to "chat_gpt")
                                        )
                                    }
                                    .setBold()
                                    .create()
                            } else {
                                binding.messageContent.post {
                                    markwon.setMarkdown(binding.messageContent, item.content.toString())
                                }
                            }
                        }
                    }
                }

                // Sets the playing look directly, without consulting playingPosition;
                // PAYLOAD_STOP_PLAYING below restores the idle icon and white text.
                PAYLOAD_START_PLAYING -> {
                    when (holder.itemViewType) {
                        4 -> {
                            val binding: ItemServerChatMessageBinding =
                                holder.getViewBinding(ItemServerChatMessageBinding::bind)
                            binding.voicePlay.apply {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    drawableRes(R.mipmap.ic_chat_content_sound_playing),
                                    null, null, null
                                )
                                setTextColor(
                                    colorRes(R.color.c_85fbae)
                                )
                            }
                        }
                    }
                }

                PAYLOAD_STOP_PLAYING -> {
                    when (holder.itemViewType) {
                        4 -> {
                            val binding: ItemServerChatMessageBinding =
                                holder.getViewBinding(ItemServerChatMessageBinding::bind)
                            binding.voicePlay.apply {
                                setCompoundDrawablesWithIntrinsicBounds(
                                    drawableRes(R.mipmap.ic_chat_content_play_sound),
                                    null, null, null
                                )
                                setTextColor(
                                    colorRes(R.color.white)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Ends streaming for the last item. The receiving flag is cleared before notifying, so any
     * later full bind also shows the finished state. Requires a non-empty list, since
     * data.lastIndex is -1 when empty and the indexing fails. With 5 items and one header, adapter
     * position 5 is refreshed.
     */
    fun notifyLastItem() {
        data[data.lastIndex].isReceivingServerMessage = false
        notifyItemChanged(data.lastIndex + headerLayoutCount, PAYLOAD_STOP_RECEIVING)
    }

    /**
     * Replaces the last item's text with messageContent, so the caller passes the accumulated
     * reply, not a fragment. Null or empty text keeps the old content, and statusCode is stored
     * only when non-null. The row is refreshed with PAYLOAD_CONTENT_UPDATE even when neither
     * argument changed anything. Like notifyLastItem, this needs a non-empty list.
     */
    fun appendContent(messageContent: String? = null, statusCode: Int? = null) {
        val lastMessage = data[data.lastIndex]
        if (messageContent.isNullOrEmpty().not()) {
            lastMessage.content = messageContent
        }
        if (statusCode != null) {
            lastMessage.status = statusCode
        }
        notifyItemChanged(data.lastIndex + headerLayoutCount, PAYLOAD_CONTENT_UPDATE)
    }
}
