/*
 * Feeds a RecyclerView from a paged list of ContentCategory with one featured header row in front,
 * so adapter position p shows page item p - 1. getItemCount adds the header row. getItemViewType
 * maps position 0 to the featured type and every other position to the movie type, and
 * onCreateViewHolder inflates the matching binding into a holder. Each new paged list is diffed
 * with the companion's callback before rows change.
 */
package com.sollano.at100hd

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.sollano.at100hd.databinding.ItemFeaturedCategoryBinding
import com.sollano.at100hd.databinding.ItemHistoryCategoryBinding
import com.sollano.at100hd.databinding.ItemMovieCategoryBinding
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.view.ui.home.viewholder.LoadingViewHolder

/**
 * Passing diffUtilCallback lets PagedListAdapter work out list differences off the main thread and
 * update only the rows that changed.
 */
class HeaderContentCategoryAdapter protected constructor() : PagedListAdapter<ContentCategory, RecyclerView.ViewHolder>(diffUtilCallback) {

    companion object {
        /**
         * Rows match by id, and contents compare with equals.
         */
        private val diffUtilCallback = object : DiffUtil.ItemCallback<ContentCategory>() {
            // Two categories with the same id count as one row even if their title or lists
            // differ; areContentsTheSame then decides whether that row is redrawn.
            override fun areItemsTheSame(oldItem: ContentCategory, newItem: ContentCategory): Boolean =
                oldItem.id == newItem.id

            // Data-class equals compares id, title, movies and shows, so a changed movies list
            // alone counts as a content change.
            override fun areContentsTheSame(oldItem: ContentCategory, newItem: ContentCategory): Boolean =
                oldItem == newItem
        }

        /**
         * These values must stay distinct because onCreateViewHolder dispatches on them.
         */
        private const val featuredViewType = 0
        private const val historyViewType = 1
        private const val movieViewType = 2

    }

    /**
     * One extra row for the featured header at position 0. For example, 5 loaded categories give 6
     * rows.
     */
    override fun getItemCount(): Int {
        // With an empty or not yet loaded list, the adapter still shows one row, the header.
        return super.getItemCount() + 1
    }

    /**
     * Position 0 is the header. Every other position, including 1, is a category row, so
     * historyViewType is never returned here.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> featuredViewType
            1 -> movieViewType
            else -> movieViewType
        }
    }

    /**
     * Each type gets its own binding. A type not listed here throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder class chosen here is what onBindViewHolder dispatches on.
        return when (viewType) {
            featuredViewType -> {
                val binding = ItemFeaturedCategoryBinding.inflate(LayoutInflater.from(parent.context), parent)
                FeaturedListViewHolder(binding)
            }
            historyViewType -> {
                val binding = ItemHistoryCategoryBinding.inflate(LayoutInflater.from(parent.context), parent)
                HistoryViewHolder(binding)
            }
            // Every position from 1 onward lands here, so one layout serves all category rows.
            movieViewType -> {
                val binding = ItemMovieCategoryBinding.inflate(LayoutInflater.from(parent.context), parent)
                MovieListViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    // This adapter holds no listener or data to bind with, so binding a known holder fails.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any class not listed falls through without effect.
        when (holder) {
            is LoadingViewHolder -> {
                throw NullPointerException()
            }
            is FeaturedListViewHolder -> {
                throw NullPointerException()
            }
            is MovieListViewHolder -> {
                // With the header row, adapter position 3 reads page item 2.
                // use 1 as offset in pagination when having a header
                val category = getItem(position - 1)
                throw NullPointerException()
            }
            is HistoryViewHolder -> {
                throw NullPointerException()
            }
        }
    }

    /**
     * Inner classes keep a reference to their adapter; the binding is a plain parameter, so only
     * its root view is kept.
     */
    inner class FeaturedListViewHolder(binding: ItemFeaturedCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HistoryViewHolder(binding: ItemHistoryCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    inner class MovieListViewHolder(binding: ItemMovieCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
