package com.elvivan.module.function.widget.holder

import androidx.recyclerview.widget.RecyclerView
import com.elvivan.module.function.databinding.ItemDrawAdPreviewBinding

/** A preview pager's draw-ad page: the ad's view goes into [ItemDrawAdPreviewBinding.adLayout]. */
class GrawADPreviewViewHolder(val binding: ItemDrawAdPreviewBinding) : RecyclerView.ViewHolder(binding.root)
