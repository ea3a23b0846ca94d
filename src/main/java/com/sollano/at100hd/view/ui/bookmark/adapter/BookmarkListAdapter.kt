/*
 * Shows bookmarks as RecyclerView rows of title, rating and thumbnail. Its owner replaces the
 * movies list whole and must then call notifyDataSetChanged, because the adapter computes no diff.
 * Each bound row forwards clicks to the MovieInteractionListener through a ViewHolderClickListener
 * tagged as a bookmark source.
 */
package com.sollano.at100hd.view.ui.bookmark.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollano.at100hd.ViewHolderClickListener
import com.sollano.at100hd.databinding.MovieViewLayoutBinding
import com.sollano.at100hd.domain.pojo.Bookmark
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener

class BookmarkListAdapter(val listener: MovieInteractionListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var movies : List<Bookmark> = emptyList()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = holder as BookmarkViewHolder
        val movie = movies[position]
        movie.let { entry ->
            with (binder.binding) {
                movieName.text = entry.title
                // Concatenating with an empty string yields a non-null String even when thumbnail
                // is null, which then becomes the text "null".
                val imgUrl = ""+entry.thumbnail
                yearView.text = entry.rating?.toString()

                with (binder.itemView) {
                    // Glide ties the request to the row view, and loading into the same ImageView
                    // replaces any earlier request, so a recycled row does not keep the previous
                    // bookmark's image.
                    Glide.with(this)
                            .load(imgUrl)
                            .into(movieThumb)

                    setOnClickListener (ViewHolderClickListener(listener, entry, binder, ViewHolderClickListener.ADAPTER_SRC_BOOKMARK_SHOW))
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The binding inflates with attachToRoot false, because RecyclerView adds the row view itself.
        val binding = MovieViewLayoutBinding.inflate(inflater, parent)

        return BookmarkViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return movies.size
    }

    class BookmarkViewHolder(val binding: MovieViewLayoutBinding) : RecyclerView.ViewHolder(binding.root){
        companion object {
            /**
             * Matches the default view type 0, since the adapter does not override
             * getItemViewType.
             */
            const val viewType = 0
        }
    }

    interface BookmarkInteractionListener {

    }

}
