/*
 * Shows a single featured category as one row holding a horizontal list with a pager indicator.
 * The row exists only while category is set, and on binding, contentType picks either the
 * category's movies or its shows and hands them to a new MovieAdapter.
 */
package com.sollano.at100hd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollano.at100hd.databinding.ItemFeaturedCategoryBinding
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.util.ContentType
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

class FeaturedContentAdapter(
    val contentType: ContentType,
    val listener: MovieInteractionListener
) :
    RecyclerView.Adapter<FeaturedContentAdapter.FeaturedListViewHolder>() {

    /**
     * Setting this does not notify the RecyclerView, so the row count moves between 0 and 1 only
     * after the caller notifies.
     */
    var category: ContentCategory? = null

    companion object {
        /**
         * Treats two categories as the same item when their ids match, and as unchanged when they
         * are equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ContentCategory>() {
            override fun areContentsTheSame(oldItem: ContentCategory, newItem: ContentCategory): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ContentCategory, newItem: ContentCategory): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeaturedListViewHolder {
        val binding = ItemFeaturedCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
        return FeaturedListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (category != null) 1 else 0
    }

    override fun onBindViewHolder(holder: FeaturedListViewHolder, position: Int) {
        holder.bindData(category, contentType, listener)
    }

    class FeaturedListViewHolder(val binding: ItemFeaturedCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            category: ContentCategory?,
            contentType: ContentType,
            listener: MovieInteractionListener
        ) {
            // A fresh MovieAdapter is built on every bind, so nothing from a previous binding
            // carries over.
            val adapter = MovieAdapter(listener, true)

            binding.apply {
                recyclerView.apply {
                    layoutManager =
                        LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)


                    this.adapter = adapter
                }

                // MOVIE reads movies and every other type reads shows; a null category or a null
                // list leaves the new adapter untouched.
                when (contentType) {
                    ContentType.MOVIE -> {
                        category?.movies?.let {
                            adapter.items = it.toMutableList()
                            adapter.notifyDataSetChanged()
                        }
                    }
                    else -> {
                        category?.shows?.let {
                            adapter.items = it.toMutableList()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                // Attached on each bind so that the indicator tracks the list adapter just set.
                pagerIndicator.attachToPager(
                        recyclerView,
                        RecyclerViewAttacher()
                    )
            }
        }
    }
}
