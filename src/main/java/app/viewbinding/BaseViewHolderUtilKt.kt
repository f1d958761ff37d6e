/*
 * Caches a ViewBinding in the item view's tag so bind runs once per item view and later calls
 * reuse it.
 */
package app.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.charity.core.R

fun <VB : ViewBinding> BaseViewHolder.getViewBinding(bind: (View) -> VB): VB {
    @Suppress("UNCHECKED_CAST")
    var binding = itemView.getTag(R.id.tag_view_binding) as? VB

    // Only a missing tag triggers bind.
    if (binding == null) {
        binding = bind(itemView)
        itemView.setTag(R.id.tag_view_binding, binding)
    }
    return binding
}
