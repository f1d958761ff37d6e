/*
 * Binds a list of dubbing options, each with an avatar, a name and a play button, and keeps two
 * single-choice states in the beans: which item is selected and which is playing. The selection
 * and play methods change these flags in the data list and then call notifyItemChanged with
 * payload 0. That payload sends the refresh through the payload convert overload, which updates
 * only the selection and play visuals. Data indices exclude header rows, so each adapter position
 * adds headerLayoutCount.
 */
package com.elvivan.module.build.adapter

import app.viewbinding.getViewBinding
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.build.R
import com.elvivan.module.build.databinding.ItemOneKeyVideoCustomDubbingBinding
import com.elvivan.module.common.bean.DubbingConfigBean
import me.charity.core.ext.loadImage
import javax.inject.Inject

class OneKeyVideoCustomDubbingAdapter @Inject constructor() : BaseQuickAdapter<DubbingConfigBean, BaseViewHolder>(R.layout.item_one_key_video_custom_dubbing) {

    init {
        // 添加子View的点击
        addChildClickViewIds(R.id.dubbing_play)
    }

    /**
     * Full bind: loads the avatar and sets the name text. Bold is set on the paint, so the
     * selected name draws bold without a typeface change.
     */
    override fun convert(holder: BaseViewHolder, item: DubbingConfigBean) {
        holder.getViewBinding(DubbingBindingFactory).run {
            dubbingAvatar.loadImage(item.image)
            rootView1.isSelected = item.isSelected
            dubbingName.run {
                text = item.name
                paint.isFakeBoldText = item.isSelected
            }
            dubbingPlay.isSelected = item.isPlaying
        }
    }

    /**
     * Partial bind for the payload-0 refreshes below. It skips the avatar and name text, since
     * neither changes on selection or play.
     */
    override fun convert(holder: BaseViewHolder, item: DubbingConfigBean, payloads: List<Any>) {
        holder.getViewBinding(DubbingPayloadBindingFactory).run {
            rootView1.isSelected = item.isSelected
            dubbingName.paint.isFakeBoldText = item.isSelected
            dubbingPlay.isSelected = item.isPlaying
        }
    }

    // 获取选中的配音ID
    fun getSelectedDubbingId() = data.firstOrNull { it.isSelected }?.id ?: 0L

    // 选中配音
    @SingleClick
    fun setDubbingItemSelected(position: Int) {
        // At most one item is expected to be selected, and -1 means none is yet. For example, a
        // first pick at position 2 skips the unselect step and refreshes only position 2.
        val oldIndex = data.indexOfFirst { it.isSelected }
        if (position == oldIndex) {
            // 重复点击已选中的项时不处理
            return
        }
        if (oldIndex != -1) {
            data[oldIndex].isSelected = false
            notifyItemChanged(oldIndex + headerLayoutCount, 0)
        }
        data[position].isSelected = true
        notifyItemChanged(position + headerLayoutCount, 0)
    }

    // 开始或暂停播放配音
    @SingleClick
    fun startPlayDubbing(position: Int) {
        // There are three cases. Tapping the item that is playing toggles it. With nothing
        // playing, the tapped item starts. Otherwise the old item stops and the tapped one starts;
        // for example, with item 1 playing, tapping 3 refreshes row 1 and then row 3.
        val oldIndex = data.indexOfFirst { it.isPlaying }
        if (position == oldIndex) {
            data[position].isPlaying = !data[position].isPlaying // 切换播放状态
            notifyItemChanged(position + headerLayoutCount, 0)
        } else if (oldIndex == -1) {
            data[position].isPlaying = true
            notifyItemChanged(position + headerLayoutCount, 0)
        } else {
            // 如果播放状态发生变化，现将原来的播放状态恢复回去
            data[oldIndex].isPlaying = false
            notifyItemChanged(oldIndex + headerLayoutCount, 0)
            // 将现在的播放状态设置回去
            data[position].isPlaying = true
            notifyItemChanged(position + headerLayoutCount, 0)
        }
    }

    // 停止播放配音
    @SingleClick
    fun stopPlayDubbing() {
        // 将正在播放的播放状态恢复
        data.indexOfFirst { it.isPlaying }.let {
            // When nothing is playing, no flag changes and no refresh is issued.
            if (it != -1) {
                data[it].isPlaying = false
                notifyItemChanged(it + headerLayoutCount, 0)
            }
        }
    }

    // 绑定列表项 ViewBinding 的工厂对象
    private object DubbingBindingFactory : (View) -> ItemOneKeyVideoCustomDubbingBinding {
        /**
         * Binds to the existing item view instead of inflating a new one.
         */
        override fun invoke(root: View): ItemOneKeyVideoCustomDubbingBinding {
            return ItemOneKeyVideoCustomDubbingBinding.bind(root)
        }
    }

    // 绑定列表项 ViewBinding 的工厂对象
    private object DubbingPayloadBindingFactory : (View) -> ItemOneKeyVideoCustomDubbingBinding {
        override fun invoke(root: View): ItemOneKeyVideoCustomDubbingBinding {
            return ItemOneKeyVideoCustomDubbingBinding.bind(root)
        }
    }
}
