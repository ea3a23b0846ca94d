/*
 * Paged adapter of content categories in which each row shows a category title above its own
 * horizontal list. The nested list is a MovieAdapter filled with the category's movies or shows,
 * picked by contentType. Clicks on a title go to onCategoryClick, and the listener is passed on to
 * each nested adapter.
 */
package com.sollano.at100hd

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollano.at100hd.databinding.ItemMovieCategoryBinding
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener
import com.sollano.at100hd.view.ui.home.viewholder.LoadingViewHolder

class ContentCategoryAdapter(
    private val contentType: ContentType,
    private val listener: MovieInteractionListener,
    private val onCategoryClick: (ContentCategory) -> Unit
) : PagedListAdapter<ContentCategory, RecyclerView.ViewHolder>(diffUtilCallback) {

    companion object {
        /**
         * The only view type, since getItemViewType returns it for every position;
         * onCreateViewHolder matches the literal 0 against it.
         */
        private const val viewType = 0

        val diffUtilCallback = object : DiffUtil.ItemCallback<ContentCategory>() {
            // Items are matched by id, so a category whose id stays the same but whose fields
            // change is treated as an update in place.
            override fun areItemsTheSame(oldItem: ContentCategory, newItem: ContentCategory): Boolean =
                oldItem.id == newItem.id

            // Compares by ContentCategory equality, which decides whether the row gets rebound.
            override fun areContentsTheSame(oldItem: ContentCategory, newItem: ContentCategory): Boolean =
                oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemMovieCategoryBinding.inflate(LayoutInflater.from(parent.context), parent)
                MovieListViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingViewHolder -> {
                holder.bindRetryListener(listener)
            }
            is MovieListViewHolder -> {
                // getItem can return null for a placeholder that is not loaded yet, so every later
                // use of category goes through a null check.
                val category = getItem(holder.bindingAdapterPosition)

                with(holder.binding) {
                    subtitleText.text = category?.title
                    titleText.setOnClickListener {
                        category?.let { it1 -> onCategoryClick(it1) }
                    }
                    // Each bind creates a new nested adapter and layout manager that replace the
                    // ones a recycled holder had before.
                    val adapter = MovieAdapter(listener, false)
                    with(recyclerView) {
                        layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
                        this.adapter = adapter
                    }
                    if(contentType == ContentType.MOVIE) {
                        // If the category or its list is null, return leaves onBindViewHolder
                        // early. The nested adapter stays empty and notifyDataSetChanged is
                        // skipped.
                        adapter.items = category?.movies?.toMutableList() ?: return
                    } else {
                        adapter.items = category?.shows?.toMutableList() ?: return
                    }
                    // Required because items are set after the adapter is attached to the
                    // RecyclerView.
                    adapter.notifyDataSetChanged()

                }
            }
        }
    }

    /**
     * Inner class, so each holder keeps a reference to the enclosing adapter; binding is exposed
     * so onBindViewHolder can reach the row's views.
     */
    inner class MovieListViewHolder(val binding: ItemMovieCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
