package com.sollano.at100hd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollano.at100hd.databinding.ItemHistoryCategoryBinding
import com.sollano.at100hd.view.ui.home.adapter.MovieInteractionListener

class LastViewedContentAdapter(val listener: MovieInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemHistoryCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return HistoryViewHolder(binding)
    }

    /**
     * Always zero, so RecyclerView never creates or binds a holder here.
     */
    override fun getItemCount(): Int {
        return 0
    }

    /**
     * The cast throws ClassCastException for any holder that was not created by this adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HistoryViewHolder
    }

    /**
     * The binding is not kept as a field, so its views cannot be reached after construction.
     */
    inner class HistoryViewHolder(binding: ItemHistoryCategoryBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)
}
