/*
 * Supplies a RecyclerView with actor rows: each row view is inflated from ActorViewLayoutBinding
 * and wrapped in an ActorViewHolder, and the row count comes from the size of the actors list.
 */
package com.sollano.at100hd.view.ui.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollano.at100hd.databinding.ActorViewLayoutBinding
import com.sollano.at100hd.view.ui.detail.viewholder.ActorViewHolder

class ActorListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val actors : List<Any> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false keeps the inflater from attaching the row, since RecyclerView adds it
        // itself; the parent is given so its layout params apply.
        return ActorViewHolder(
            ActorViewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ActorViewHolder
        actors[position]
        // The holder has no binding logic; the actor list is always empty.
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        return actors.size
    }
}
