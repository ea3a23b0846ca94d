/*
 * Holds a loading-view binding so a RecyclerView adapter can show a loading row; DEFAULT_CODE is
 * zero.
 */
package com.sollano.at100hd.view.ui.categories.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.sollano.at100hd.databinding.LoadingViewLayoutBinding

class CategoryLoadingViewHolder(val binding: LoadingViewLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
	companion object {
		const val DEFAULT_CODE = 0
	}
}
