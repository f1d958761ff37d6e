/*
 * Builds list adapters lazily, binding each row through a caller's lambda that gets the row's view
 * binding as receiver and the item as argument. Each factory wraps an anonymous SimpleListAdapter
 * subclass in a lazy delegate, so the adapter is built on first access and that instance is
 * reused. The typed variants differ only in element type and diff callback.
 */
package me.charity.core.frame.viewbinding.base

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode.NONE

inline fun <reified VB : ViewBinding> simpleStringListAdapter(
    noinline onBindViewHolder: VB.(item: String) -> Unit
) = lazy(mode = NONE) {
    object : SimpleListAdapter<String, VB>(diffCallback = StringDiffCallback()) {
        /**
         * The position is dropped here, so the lambda cannot tell which row it binds; subclass
         * SimpleListAdapter directly when it is needed.
         */
        override fun onBindViewHolder(binding: VB, item: String, position: Int) =
            onBindViewHolder(binding, item)
    }
}

inline fun <reified VB : ViewBinding> simpleIntListAdapter(
    noinline onBindViewHolder: VB.(item: Int) -> Unit
) = lazy(mode = NONE) {
    object : SimpleListAdapter<Int, VB>(diffCallback = IntDiffCallback()) {
        override fun onBindViewHolder(binding: VB, item: Int, position: Int) =
            onBindViewHolder(binding, item)
    }
}

inline fun <reified VB : ViewBinding> simpleLongListAdapter(
    noinline onBindViewHolder: VB.(item: Long) -> Unit
) = lazy(mode = NONE) {
    object : SimpleListAdapter<Long, VB>(diffCallback = LongDiffCallback()) {
        override fun onBindViewHolder(binding: VB, item: Long, position: Int) =
            onBindViewHolder(binding, item)
    }
}

inline fun <reified VB : ViewBinding> simpleFloatListAdapter(
    noinline onBindViewHolder: VB.(item: Float) -> Unit
) = lazy(mode = NONE) {
    object : SimpleListAdapter<Float, VB>(diffCallback = FloatDiffCallback()) {
        override fun onBindViewHolder(binding: VB, item: Float, position: Int) =
            onBindViewHolder(binding, item)
    }
}

inline fun <reified VB : ViewBinding> simpleDoubleListAdapter(
    noinline onBindViewHolder: VB.(item: Double) -> Unit
) = lazy(mode = NONE) {
    object : SimpleListAdapter<Double, VB>(diffCallback = DoubleDiffCallback()) {
        override fun onBindViewHolder(binding: VB, item: Double, position: Int) =
            onBindViewHolder(binding, item)
    }
}

inline fun <reified VB : ViewBinding> simpleBooleanListAdapter(
    noinline onBindViewHolder: VB.(item: Boolean) -> Unit
) = lazy(mode = NONE) {
    object : SimpleListAdapter<Boolean, VB>(diffCallback = BooleanDiffCallback()) {
        override fun onBindViewHolder(binding: VB, item: Boolean, position: Int) =
            onBindViewHolder(binding, item)
    }
}

/**
 * This variant suits element types without a ready-made callback, since the caller supplies the
 * DiffUtil.ItemCallback.
 */
inline fun <T, reified VB : ViewBinding> simpleListAdapter(
    diffCallback: DiffUtil.ItemCallback<T>,
    noinline onBindViewHolder: VB.(item: T) -> Unit
) = lazy(mode = NONE) {
    // This object keeps the lambda, which is why the lambda is noinline.
    object : SimpleListAdapter<T, VB>(diffCallback = diffCallback) {
        override fun onBindViewHolder(binding: VB, item: T, position: Int) =
            onBindViewHolder(binding, item)
    }
}
