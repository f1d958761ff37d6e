package me.charity.core.frame.viewbinding.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A ListAdapter whose rows are the view binding VB named in the subclass's type arguments (see
 * simpleListAdapter and the typed helpers beside it): each row is inflated from VB and bound by
 * [onBindViewHolder].
 */
abstract class SimpleListAdapter<T, VB : ViewBinding>(
    diffCallback: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, SimpleListAdapter.BindingViewHolder<VB>>(diffCallback) {

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun onBindViewHolder(binding: VB, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> =
        BindingViewHolder(BindingInflater.inflate(this, LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) =
        onBindViewHolder(holder.binding, getItem(position), position)
}

/** Items of a plain value type are the same item when equal, and then also have the same content. */
@SuppressLint("DiffUtilEquals")
open class EqualityDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

class StringDiffCallback : EqualityDiffCallback<String>()

class IntDiffCallback : EqualityDiffCallback<Int>()

class LongDiffCallback : EqualityDiffCallback<Long>()

class FloatDiffCallback : EqualityDiffCallback<Float>()

class DoubleDiffCallback : EqualityDiffCallback<Double>()

class BooleanDiffCallback : EqualityDiffCallback<Boolean>()
