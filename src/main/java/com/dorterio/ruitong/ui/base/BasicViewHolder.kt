package com.dorterio.ruitong.ui.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述：持有[ViewBinding]的ViewHolder
 */
class BasicViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
