/*
 * Binds a mixed list of Content and LastWatchedContent items into poster rows, choosing layout and
 * image field by the fixed coverMode flag. onCreateViewHolder inflates one of two layouts and
 * MovieViewHolder looks up its views. onBindViewHolder fills the image through Glide and sets the
 * title and rating text. It then attaches a ViewHolderClickListener tagged with the item's source
 * type, which casts this adapter back to MovieAdapter and forwards the item to
 * listener.onMovieClicked.
 */
package com.sollano.at100hd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.domain.pojo.LastWatchedContent
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener

/**
 * coverMode is set once for the adapter's life, so every row uses the same layout and the same
 * image field.
 */
class MovieAdapter(
    val listener: MovieInteractionListener,
    val coverMode: Boolean
) : RecyclerView.Adapter<MovieAdapter.MovieViewHolder>() {

    /**
     * Items that are neither Content nor LastWatchedContent are still counted but bind nothing.
     * Reassigning this list makes no notify call here.
     */
    var items: List<Any> = ArrayList()

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        val item = this.items[position]

        if (item is Content) {
            // With coverMode true, only Cover is read: a Content with no Cover gets a null url
            // even when Thumbnail is set.
            val imageUrl: String? =
                if (coverMode) item.Cover?.url else item.Thumbnail?.url
            Glide.with(holder.itemView)
                .load("" + imageUrl)
                .into(holder.thumbnailView)
            holder.titleView.text = item.Title

            item.Title?.let {
                // Selected state is set only from the title's length: a 31-character title gives
                // true, a 30-character title gives false.
                holder.titleView.isSelected = it.length > 30
            }

            holder.ratingView.text = item.Rating.toString()

            // ViewHolderClickListener casts this adapter back to MovieAdapter for this type.
            holder.itemView.setOnClickListener(
                ViewHolderClickListener(
                    this,
                    item,
                    holder,
                    type = ViewHolderClickListener.ADAPTER_SRC_CONTENT
                )
            )

        } else if (item is LastWatchedContent) {
            Glide.with(holder.itemView)
                .load("" + item.thumbnail)
                .into(holder.thumbnailView)
            holder.titleView.text = item.title

            item.title?.let {
                holder.titleView.isSelected = it.length > 30
            }

            holder.ratingView.text = item.rating.toString()

            // The item must stay a LastWatchedContent for the cast there.
            holder.itemView.setOnClickListener(
                ViewHolderClickListener(
                    this,
                    item,
                    holder,
                    type = ViewHolderClickListener.ADAPTER_SRC_LAST_SEEN
                )
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        // viewType is not read. Both layouts must contain all five ids that MovieViewHolder looks
        // up.
        val layoutId = if (coverMode) R.layout.list_items_cover else R.layout.list_items_movie
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return MovieViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    inner class MovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: ViewGroup = view.findViewById(R.id.container)
        val thumbnailView: ImageView = view.findViewById(R.id.thumbnailView)
        val titleView: TextView = view.findViewById(R.id.title)
        val ratingView: TextView = view.findViewById(R.id.rating)

        init {
            // looked up but not kept
            val extraLabel: TextView = view.findViewById(R.id.extraLabel)
        }

    }
}
