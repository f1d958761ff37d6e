/*
 * Each wrapper finds a Context from its receiver (a View's own context, Fragment.requireContext(),
 * a list adapter's or popup's context, or an explicit argument) and hands the id to one of the
 * Context functions listed below, so a change to how a resource family is read is made once, in
 * that function. The names do not agree on result types: dimen gives an Int on Context or Fragment
 * but a Float on a View or adapter, getDimenPx gives an Int on Context, Fragment or popup but a
 * Float on a View, and the object's getDimension gives whole pixels. Check the declared return
 * type before moving a call to another receiver.
 */
package me.charity.core.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView

/*
 * Resource helpers. The app reads colours, dimensions and strings under many names and from
 * activities, fragments, views and list adapters. Each family has one function that does the
 * work, on Context:
 *  - colour: [getCompatColor] (ContextCompat, so it works below API 23 too);
 *  - size in whole pixels: [dimenPx] (Resources.getDimensionPixelSize);
 *  - size as a float: [getDimension] (Resources.getDimension), for radii and text sizes;
 *  - string: [getStringRes]; drawable: [getCompatDrawable].
 * Every other name hands on to one of these.
 */

// ---------------------------------------------------------------- colours

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun View.getCompatColor(@ColorRes id: Int): Int = context.getCompatColor(id)

/**
 * requireContext() throws IllegalStateException when the fragment is not attached, so this and
 * every other Fragment form here work only while the fragment is attached to its host.
 */
fun Fragment.getCompatColor(@ColorRes id: Int): Int = requireContext().getCompatColor(id)

fun Context.getColorCompat(@ColorRes id: Int): Int = getCompatColor(id)

fun View.getColorCompat(@ColorRes id: Int): Int = context.getCompatColor(id)

fun Fragment.getColorCompat(@ColorRes id: Int): Int = requireContext().getCompatColor(id)

fun BaseQuickAdapter<*, *>.getColorCompat(@ColorRes id: Int): Int = context.getCompatColor(id)

/** Context already has getColor(int) as a member; these give it to views and fragments. */
fun View.getColor(@ColorRes id: Int): Int = context.getCompatColor(id)

/**
 * Fragment has no getColor member, so a bare getColor(id) in a fragment's code lands here and
 * reads through ContextCompat.
 */
fun Fragment.getColor(@ColorRes id: Int): Int = requireContext().getCompatColor(id)

/**
 * The JvmName only sets the Java name, getColorWithContext; Kotlin callers still write
 * getColor(context, id).
 */
@JvmName("getColorWithContext")
fun getColor(context: Context, @ColorRes id: Int): Int = context.getCompatColor(id)

fun View.colorInt(@ColorRes id: Int): Int = context.getCompatColor(id)

@JvmName("colorIntWithContext")
fun colorInt(context: Context, @ColorRes id: Int): Int = context.getCompatColor(id)

fun Context.colorOf(@ColorRes id: Int): Int = getCompatColor(id)

fun View.colorOf(@ColorRes id: Int): Int = context.getCompatColor(id)

fun Context.color(@ColorRes id: Int): Int = getCompatColor(id)

fun View.color(@ColorRes id: Int): Int = context.getCompatColor(id)

fun Fragment.color(@ColorRes id: Int): Int = requireContext().getCompatColor(id)

fun View.colorRes(@ColorRes id: Int): Int = context.getCompatColor(id)

fun BaseQuickAdapter<*, *>.colorRes(@ColorRes id: Int): Int = context.getCompatColor(id)

fun Context.getColorExt(@ColorRes id: Int): Int = getCompatColor(id)

fun View.getColorInt(@ColorRes id: Int): Int = context.getCompatColor(id)

fun Context.getColorRes(@ColorRes id: Int): Int = getCompatColor(id)

fun View.getColorRes(@ColorRes id: Int): Int = context.getCompatColor(id)

fun Context.getResColor(@ColorRes id: Int): Int = getCompatColor(id)

fun View.getResColor(@ColorRes id: Int): Int = context.getCompatColor(id)

/**
 * Without the JvmName, this and View.getResColor would both compile to a static getResColor(View,
 * int) in the same file class and clash; the same holds for dimenPx(context, id),
 * getDimension(context, id) and dimen(view, id) below.
 */
@JvmName("getResColorWithView")
fun getResColor(view: View, @ColorRes id: Int): Int = view.context.getCompatColor(id)

fun View.getViewColor(@ColorRes id: Int): Int = context.getCompatColor(id)

fun View.resColor(@ColorRes id: Int): Int = context.getCompatColor(id)

// ---------------------------------------------------------------- sizes in whole pixels

fun Context.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * getDimensionPixelSize rounds to whole pixels and turns any non-zero size into at least one
 * pixel: a 0.3dp dimen on a density-1 screen gives 1 here but 0.3f from getDimension.
 */
fun View.dimenPx(@DimenRes id: Int): Int = context.dimenPx(id)

fun Fragment.dimenPx(@DimenRes id: Int): Int = requireContext().dimenPx(id)

fun BaseQuickAdapter<*, *>.dimenPx(@DimenRes id: Int): Int = context.dimenPx(id)

@JvmName("dimenPxWithContext")
fun dimenPx(context: Context, @DimenRes id: Int): Int = context.dimenPx(id)

/**
 * On Context and Fragment, dimen gives whole pixels as an Int, while View.dimen and the adapter's
 * dimen further down give the unrounded Float.
 */
fun Context.dimen(@DimenRes id: Int): Int = dimenPx(id)

fun Fragment.dimen(@DimenRes id: Int): Int = requireContext().dimenPx(id)

fun Context.dimenOf(@DimenRes id: Int): Int = dimenPx(id)

fun View.dimenOf(@DimenRes id: Int): Int = context.dimenPx(id)

fun Context.dimenPxOf(@DimenRes id: Int): Int = dimenPx(id)

/**
 * This returns whole pixels, while dimen(view, id) with the same arguments returns the Float.
 */
@JvmName("dimenToPxWithView")
fun dimenToPx(view: View, @DimenRes id: Int): Int = view.context.dimenPx(id)

fun Fragment.getDimen(@DimenRes id: Int): Int = requireContext().dimenPx(id)

fun Context.getDimenPixelSize(@DimenRes id: Int): Int = dimenPx(id)

fun Fragment.getDimenPixelSize(@DimenRes id: Int): Int = requireContext().dimenPx(id)

fun Context.getDimenPx(@DimenRes id: Int): Int = dimenPx(id)

fun Fragment.getDimenPx(@DimenRes id: Int): Int = requireContext().dimenPx(id)

fun Context.getDimensionPixel(@DimenRes id: Int): Int = dimenPx(id)

fun Context.getDimensionPixelSize(@DimenRes id: Int): Int = dimenPx(id)

fun View.getDimensionPixelSize(@DimenRes id: Int): Int = context.dimenPx(id)

fun Fragment.getDimensionPixelSize(@DimenRes id: Int): Int = requireContext().dimenPx(id)

fun Context.getDimensionPx(@DimenRes id: Int): Int = dimenPx(id)

// ---------------------------------------------------------------- sizes as floats

fun Context.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)

fun Fragment.getDimension(@DimenRes id: Int): Float = requireContext().getDimension(id)

@JvmName("getDimensionWithContext")
fun getDimension(context: Context, @DimenRes id: Int): Float = context.getDimension(id)

/**
 * Returns the Float from getDimension; on a View, dimenPx and dimenOf are the names that return
 * whole pixels as an Int.
 */
fun View.dimen(@DimenRes id: Int): Float = context.getDimension(id)

fun BaseQuickAdapter<*, *>.dimen(@DimenRes id: Int): Float = context.getDimension(id)

@JvmName("dimenWithView")
fun dimen(view: View, @DimenRes id: Int): Float = view.context.getDimension(id)

fun View.getDimen(@DimenRes id: Int): Float = context.getDimension(id)

fun BaseQuickAdapter<*, *>.getDimen(@DimenRes id: Int): Float = context.getDimension(id)

/**
 * On a View, getDimenPx is the unrounded Float; on Context and Fragment it is an Int, and so is
 * the popup form that follows.
 */
fun View.getDimenPx(@DimenRes id: Int): Float = context.getDimension(id)

/** A popup's sizes (arrow, radius) are whole pixels. */
fun BasePopupView.getDimenPx(@DimenRes id: Int): Int = context.dimenPx(id)

fun View.getViewDimension(@DimenRes id: Int): Float = context.getDimension(id)

/**
 * Resources.getDimension applies the font scale to an sp dimen, so 14sp at density 2 and font
 * scale 1.15 comes back as about 32.2 pixels.
 */
fun View.spPx(@DimenRes id: Int): Float = context.getDimension(id)

fun Context.getResDimension(@DimenRes id: Int): Float = getDimension(id)

@JvmName("getResDimenWithView")
fun getResDimen(view: View, @DimenRes id: Int): Float = view.context.getDimension(id)

// ---------------------------------------------------------------- strings

fun Context.getStringRes(@StringRes id: Int): String = getString(id)

fun View.getStringRes(@StringRes id: Int): String = context.getStringRes(id)

fun Fragment.getStringCompat(@StringRes id: Int): String = requireContext().getStringRes(id)

fun Context.stringOf(@StringRes id: Int): String = getStringRes(id)

/**
 * View has no getString member, so a bare getString(id) inside a View subclass reaches this.
 */
fun View.getString(@StringRes id: Int): String = context.getStringRes(id)

@JvmName("getResStringWithContext")
fun getResString(context: Context, @StringRes id: Int): String = context.getStringRes(id)

// ---------------------------------------------------------------- drawables

fun Context.getCompatDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * ContextCompat.getDrawable returns a nullable result, so callers must handle null; an unknown id
 * throws Resources.NotFoundException instead.
 */
fun BaseQuickAdapter<*, *>.drawableRes(@DrawableRes id: Int): Drawable? = context.getCompatDrawable(id)

/**
 * setImageResource reads and decodes the drawable on the calling thread.
 */
fun ImageView.setImageRes(@DrawableRes id: Int) = setImageResource(id)

/** The resource helpers for callers that name them through an object; each takes the context first. */
object ContextExt {
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = context.getCompatColor(id)

    @JvmStatic
    fun getColor(view: View, @ColorRes id: Int): Int = view.context.getCompatColor(id)

    @JvmStatic
    fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getCompatColor(id)

    @JvmStatic
    fun dimenPx(context: Context, @DimenRes id: Int): Int = context.dimenPx(id)

    @JvmStatic
    fun dimenPx(view: View, @DimenRes id: Int): Int = view.context.dimenPx(id)

    @JvmStatic
    fun getDimenPx(context: Context, @DimenRes id: Int): Int = context.dimenPx(id)

    // Returns whole pixels via dimenPx, unlike the Float from the extension Context.getDimension
    // of the same name: a 2.5dp dimen at density 1 gives 3 here and 2.5f there.
    @JvmStatic
    fun getDimension(context: Context, @DimenRes id: Int): Int = context.dimenPx(id)

    @JvmStatic
    fun getDimensionPixelSize(context: Context, @DimenRes id: Int): Int = context.dimenPx(id)

    @JvmStatic
    fun getDimensionPixelSize(view: View, @DimenRes id: Int): Int = view.context.dimenPx(id)

    @JvmStatic
    fun getDimensionPx(context: Context, @DimenRes id: Int): Int = context.dimenPx(id)

    @JvmStatic
    fun getStringRes(context: Context, @StringRes id: Int): String = context.getStringRes(id)
}
