/*
 * Pages ContentCategory items into a RecyclerView, using layout resource ids as view types so that
 * one id picks both the inflated layout and the bind branch. Rows below the paged list's size are
 * category chips whose clicks go through a ViewHolderClickListener to the
 * CategoryInteractionListener. Other positions use a loading row whose retry button calls onRetry.
 * The shared DiffUtil callback lets the paging library work out row changes between submitted
 * lists.
 */
package com.sollano.at100hd.view.ui.categories.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sollano.at100hd.R
import com.sollano.at100hd.ViewHolderClickListener
import com.sollano.at100hd.databinding.CategoryViewLayoutBinding
import com.sollano.at100hd.databinding.LoadingViewLayoutBinding
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.view.ui.categories.viewholder.CategoryLoadingViewHolder
import com.sollano.at100hd.view.ui.categories.viewholder.CategoryViewHolder

class CategoryPagedListAdapter(val listener: CategoryInteractionListener)
    : PagedListAdapter<ContentCategory, RecyclerView.ViewHolder>(diffUtilCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)

        when (itemType) {
            R.layout.category_view_layout -> {
                val cat = holder as CategoryViewHolder
                // getItem can return null for a placeholder that is not loaded yet, so the title
                // and the click listener take a nullable item.
                val item = getItem(position)

                with (cat.binding) {
                    secondChip.text = item?.title

                    val listener = ViewHolderClickListener(listener, item, cat, ViewHolderClickListener.ADAPTER_SRC_CATEGORY_LIST)
                    cat.itemView.setOnClickListener(listener)
                }
            }
            R.layout.loading_view_layout -> {
                val cat = holder as CategoryLoadingViewHolder

                with(cat.binding) {
                    // The message and the retry button both start hidden, and the click handler is
                    // attached regardless.
                    textView.visibility = View.GONE
                    button.visibility = View.GONE
                    button.setOnClickListener { listener.onRetry() }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.category_view_layout -> {
                val view = inflater.inflate(R.layout.category_view_layout, parent, false)
                val binding = CategoryViewLayoutBinding.bind(view)
                CategoryViewHolder(binding)
            }
            R.layout.loading_view_layout -> {
                val binding = LoadingViewLayoutBinding.inflate(inflater, parent)
                CategoryLoadingViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Unknown view type $viewType")
            }
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // With 20 loaded items, positions 0 to 19 get the category layout and position 20 gets the
        // loading layout.
        return if (position < super.getItemCount()) R.layout.category_view_layout
        else R.layout.loading_view_layout
    }

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<ContentCategory>() {
            override fun areItemsTheSame(oldItem: ContentCategory, newItem: ContentCategory): Boolean {
                // Identity is the id, so an item whose other fields change is updated in place
                // rather than removed and re-added.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ContentCategory, newItem: ContentCategory): Boolean {
                // Contents compare with equals, so any differing field rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
