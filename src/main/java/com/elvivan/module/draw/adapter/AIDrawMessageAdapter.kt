/*
 * Binds a chat-style list of drawing messages in three layouts picked by item type: user text (1),
 * server text (4) and server picture (6). Server text rows append an inline image and drive an
 * animation view while the item's isReceivingServerMessage flag is set.
 * finishReceivingServerMessage clears that flag on the last item and sends a payload update, so
 * the payload convert resets the animation and writes the final text. Picture rows load a bitmap,
 * size the image view to a capped width and, for the last row, post an event. Taps on image
 * buttons and long presses on text go to the base adapter's child listeners.
 */
package com.elvivan.module.draw.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.AIDrawMessageBean
import com.elvivan.module.draw.R
import com.elvivan.module.draw.databinding.ItemDrawServerPictureMessageBinding
import com.elvivan.module.draw.databinding.ItemDrawServerTextMessageBinding
import com.elvivan.module.draw.databinding.ItemDrawUserTextMessageBinding
import com.bumptech.glide.Glide
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import javax.inject.Inject
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.ext.getColorCompat
import me.charity.core.ext.getDimension
import me.charity.core.ext.loadImage
import me.charity.core.ext.navigateFromView
import me.charity.core.ext.postEvent
import me.charity.core.ext.setVisible
import app.viewbinding.getViewBinding

class AIDrawMessageAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<AIDrawMessageBean, BaseViewHolder>() {
    init {
        // These type numbers must match the branches in both convert overloads, and each
        // AIDrawMessageBean's item type picks the layout.
        addItemType(1, R.layout.item_draw_user_text_message)
        addItemType(4, R.layout.item_draw_server_text_message)
        addItemType(6, R.layout.item_draw_server_picture_message)
        // Taps on these views inside a row go to the adapter's item-child click listener rather
        // than the row click listener.
        addChildClickViewIds(
            R.id.draw_image,
            R.id.browse_image,
            R.id.download_image,
            R.id.collection_image
        )
        // Long presses on the message text are reported to the item-child long-click listener.
        addChildLongClickViewIds(R.id.message_content)
    }

    override fun convert(holder: BaseViewHolder, item: AIDrawMessageBean) {
        when (holder.itemViewType) {
            1 -> {
                holder.getViewBinding(ItemDrawUserTextMessageBinding::bind).apply {
                    messageContent.text = item.content
                }
            }
            4 -> {
                holder.getViewBinding(ItemDrawServerTextMessageBinding::bind).apply {
                    // A null content becomes an empty string, so the span builder and the equality
                    // check below always get text.
                    val content = item.content ?: ""
                    messageContent.apply {
                        // While receiving, the text is rebuilt with an inline image after it, and
                        // create() writes the spanned result into this text view, replacing its
                        // previous text.
                        if (item.isReceivingServerMessage) {
                            SpanUtils.with(this)
                                .append(content)
                                .appendImage(com.elvivan.module.common.R.mipmap.ic_coursor)
                                .create()
                        } else if (content == "免费次数已用完，请开通会员") {
                            buildSpannedString { }
                            // Only the exact free-quota text gets a clickable span, and tapping
                            // the coloured part opens the VIP center route with orderFrom set to
                            // chat_gpt.
                            SpanUtils.with(this)
                                .append("免费次数已用完，请")
                                .append("[开通会员]")
                                .setClickSpan(getColorCompat(R.color.c_1fe9ca), false) {
                                    navigateFromView(
                                        "/common/VIPCenterActivity",
                                        bundleOf("orderFrom" to "chat_gpt")
                                    )
                                }
                                .setBold()
                                .create()
                        } else {
                            // Any other finished message is set as plain text, which also drops
                            // spans left over from a recycled row.
                            text = content
                        }
                    }
                    // The built-in robot image is used when chatAvatar is null.
                    userAvatar.loadImage(
                        item.chatAvatar
                            ?: com.elvivan.module.common.R.mipmap.ic_switch_role_robot
                    )
                    // The group is visible only once receiving is over, so it stays hidden while a
                    // message is still arriving.
                    receivingGroup.setVisible(!item.isReceivingServerMessage)
                    // Playback is switched by the receiving state, and when not receiving the
                    // progress goes back to 0, so a recycled row shows no stale frame.
                    lottieReceiving.apply {
                        if (item.isReceivingServerMessage) {
                            playAnimation()
                        } else {
                            cancelAnimation()
                            progress = 0f
                        }
                    }
                }
            }
            6 -> {
                holder.getViewBinding(ItemDrawServerPictureMessageBinding::bind).apply {
                    userAvatar.loadImage(
                        item.chatAvatar ?: com.elvivan.module.common.R.mipmap.ic_switch_role_robot
                    )
                    // The image is loaded as a bitmap so its pixel size is known before the view
                    // is sized, and when the load is cleared the view drops that bitmap.
                    Glide.with(context)
                        .asBitmap()
                        .load(item.content)
                        .into(object : CustomViewTarget<View, Bitmap>(drawImage) {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val maxWidth =
                                    getDimension(context, com.elvivan.module.screenmatch.R.dimen.dp_220)
                                var bitmapWidth = resource.width
                                var bitmapHeight = resource.height

                                // Wider images are scaled down with their aspect ratio kept. For
                                // example, a 1320×990 bitmap with maxWidth 660 gives ratio 2,
                                // width 660 and height 495. Narrower images keep their own size
                                // and are never enlarged.
                                if (bitmapWidth > maxWidth ) {
                                    val ratio = bitmapWidth / maxWidth
                                    bitmapWidth = maxWidth.toInt()
                                    bitmapHeight = ((bitmapHeight / ratio).toInt())
                                }
                                val layoutParams = drawImage.layoutParams
                                layoutParams.height = bitmapHeight
                                layoutParams.width = bitmapWidth
                                drawImage.layoutParams = layoutParams
                                drawImage.setImageBitmap(resource)

                                // Only the row bound at the last data position posts event 3,
                                // deferred with post to a later main-thread turn after the new
                                // size has been applied.
                                if (holder.layoutPosition == data.lastIndex + headerLayoutCount) {
                                    drawImage.post {
                                        postEvent(
                                            EventBusMessageEvent(
                                                3
                                            )
                                        )
                                    }
                                }
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {}

                            override fun onResourceCleared(placeholder: Drawable?) {
                                drawImage.setImageDrawable(placeholder)
                            }
                        })
                }
            }
        }
    }

    /**
     * Call this only when the list is not empty, because on an empty list lastIndex is -1 and the
     * index access throws. The message being received is taken to be the last one.
     */
    fun finishReceivingServerMessage() {
        data[data.lastIndex].isReceivingServerMessage = false
        // headerLayoutCount is added because adapter positions count header views, and
        // RECEIVING_PAYLOAD lets the payload convert handle the change instead of a full rebind.
        notifyItemChanged(data.lastIndex + headerLayoutCount, RECEIVING_PAYLOAD)
    }

    companion object {
        /**
         * Payload marker matched by value in the payload convert, which ignores any other payload.
         */
        const val RECEIVING_PAYLOAD = 200
    }

    /**
     * Runs for partial updates. Only RECEIVING_PAYLOAD on a server text row does anything, and the
     * avatar and image views keep what they were last bound with.
     */
    override fun convert(holder: BaseViewHolder, item: AIDrawMessageBean, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                RECEIVING_PAYLOAD -> {
                    when (holder.itemViewType) {
                        4 -> {
                            holder.getViewBinding(ItemDrawServerTextMessageBinding::bind).apply {
                                val content = item.content ?: ""
                                lottieReceiving.apply {
                                    // 将lottie进度重置
                                    cancelAnimation()
                                    progress = 0f
                                }
                                // Shows the group that the full convert hides while receiving.
                                receivingGroup.setVisible(true)
                                messageContent.apply {
                                    // Setting plain text first removes the streaming inline image,
                                    // and the free-quota message then gets the same clickable span
                                    // as in the full convert.
                                    text = content
                                    if (content == "免费次数已用完，请开通会员") {
                                        SpanUtils.with(this)
                                            .append("免费次数已用完，请")
                                            .append("[开通会员]")
                                            .setClickSpan(getColorCompat(R.color.c_1fe9ca), false) {
                                                navigateFromView(
                                                    "/common/VIPCenterActivity",
                                                    bundleOf("orderFrom" to "chat_gpt")
                                                )
                                            }
                                            .setBold()
                                            .create()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
