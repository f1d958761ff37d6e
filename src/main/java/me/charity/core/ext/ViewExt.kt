package me.charity.core.ext

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt

/*
 * View helpers. The app hides and shows views under many names. Those named for hiding or showing
 * below take a "gone" flag and hand on to [gone]: true hides the view (GONE), false shows it
 * (VISIBLE), as most callers read them; for example `deleteButton.setVisible(selectedItems.isEmpty())`
 * hides the button while nothing is selected. [show], [setIndicatorVisible] and [setVisibleAnimated]
 * take a "shown" flag; a call whose flag means "shown" goes through [show].
 */

/** Hides the view (GONE) when [isGone] is true, shows it (VISIBLE) otherwise. */
fun View.gone(isGone: Boolean = true) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

fun View.setGone(isGone: Boolean) = gone(isGone)

fun View.goneIf(isGone: Boolean) = gone(isGone)

fun View.setHidden(isGone: Boolean) = gone(isGone)

fun View.setShown(isGone: Boolean) = gone(isGone)

fun View.setVisible(isGone: Boolean) = gone(isGone)

fun View.visible(isGone: Boolean) = gone(isGone)

fun View.visibleOrGone(isGone: Boolean) = gone(isGone)

fun View.setVisibleIf(isGone: Boolean) = gone(isGone)

fun View.setVisibleOrGone(isGone: Boolean) = gone(isGone)

fun View.setViewEnabled(enabled: Boolean) = setEnabledState(enabled)

fun setViewGone(view: View, isGone: Boolean) = view.gone(isGone)

/** Shows the view when [shown] is true, hides it (GONE) otherwise. */
fun View.show(shown: Boolean) = gone(!shown)

fun View.setIndicatorVisible(shown: Boolean) = gone(!shown)

/** Like [show], fading the view in when it appears. */
fun View.setVisibleAnimated(shown: Boolean) {
    if (shown && visibility != View.VISIBLE) {
        alpha = 0f
        gone(false)
        animate().alpha(1f).setDuration(300L).start()
    } else {
        gone(!shown)
    }
}

fun View.setEnabledState(enabled: Boolean) {
    isEnabled = enabled
}

/** Takes the view out of its parent, if it has one, so it can be added elsewhere. */
fun View?.removeFromParent() {
    val parent = this?.parent as? ViewGroup ?: return
    parent.removeView(this)
}

@JvmName("removeViewFromParent")
fun removeFromParent(view: View?) = view.removeFromParent()

fun TextView.setTextValue(value: CharSequence?) {
    text = value ?: ""
}

/** Paints the text with a left-to-right gradient between two colour values. */
fun TextView.setTextGradient(@ColorInt startColor: Int, @ColorInt endColor: Int) {
    val width = paint.measureText(text.toString())
    paint.shader = LinearGradient(0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.CLAMP)
    invalidate()
}

fun TextView.clearTextGradient() {
    paint.shader = null
    invalidate()
}

/** The view helpers for callers that name them through an object. */
object ViewExt {
    @JvmStatic
    fun setVisible(view: View, isGone: Boolean) = view.gone(isGone)

    @JvmStatic
    fun setGone(view: View, isGone: Boolean) = view.gone(isGone)

    @JvmStatic
    @JvmName("removeViewFromParent")
fun removeFromParent(view: View?) = view.removeFromParent()
}

/** Text gradient by colour resources. */
object TextStyleUtil {
    @JvmStatic
    fun setGradient(view: TextView, @androidx.annotation.ColorRes startColor: Int, @androidx.annotation.ColorRes endColor: Int) =
        view.setTextGradient(view.getCompatColor(startColor), view.getCompatColor(endColor))

    @JvmStatic
    fun clearGradient(view: TextView) = view.clearTextGradient()
}
