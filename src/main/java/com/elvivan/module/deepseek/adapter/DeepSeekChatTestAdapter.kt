/*
 * Displays a chat list of user messages and streamed model replies, where each reply row shows a
 * status label with elapsed time, a collapsible reasoning section and markdown-rendered content.
 * Full binds go through the two-argument convert. Streaming and toggling go through the payload
 * overload: updateContent and updateThinkingContent change the last item and post
 * PAYLOAD_THINKING_CONTENT, finishThinking posts PAYLOAD_THINKING_DONE, and
 * toggleThinkContentExpand posts PAYLOAD_THINK_EXPAND for one row. The updaters assume the reply
 * being streamed is the last entry of data. One lazily built Markwon instance renders all
 * markdown.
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
import me.charity.core.ext.getColorRes
import me.charity.core.ext.loadImageRes
import me.charity.core.ext.setGone
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Created through the injection container with an empty list; rows are added later through the
 * base adapter's data methods.
 */
class DeepSeekChatTestAdapter @javax.inject.Inject constructor(
) : BaseMultiItemQuickAdapter<DeepSeekChatBean, BaseViewHolder>(null) {

    /**
     * Built on first use rather than at construction, because the builder needs the adapter's
     * context. LaTeX is rendered at size 40f with inline formulas enabled, and tables get a
     * movement method so links inside table cells stay clickable.
     */
    private val markwonLazy = lazy {
        Markwon.builder(context)
            .usePlugin(
                JLatexMathPlugin.create(40f, JLatexMathPlugin.BuilderConfigure { builder ->
                    builder.inlinesEnabled(true)
                })
            )
            .usePlugin(ImagesPlugin.create())
            .usePlugin(MarkwonInlineParserPlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(TablePlugin.create(context))
            .usePlugin(TableEntryPlugin.create(context))
            .usePlugin(MovementMethodPlugin.create(TableAwareMovementMethod.create()))
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(HtmlPlugin.create())
            .build()
    }

    init {
        // The view type of each row comes from the item's type, so an item of type 4 is bound as a
        // reply row and one of type 1 as a user row.
        addItemType(
            4,
            R.layout.item_deep_seek_server_message
        )
        addItemType(
            1,
            R.layout.item_deep_seek_user_message
        )
        // Taps on these views are passed to the adapter's child click listener, which is where
        // copy and expand actions are handled.
        addChildClickViewIds(
            R.id.copy_message,
            R.id.message_content,
            R.id.thinking_content_expand
        )
        addChildLongClickViewIds(
            R.id.message_content
        )
    }

    /**
     * Full bind for a row. Item types other than 1 and 4 are left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: DeepSeekChatBean) {
        when (holder.itemViewType) {
            1 -> {
                holder.getViewBinding(ItemDeepSeekUserMessageBinding::bind).run {
                    messageContent.text = item.content
                }
            }

            4 -> {
                holder.getViewBinding(ItemDeepSeekServerMessageBinding::bind).run {
                    // A status code of 0 shows the status label and reasoning controls. Any other
                    // code hides all three.
                    if (item.msgStatusCode == 0) {
                        // 处理文本
                        thinkingStatusTip.setGone(false)
                        // Shows the in-progress label while thinking. Once thinking ends, it shows
                        // the finished label with the duration from formatThinkingDuration, for
                        // example "1分15秒".
                        thinkingStatusTip.text = if (item.isThinking) "思考中..." else
                            "已深度思考（用时${formatThinkingDuration(item)}）"

                        //思维链 展开
                        thinkingContentExpand.setGone(item.thinkingContent.isNullOrEmpty())
                        // The toggle is selected while collapsed, so its look flips with the
                        // expand flag.
                        thinkingContentExpand.isSelected = !item.isThinkContentExpand
                        //思维链 文本
                        thinkingContent.text = item.thinkingContent
                        // The reasoning block shows only when it is expanded and has text. A row
                        // marked expanded but with empty reasoning stays hidden.
                        thinkingContentLayout.setGone(!(item.isThinkContentExpand && !item.thinkingContent.isNullOrEmpty()))
                    } else {
                        thinkingStatusTip.setGone(true)
                        thinkingContentLayout.setGone(true)
                        thinkingContentExpand.setGone(true)
                    }

                    messageContent.run {
                        if (item.content.isNullOrEmpty()) {
                            // Empty or null content hides the bubble entirely, which keeps a blank
                            // bubble from appearing before the first streamed chunk arrives.
                            setGone(true)
                        } else {
                            setGone(false)
                            // Only an exact match of this reply text is swapped for a bold
                            // clickable span that opens the membership screen. Every other reply
                            // goes through Markwon.
                            if (item.content == "免费次数已用完，请开通会员"){
                                SpanUtils.with(this)
                                    .append("免费次数已用完，请")
                                    .append("[开通会员]")
                                    .setClickSpan(this.getColorRes(R.color.c_1fe9ca), false){
                                        startVIPCenterActivity()
                                    }
                                    .setBold()
                                    .create()
                            }else{
                                getMarkwon().setMarkdown(this, item.content.toString())
                            }
                        }
                    }

                    // 图片赋值
                    userAvatar.loadImageRes(R.mipmap.deepseek_chat_avatar)

                    // 子菜单状态管理
                    thinkingProgress.setGone(!item.isThinking)
                    // The copy menu stays hidden until thinking ends, and the progress indicator
                    // shows only while it lasts.
                    messageMenuGroup.setGone(item.isThinking)

                }
            }

            else -> {}
        }
    }

    /**
     * Partial bind, used by the base adapter when a notify call carries payloads. Each payload
     * refreshes only the views it concerns.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: DeepSeekChatBean,
        payloads: List<Any>
    ) {
        // If a payload belongs to a non-reply row, return@forEach skips just that payload and
        // moves on to the rest.
        payloads.forEach { payload ->
            when (payload) {
                PAYLOAD_THINKING_CONTENT -> {
                    // 容错处理
                    if (holder.itemViewType != 4) return@forEach
                    // 大模型聊天消息
                    holder.getViewBinding(ItemDeepSeekServerMessageBinding::bind).run {
                        // Streamed updates arrive while a reply is still in progress, so this
                        // branch writes the in-progress label without checking msgStatusCode.
                        thinkingStatusTip.text = "思考中..."

                        // showThinkingContent
                        thinkingContentExpand.setGone(item.thinkingContent.isNullOrEmpty())
                        thinkingContentExpand.isSelected = !item.isThinkContentExpand
                        thinkingContentLayout.setGone(!(item.isThinkContentExpand && !item.thinkingContent.isNullOrEmpty()))
                        messageContent.setGone(item.content.isNullOrEmpty())
                        thinkingContent.text = item.thinkingContent

                        // Each streamed chunk re-renders the whole accumulated content through
                        // Markwon.
                        getMarkwon().setMarkdown(messageContent, item.content.toString())
                    }
                }


                // Repeats the reply part of the full bind, leaving out the avatar, so the finished
                // label, duration and copy menu appear without rebinding the whole row.
                PAYLOAD_THINKING_DONE -> {
                    // 容错处理
                    if (holder.itemViewType != 4) return@forEach
                    holder.getViewBinding(ItemDeepSeekServerMessageBinding::bind).run {
                        if (item.msgStatusCode == 0) {
                            // 处理文本
                            thinkingStatusTip.setGone(false)
                            thinkingStatusTip.text = if (item.isThinking) "思考中..." else
                                "已深度思考（用时${formatThinkingDuration(item)}）"

                            //思维链 展开
                            thinkingContentExpand.setGone(item.thinkingContent.isNullOrEmpty())
                            thinkingContentExpand.isSelected = !item.isThinkContentExpand
                            //思维链 文本
                            thinkingContent.text = item.thinkingContent
                            thinkingContentLayout.setGone(!(item.isThinkContentExpand && !item.thinkingContent.isNullOrEmpty()))
                        } else {
                            thinkingStatusTip.setGone(true)
                            thinkingContentLayout.setGone(true)
                            thinkingContentExpand.setGone(true)
                        }

                        messageContent.run {
                            if (item.content.isNullOrEmpty()) {
                                setGone(true)
                            } else {
                                setGone(false)
                                if (item.content == "免费次数已用完，请开通会员"){
                                    SpanUtils.with(this)
                                        .append("免费次数已用完，请")
                                        .append("[开通会员]")
                                        .setClickSpan(this.getColorRes(R.color.c_1fe9ca), false){
                                            startVIPCenterActivity()
                                        }
                                        .setBold()
                                        .create()
                                }else{
                                    getMarkwon().setMarkdown(this, item.content.toString())
                                }
                            }
                        }
                        // 子菜单状态管理
                        thinkingProgress.setGone(!item.isThinking)
                        messageMenuGroup.setGone(item.isThinking)
                    }
                }

                PAYLOAD_THINK_EXPAND -> {
                    // 容错处理
                    if (holder.itemViewType != 4) return@forEach
                    holder.getViewBinding(ItemDeepSeekServerMessageBinding::bind).run {
                        thinkingContentExpand.isSelected = !item.isThinkContentExpand
                        // Unlike the other branches, visibility here follows only the expand flag
                        // and does not check for empty reasoning text.
                        thinkingContentLayout.setGone(!item.isThinkContentExpand)
                    }
                }
            }
        }
    }

    fun getMarkwon(): Markwon {
        return markwonLazy.value
    }

    /**
     * Formats createTime to endTime as elapsed time. For example, 75000 ms gives time 75 and
     * minutes 1.25, so the pattern is "m分ss秒" and the result is "1分15秒". 8500 ms gives time 8.5,
     * so the pattern is "s秒" and the result is "8秒".
     */
    fun formatThinkingDuration(item: DeepSeekChatBean): String {
        val longTime = item.endTime - item.createTime
        val time = longTime / 1000f
        val minutes = time / 60
        // Two-digit seconds are used from 10 seconds up, and minutes are added once the duration
        // reaches 60 seconds.
        val pattern = if (minutes >= 1 && time >= 10) {
            "m分ss秒"
        } else if (minutes >= 1 && time < 10) {
            "m分s秒"
        } else if (time >= 10) {
            "ss秒"
        } else {
            "s秒"
        }
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.CHINA)
        // The duration is formatted as if it were an instant after the epoch. Using GMT keeps the
        // local zone offset out of the minute and second fields.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return TimeUtils.millis2String(longTime, simpleDateFormat)
    }

    /**
     * 消息内容区更新
     */
    fun updateContent(content: String? = null) {
        // The list must not be empty here, or indexing lastIndex throws. Null or empty content
        // leaves the field unchanged, but the row is still refreshed.
        val item = data[data.lastIndex]
        content?.let {
            if (it.isNotEmpty()) {
                item.content = it
            }
        }
        // Adapter positions count header rows, so the data index is shifted by headerLayoutCount.
        notifyItemChanged(data.lastIndex + headerLayoutCount, PAYLOAD_THINKING_CONTENT)
    }

    /**
     * 思维链内容区更新
     */
    fun updateThinkingContent(content: String? = null) {
        // Uses the same payload as updateContent, so both the reasoning text and the content are
        // redrawn on each chunk.
        val item = data[data.lastIndex]
        content?.let {
            if (it.isNotEmpty()) {
                item.thinkingContent = it
            }
        }
        notifyItemChanged(data.lastIndex + headerLayoutCount, PAYLOAD_THINKING_CONTENT)
    }

    /**
     * 结束思考
     */
    fun finishThinking() {
        // Only clears the thinking flag. The duration shown afterwards uses whatever endTime the
        // item already holds.
        val item = data[data.lastIndex]
        item.isThinking = false
        notifyItemChanged(data.lastIndex + headerLayoutCount, PAYLOAD_THINKING_DONE)
    }

    /**
     * 思维链 显示展开
     */
    fun toggleThinkContentExpand(index: Int) {
        // Out-of-range indexes are ignored instead of throwing.
        if (index < 0 || index > data.lastIndex) return
        val item = data[index]
        item.isThinkContentExpand = !item.isThinkContentExpand
        // Sends the smallest payload, which refreshes only the toggle and the reasoning block.
        notifyItemChanged(index + headerLayoutCount, PAYLOAD_THINK_EXPAND)
    }

    companion object {
        /**
         * The payload values only need to differ from one another, because the payload overload
         * matches them by equality.
         */
        const val PAYLOAD_THINKING_CONTENT = 108
        const val PAYLOAD_THINKING_DONE = 109
        const val PAYLOAD_THINK_EXPAND = 110
    }

    /**
     * 防重复点击
     */
    @SingleClick
    private fun startVIPCenterActivity() {
        // Opens the membership screen by route and tags the request with its origin through the
        // orderFrom extra.
        TheRouter.build("/common/VIPCenterActivity")
            .withString("orderFrom", "deep_seek_chat")
            .navigation()
    }

}
