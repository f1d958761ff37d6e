/*
 * Binds a list of DeepSeekChatBean rows to two layouts: user messages (type 1) as plain text, and
 * server replies (type 4) with a thinking section, status tip, Markdown body and message menu. The
 * full convert rebuilds a row from scratch, while the payload convert redraws only part of a
 * server row when one of three payload keys arrives. Callers drive streaming through the public
 * methods. updateThinkingContent and updateContent change the last item and send
 * PAYLOAD_CONTENT_UPDATE, finishThinking clears isThinking and sends PAYLOAD_THINKING_DONE, and
 * toggleThinkContentExpand flips one row and sends PAYLOAD_EXPAND_TOGGLE.
 */
package com.elvivan.module.deepseek.adapter

import android.annotation.SuppressLint

import app.viewbinding.getViewBinding

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.common.bean.DeepSeekChatBean
import com.elvivan.module.deepseek.R
import com.elvivan.module.deepseek.databinding.ItemDeepSeekServerMessageBinding
import com.elvivan.module.deepseek.databinding.ItemDeepSeekUserMessageBinding
import com.therouter.TheRouter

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

import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import me.charity.core.ext.getColor
import me.charity.core.ext.getDimen
import me.charity.core.ext.loadImage
import me.charity.core.ext.setVisible

/**
 * Built with no arguments for injection and passes null as the initial data, so rows are supplied
 * later through the base adapter's data methods.
 */
class DeepSeekChatAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<DeepSeekChatBean, BaseViewHolder>(null) {

    /**
     * Payload keys sent with notifyItemChanged by the update methods and matched by equality in
     * the payload convert, so each must stay distinct.
     */
    companion object {
        const val PAYLOAD_CONTENT_UPDATE = 108
        const val PAYLOAD_THINKING_DONE = 109
        const val PAYLOAD_EXPAND_TOGGLE = 110
    }

    /**
     * Built lazily on first render, so the adapter's context is read only then; a single instance
     * with LaTeX, images, links, tables, strikethrough and HTML is shared by every server row.
     */
    val markwon: Markwon by lazy {
        Markwon.builder(context)
            .usePlugin(JLatexMathPlugin.create(getDimen(com.elvivan.module.screenmatch.R.dimen.sp_16)) { builder ->
                builder.inlinesEnabled(true)
            })
            .usePlugin(ImagesPlugin.create()) // 图片支持
            .usePlugin(MarkwonInlineParserPlugin.create())
            .usePlugin(LinkifyPlugin.create()) // 支持点击链接
            .usePlugin(TablePlugin.create(context)) // 支持表格
            .usePlugin(TableEntryPlugin.create(context)) // 支持表格
            .usePlugin(MovementMethodPlugin.create(TableAwareMovementMethod.create())) // 表格中支持一些点击事件等
            .usePlugin(StrikethroughPlugin.create()) // 删除线
            .usePlugin(HtmlPlugin.create()) // html
            .build()
    }

    init {
        // The base multi-item adapter picks the layout from each bean's item type, so type 4
        // server rows and type 1 user rows must use these exact numbers, which convert also
        // switches on.
        addItemType(
            4,
            R.layout.item_deep_seek_server_message
        )
        addItemType(1, R.layout.item_deep_seek_user_message)
        // Registers these views so their clicks reach the item-child click listener that the owner
        // of the adapter sets.
        addChildClickViewIds(R.id.copy_message, R.id.message_content, R.id.thinking_content_expand)
        addChildLongClickViewIds(R.id.message_content)
    }

    /**
     * Full bind, used when a row is first shown or notified without a payload; item types other
     * than 1 and 4 are left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: DeepSeekChatBean) {
        when (holder.itemViewType) {
            1 -> {
                val binding = holder.getViewBinding(ItemDeepSeekUserMessageBinding::bind)
                binding.messageContent.text = item.content
            }

            4 -> {
                val binding = holder.getViewBinding(ItemDeepSeekServerMessageBinding::bind)

                // Only a status code of 0 fills the thinking section; any other code sends true to
                // setVisible for the tip, the thinking layout and the expand button instead.
                if (item.msgStatusCode == 0) {
                    binding.thinkingStatusTip.setVisible(false)
                    // The tip shows the in-progress label while isThinking is set, and otherwise
                    // the finished label with the duration from formatThinkingDuration.
                    binding.thinkingStatusTip.text = if (item.isThinking) {
                        "思考中..."
                    } else {
                        "已深度思考（用时${formatThinkingDuration(item)}）"
                    }

                    binding.thinkingContentExpand.setVisible(
                        item.thinkingContent.isNullOrEmpty()
                    )
                    // The selected state is the inverse of the expand flag, so the button's
                    // selected drawable follows the collapsed state.
                    binding.thinkingContentExpand.isSelected = !item.isThinkContentExpand
                    binding.thinkingContent.text = item.thinkingContent
                    // While expanded, the layout's visibility depends on whether the thinking text
                    // is empty; while collapsed, it is always passed true.
                    binding.thinkingContentLayout.setVisible(
                        if (item.isThinkContentExpand) {
                            item.thinkingContent.isNullOrEmpty()
                        } else {
                            true
                        }
                    )
                } else {
                    binding.thinkingStatusTip.setVisible(true)
                    binding.thinkingContentLayout.setVisible(true)
                    binding.thinkingContentExpand.setVisible(true)
                }

                val content = binding.messageContent
                // An empty or null content gets setVisible(true) and skips both rendering paths
                // below.
                if (item.content.isNullOrEmpty()) {
                    content.setVisible(true)
                } else {
                    content.setVisible(false)

                    // Only an exact match with this message gets a bold clickable span that opens
                    // the VIP center; any other text is rendered as Markdown.
                    if (item.content == "免费次数已用完，请开通会员") {
                        SpanUtils.with(content)
                            .append("免费次数已用完，请")
                            .append("[开通会员]")
                            .setClickSpan(content.getColor(R.color.c_1fe9ca),false){
                                startVIPCenterActivity()
                            }
                            .setBold()
                            .create()
                    } else {
                        // The Markdown render is posted to the view's queue, so it runs after this
                        // bind returns rather than inside it.
                        content.post {
                            // The template turns a null content into text, although the empty
                            // check above has already excluded null here.
                            markwon.setMarkdown(content, "${item.content}")
                        }
                    }
                }

                binding.userAvatar.loadImage(R.mipmap.deepseek_chat_avatar)

                // The progress view and the message menu receive opposite values, both taken from
                // isThinking.
                binding.thinkingProgress.setVisible(!item.isThinking)
                binding.messageMenuGroup.setVisible(item.isThinking)
            }

            else -> {}
        }
    }

    /**
     * Partial bind, used when notifyItemChanged carries payloads; each payload is handled in turn,
     * so merged notifications apply every matching branch.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DeepSeekChatBean, payloads: List<Any>) {
        for (payload in payloads) {
            when {
                // Streaming path: the text is set as plain text without Markdown and the tip is
                // reset to the in-progress label, so each chunk only replaces text and toggles
                // visibility.
                payload == PAYLOAD_CONTENT_UPDATE && holder.itemViewType == 4 -> {
                    val binding = holder.getViewBinding(ItemDeepSeekServerMessageBinding::bind)

                    binding.thinkingStatusTip.text = "思考中..."

                    binding.thinkingContentExpand.setVisible(item.thinkingContent.isNullOrEmpty())
                    binding.thinkingContentExpand.isSelected = !item.isThinkContentExpand
                    binding.thinkingContentLayout.setVisible(
                        if (item.isThinkContentExpand) {
                            item.thinkingContent.isNullOrEmpty()
                        } else {
                            true
                        }
                    )
                    val content = binding.messageContent
                    content.setVisible(item.content.isNullOrEmpty())

                    binding.thinkingContent.text = item.thinkingContent
                    binding.messageContent.text = item.content
                }

                // Repeats the server branch of the full bind, including the Markdown render, so
                // the finished reply is formatted once thinking ends. Only the avatar load is left
                // out.
                payload == PAYLOAD_THINKING_DONE && holder.itemViewType == 4 -> {
                    val binding = holder.getViewBinding(ItemDeepSeekServerMessageBinding::bind)

                    if (item.msgStatusCode == 0) {
                        binding.thinkingStatusTip.setVisible(false)
                        binding.thinkingStatusTip.text = if (item.isThinking) {
                            "思考中..."
                        } else {
                            "已深度思考（用时${formatThinkingDuration(item)}）"
                        }

                        binding.thinkingContentExpand.setVisible(item.thinkingContent.isNullOrEmpty())
                        binding.thinkingContentExpand.isSelected = !item.isThinkContentExpand
                        binding.thinkingContent.text = item.thinkingContent
                        binding.thinkingContentLayout.setVisible(
                            if (item.isThinkContentExpand) {
                                item.thinkingContent.isNullOrEmpty()
                            } else {
                                true
                            }
                        )
                    } else {
                        binding.thinkingStatusTip.setVisible(true)
                        binding.thinkingContentLayout.setVisible(true)
                        binding.thinkingContentExpand.setVisible(true)
                    }

                    val content = binding.messageContent
                    if (item.content.isNullOrEmpty()) {
                        content.setVisible(true)
                    } else {
                        content.setVisible(false)

                        if (item.content == "免费次数已用完，请开通会员") {
                            SpanUtils.with(content)
                                .append("免费次数已用完，请")
                                .append("[开通会员]")
                                .setClickSpan(content.getColor(R.color.c_1fe9ca),false){
                                    startVIPCenterActivity()
                                }
                                .setBold()
                                .create()
                        } else {
                            content.post {
                                markwon.setMarkdown(content, "${item.content}")
                            }
                        }
                    }

                    binding.thinkingProgress.setVisible(!item.isThinking)
                    binding.messageMenuGroup.setVisible(item.isThinking)
                }

                // Touches only the expand button and the thinking layout. The layout gets the
                // inverse of the flag here, not the emptiness check used by the other binds.
                payload == PAYLOAD_EXPAND_TOGGLE && holder.itemViewType == 4 -> {
                    val binding = holder.getViewBinding(ItemDeepSeekServerMessageBinding::bind)
                    binding.thinkingContentExpand.isSelected = !item.isThinkContentExpand
                    binding.thinkingContentLayout.setVisible(!item.isThinkContentExpand)
                }
            }
        }
    }

    /**
     * Out-of-range positions are ignored. The data index is offset by headerLayoutCount because
     * adapter positions count header views before the data.
     */
    fun toggleThinkContentExpand(position: Int) {
        if (position >= 0 && position <= data.lastIndex) {
            data[position].isThinkContentExpand = !data[position].isThinkContentExpand
            notifyItemChanged(position + headerLayoutCount, PAYLOAD_EXPAND_TOGGLE)
        }
    }

    /**
     * Always acts on the last item, so the list must hold at least one row; an empty list makes
     * data.lastIndex -1 and the lookup throws.
     */
    fun finishThinking() {
        data[data.lastIndex].isThinking = false
        notifyItemChanged(data.lastIndex + headerLayoutCount, PAYLOAD_THINKING_DONE)
    }

    /**
     * A null or empty argument keeps the stored thinking text but still sends the refresh, so
     * calling with no argument just redraws the last row.
     */
    fun updateThinkingContent(content: String? = null) {
        val item = data[data.lastIndex]
        if (!content.isNullOrEmpty()) {
            item.thinkingContent = content
        }
        notifyItemChanged(data.lastIndex + headerLayoutCount, PAYLOAD_CONTENT_UPDATE)
    }

    /**
     * Same rule as updateThinkingContent, applied to the reply body. Both send the same payload,
     * so one refresh redraws both texts.
     */
    fun updateContent(content: String? = null) {
        val item = data[data.lastIndex]
        if (!content.isNullOrEmpty()) {
            item.content = content
        }
        notifyItemChanged(data.lastIndex + headerLayoutCount, PAYLOAD_CONTENT_UPDATE)
    }

    /**
     * Formats endTime minus createTime (milliseconds) as elapsed time. For example, 75000 gives 75
     * seconds and 1.25 minutes, so the pattern is "m分ss秒" and the result is "1分15秒"; 5000 gives
     * "s秒" and "5秒".
     */
    fun formatThinkingDuration(item: DeepSeekChatBean): String {
        val duration = item.endTime - item.createTime
        val durationSeconds = duration.toFloat() / 1000f
        val durationMinute = durationSeconds / 60

        val datePattern = when {
            durationMinute >= 1 && durationSeconds >= 10f -> "m分ss秒"
            durationMinute >= 1 && durationSeconds < 10f -> "m分s秒"
            durationSeconds >= 10f -> "ss秒"
            else -> "s秒"
        }

        val simpleDateFormat = java.text.SimpleDateFormat(datePattern, Locale.CHINA)
        // GMT keeps the local time-zone offset out of the result, so the milliseconds are read as
        // a plain elapsed span starting from zero.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")

        return TimeUtils.millis2String(duration, simpleDateFormat)
    }

    /**
     * Called from the click span of the quota message; it routes to the VIP center path with
     * orderFrom set to "deep_seek_chat".
     */
    @SingleClick
    private fun startVIPCenterActivity() {
        TheRouter.build("/common/VIPCenterActivity").withString("orderFrom", "deep_seek_chat").navigation()
    }
}
