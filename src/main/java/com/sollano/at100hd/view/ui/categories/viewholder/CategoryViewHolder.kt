/*
 * Holds a category-view binding so a RecyclerView adapter can bind one category row; DEFAULT_CODE
 * is zero.
 */
package com.sollano.at100hd.view.ui.categories.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.sollano.at100hd.databinding.CategoryViewLayoutBinding

class CategoryViewHolder(val binding: CategoryViewLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
	companion object {
		const val DEFAULT_CODE = 0
	}
}
