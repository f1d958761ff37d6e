/*
 * Builds a bottom popup for picking a camera movement and tuning one parameter before confirming.
 * onCreate binds the layout, wires the buttons and the slider, and fills a horizontal list with
 * seven fixed movement entries, then preselects the first. Picking an entry through
 * setCameraMovementData swaps the Lottie preview, shows or hides the parameter group and resets
 * the thumb. Dragging the thumb or tapping left/right moves its marginStart within 0..trackWidth,
 * and that ratio becomes the Lottie progress. confirmSubmit turns the Lottie progress into
 * simpleValue and hands the chosen bean to the listener once the popup has dismissed.
 */
package com.elvivan.module.texttovideo.popup

import toast.ToastHelper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.elvivan.module.screenmatch.R
import com.elvivan.module.texttovideo.adapter.CameraMovementWayAdapter
import com.elvivan.module.texttovideo.bean.CameraMovementWayBean
import com.elvivan.module.texttovideo.databinding.PopupCameraMovementBinding
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.ext.getDimensionPixelSize
import me.charity.core.ext.setGone
import me.charity.core.frame.decoration.SpacesItemDecoration

class CameraMovementPopup(context: Context) : BottomPopupView(context), View.OnClickListener {
    /**
     * Stays null until onCreate binds popupImplView, so methods that can run earlier either check
     * it or must only be called after creation.
     */
    private var binding: PopupCameraMovementBinding? = null
    private var movementAdapter: CameraMovementWayAdapter? = null
    /**
     * Always the adapter item at the selected position; confirmSubmit mutates this same bean and
     * passes it on.
     */
    private var selectedWay: CameraMovementWayBean? = null
    private var onConfirmClickListener: ((CameraMovementWayBean) -> Unit)? = null

    /**
     * Decided once per ACTION_DOWN and kept until the next press, since ACTION_UP is not handled.
     */
    private var isDragging = false
    /**
     * Screen-space x of the previous touch event, used to turn each move into a relative delta.
     */
    private var lastTouchX = 0

    // 参数进度条初始参数
    private var minThumbMargin = 0
    /**
     * Pixel width of the track: the largest allowed thumb marginStart and the divisor in
     * getThumbProgress.
     */
    private var trackWidth = getDimensionPixelSize(R.dimen.dp_150)
    /**
     * Computed once from the initial trackWidth; for example a 300px track gives a 15px step per
     * left/right tap.
     */
    private val thumbStep: Int = trackWidth / 20

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        binding = PopupCameraMovementBinding.bind(popupImplView).apply {
            popupClose.setOnClickListener(this@CameraMovementPopup)

            cameraMovementParamLeft.setOnClickListener(this@CameraMovementPopup)
            cameraMovementParamRight.setOnClickListener(this@CameraMovementPopup)
            cameraMovementParamReset.setOnClickListener(this@CameraMovementPopup)

            confirmSubmit.setOnClickListener(this@CameraMovementPopup)

            // 拖动滑块调节参数
            seekbarLayout.setOnTouchListener { _, event ->
                val thumb = cameraMovementParamThumb
                // getHitRect fills the thumb's bounds in its parent's coordinates, which are
                // compared with the touch point in seekbarLayout's own coordinates.
                val hitRect = Rect()
                thumb.getHitRect(hitRect)
                // A negative inset grows the rect, making the thumb easier to grab horizontally
                // without changing its vertical bounds.
                hitRect.inset(-50, 0) // 左右扩大50px
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Only a press that lands on the widened thumb starts a drag; presses
                        // elsewhere on the track do nothing.
                        isDragging = hitRect.contains(event.x.toInt(), event.y.toInt())
                        // rawX is used so deltas are measured on screen and are not affected by
                        // the thumb moving under the finger.
                        lastTouchX = event.rawX.toInt()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (isDragging) {
                            val currentX = event.rawX.toInt()
                            // Relative movement since the last event, for example a move from rawX
                            // 400 to 412 adds 12px to the margin.
                            val deltaX = currentX - lastTouchX
                            lastTouchX = currentX
                            val margin =
                                if (thumb.layoutParams is ViewGroup.MarginLayoutParams) {
                                    (thumb.layoutParams as ViewGroup.MarginLayoutParams).marginStart
                                } else {
                                    0
                                }
                            // setParamThumb clamps the result, so overshooting past either end
                            // just pins the thumb.
                            setParamThumb(margin + deltaX)
                            LogUtils.d(getThumbProgress())
                            // The preview frame follows the thumb: a margin of half the track
                            // gives progress 0.5.
                            lottieCameraMovement.progress = getThumbProgress()
                        }
                    }
                }
                // Consuming every event, including ACTION_DOWN, keeps later move events coming to
                // this listener.
                true
            }

            recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            movementAdapter = CameraMovementWayAdapter().apply {
                // A tap on a list item goes through the same selection path as the initial setup
                // and the reset button.
                setOnItemClickListener { _, _, position ->
                    setCameraMovementData(position)
                }
            }
            recyclerView.adapter = movementAdapter
            recyclerView.addItemDecoration(
                SpacesItemDecoration(context, 0).apply {
                    setParam(
                        com.elvivan.module.texttovideo.R.color.transparent,
                        R.dimen.dp_8,
                        R.dimen.dp_0,
                        R.dimen.dp_8
                    )
                }
            )
        }

        // Index 0 is the only entry built with isSetParamEnable = true here; the others keep the
        // bean's default, and entries without a type are treated like simple ones in
        // setCameraMovementData.
        val cameraMovementData = arrayListOf<CameraMovementWayBean>()
        // （无）
        cameraMovementData.add(
            CameraMovementWayBean(
                title = "无",
                isSetParamEnable = true,
                lottieRes = com.elvivan.module.texttovideo.R.raw.lottie_simple_horizontal
            )
        )
        // （简单）水平运镜
        cameraMovementData.add(
            CameraMovementWayBean(
                title = "水平运镜",
                type = "simple",
                subType = "horizontal",
                lottieRes = com.elvivan.module.texttovideo.R.raw.lottie_simple_horizontal
            )
        )
        // （简单）垂直运镜
        cameraMovementData.add(
            CameraMovementWayBean(
                title = "垂直运镜",
                type = "simple",
                subType = "vertical",
                lottieRes = com.elvivan.module.texttovideo.R.raw.lottie_simple_vertical
            )
        )
        // （简单）变焦
        cameraMovementData.add(
            CameraMovementWayBean(
                title = "变焦",
                type = "simple",
                subType = "zoom",
                lottieRes = com.elvivan.module.texttovideo.R.raw.lottie_simple_zoom
            )
        )
        // （简单）旋转运镜
        cameraMovementData.add(
            CameraMovementWayBean(
                title = "旋转运镜",
                type = "simple",
                subType = "roll",
                lottieRes = com.elvivan.module.texttovideo.R.raw.lottie_simple_roll
            )
        )
        // 下移拉远
        cameraMovementData.add(
            CameraMovementWayBean(
                title = "下移拉远",
                type = "down_back",
                lottieRes = com.elvivan.module.texttovideo.R.raw.lottie_down_back
            )
        )
        // 推进上移
        cameraMovementData.add(
            CameraMovementWayBean(
                title = "推进上移",
                type = "forward_up",
                lottieRes = com.elvivan.module.texttovideo.R.raw.lottie_forward_up
            )
        )
        movementAdapter!!.setList(cameraMovementData)
        // Preselects index 0, so selectedWay is set before the user can press confirm.
        setCameraMovementData(0)
    }

    fun setOnConfirmClickListener(listener: ((CameraMovementWayBean) -> Unit)? = null) {
        this.onConfirmClickListener = listener
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return com.elvivan.module.texttovideo.R.layout.popup_camera_movement
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.elvivan.module.texttovideo.R.id.popup_close -> {
                dismiss()
            }

            com.elvivan.module.texttovideo.R.id.confirm_submit -> {
                confirmSubmit()
            }

            com.elvivan.module.texttovideo.R.id.camera_movement_param_left -> {
                val thumb = binding!!.cameraMovementParamThumb
                val margin =
                    if (thumb.layoutParams is ViewGroup.MarginLayoutParams) (thumb.layoutParams as ViewGroup.MarginLayoutParams).marginStart else 0
                // The step reuses the same clamping, so repeated taps stop at 0 or trackWidth.
                setParamThumb(margin - thumbStep)
                LogUtils.d(getThumbProgress())
                binding!!.lottieCameraMovement.progress = getThumbProgress()
            }

            com.elvivan.module.texttovideo.R.id.camera_movement_param_right -> {
                val thumb = binding!!.cameraMovementParamThumb
                val margin =
                    if (thumb.layoutParams is ViewGroup.MarginLayoutParams) (thumb.layoutParams as ViewGroup.MarginLayoutParams).marginStart else 0
                setParamThumb(margin + thumbStep)
                LogUtils.d(getThumbProgress())
                binding!!.lottieCameraMovement.progress = getThumbProgress()
            }

            com.elvivan.module.texttovideo.R.id.camera_movement_param_reset -> {
                // Re-applying the current position restores simpleValue to 0, reloads the preview
                // and returns the thumb to its start.
                setCameraMovementData(movementAdapter!!.selectedPosition)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback so the destroyed popup no longer holds it.
        setOnConfirmClickListener(null)
    }

    @SingleClick
    private fun confirmSubmit() {
        // When nothing is selected the popup stays open and only the toast is shown.
        selectedWay?.also {
            if (it.isSetParamEnable) {
                // The value is written onto the shared bean only when the parameter is editable;
                // otherwise it keeps the 0 set at selection.
                it.simpleValue = getSimpleValue()
            }
            // The listener runs after the dismiss completes, receiving the same bean instance that
            // was just updated.
            dismissWith {
                onConfirmClickListener?.invoke(selectedWay!!)
            }
        } ?: ToastHelper.show("请选择运镜")
    }

    @SingleClick
    private fun setCameraMovementData(position: Int) {
        if (movementAdapter == null) {
            return
        }
        // Highlights the item first, then reads the bean from the same position.
        movementAdapter!!.selectPosition(position)
        selectedWay = movementAdapter!!.getItem(position)
        // Clears any value left on this bean by an earlier confirm, so each selection starts from
        // 0.
        selectedWay!!.simpleValue = 0F
        binding?.apply {
            // Untyped or "simple" entries show a still frame at the middle (0.5); every other type
            // starts at frame 0 and plays.
            lottieCameraMovement.apply {
                cancelAnimation()
                setAnimation(selectedWay!!.lottieRes)
                // 无类型或简单运镜时停在中间帧
                progress =
                    if (selectedWay!!.type.isNullOrEmpty() || selectedWay!!.type == "simple") 0.5F else 0F
                if (!selectedWay!!.type.isNullOrEmpty() && selectedWay!!.type != "simple") {
                    playAnimation()
                }
            }
            // Hides the parameter controls when the entry does not allow editing, then puts the
            // thumb back at its dp_75 start margin; the preview progress is not synced from this
            // thumb position.
            cameraMovementParamGroup.setGone(!selectedWay!!.isSetParamEnable)
            // 初始进度条方块位置
            setParamThumb(this@CameraMovementPopup.getDimensionPixelSize(R.dimen.dp_75))
        }
    }

    private fun setParamThumb(margin: Int) {
        if (binding == null) {
            return
        }
        val minMargin = minThumbMargin
        val maxMargin = trackWidth
        var constrainedMargin = margin
        // Clamps to minThumbMargin..trackWidth, for example -8 becomes 0 and trackWidth + 10
        // becomes trackWidth.
        if (constrainedMargin < minMargin) {
            constrainedMargin = minMargin
        }
        if (constrainedMargin > maxMargin) {
            constrainedMargin = maxMargin
        }
        val thumbLayoutParams =
            binding!!.cameraMovementParamThumb.layoutParams as ViewGroup.MarginLayoutParams
        thumbLayoutParams.marginStart = constrainedMargin
        // Reassigning layoutParams is what makes the view pick up the new margin and lay itself
        // out again.
        binding!!.cameraMovementParamThumb.layoutParams = thumbLayoutParams
    }

    fun getThumbProgress(): Float {
        val thumb = binding!!.cameraMovementParamThumb
        val marginStart =
            if (thumb.layoutParams is ViewGroup.MarginLayoutParams) (thumb.layoutParams as ViewGroup.MarginLayoutParams).marginStart else 0
        // Ratio of the current margin to the track width, 0 at the left end and 1 at the right.
        return marginStart.toFloat() / trackWidth
    }

    /**
     * Maps Lottie progress 0..1 linearly onto -10..10: progress 0 gives -10, 0.5 gives 0 and 1
     * gives 10.
     */
    fun getSimpleValue() = (20 * binding!!.lottieCameraMovement.progress - 10)
}
