/*
 * Wraps one actor row, handing the binding's root view to RecyclerView without keeping the
 * binding.
 */
package com.sollano.at100hd.view.ui.detail.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.sollano.at100hd.databinding.ActorViewLayoutBinding

class ActorViewHolder(binding : ActorViewLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

}
