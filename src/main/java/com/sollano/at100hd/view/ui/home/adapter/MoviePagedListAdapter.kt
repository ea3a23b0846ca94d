/*
 * Shows paged Content as movie rows with a title, rating text and a Glide-loaded thumbnail, and
 * sends taps to a MovieInteractionListener. getItemViewType picks a layout resource id for each
 * position, onCreateViewHolder inflates the matching binding and holder for that id, and
 * onBindViewHolder fills it; all three must use the same ids. The shared DiffUtil callback lets
 * PagedListAdapter work out which rows changed when a new list is submitted.
 */
package com.sollano.at100hd.view.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollano.at100hd.R
import com.sollano.at100hd.databinding.LoadingViewLayoutBinding
import com.sollano.at100hd.databinding.MovieViewLayoutBinding
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.view.ui.home.viewholder.LoadingViewHolder
import com.sollano.at100hd.view.ui.home.viewholder.MovieViewHolder

class MoviePagedListAdapter(
    private val listener: MovieInteractionListener
) : PagedListAdapter<Content, RecyclerView.ViewHolder>(diffUtilCallback) {

    override fun getItemCount(): Int {
        return super.getItemCount()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.movie_view_layout -> {
                val movieViewHolder = holder as MovieViewHolder
                // getItem can return null for a paging placeholder; the row is then left as it is.
                val content = getItem(position)
                if (content != null) {
                    val binding = movieViewHolder.binding
                    binding.movieName.text = content.Title
                    val imageUrl = "${content.Thumbnail?.url}"
                    binding.yearView.text = content.Rating.toString()
                    val itemView = movieViewHolder.itemView
                    Glide.with(itemView).load(imageUrl).into(binding.movieThumb)
                    // The listener gets the bound Content, which is passed as a Parcelable.
                    itemView.setOnClickListener { listener.onMovieClicked(content) }
                }
            }
            // Loading rows only bind the retry callback.
            R.layout.loading_view_layout -> (holder as LoadingViewHolder).bindRetryListener(
                listener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            R.layout.movie_view_layout -> {
                val view = MovieViewLayoutBinding.inflate(layoutInflater, parent)
                return MovieViewHolder(view)
            }
            R.layout.loading_view_layout -> {
                val view = (LoadingViewLayoutBinding.inflate(layoutInflater, parent))
                return LoadingViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }


    // Positions past the paged items use the loading row
    override fun getItemViewType(position: Int): Int {
        return if (position < super.getItemCount()) {
            R.layout.movie_view_layout
        } else {
            R.layout.loading_view_layout
        }
    }


    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<Content>() {
            override fun areItemsTheSame(
                oldItem: Content,
                newItem: Content
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Content,
                newItem: Content
            ): Boolean =
                oldItem == newItem

        }
    }

}
