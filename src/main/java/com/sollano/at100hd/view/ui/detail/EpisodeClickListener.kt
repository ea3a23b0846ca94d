/*
 * Handles a tap on an episode in the list by selecting the episode at the same position in the
 * current season and showing its name in the episode field. The adapter's order must match the
 * season's Episodes order.
 */
package com.sollano.at100hd.view.ui.detail

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

class EpisodeClickListener(
    private val episodesAdapter: ArrayAdapter<String>,
    private val fragment: DetailFragment
): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(fragment){
            detailViewModel.apply {
                val name = episodesAdapter.getItem(position)
                selectEpisode(position)
                binding.spEpisode.setText(name, false)
            }
        }
    }
}
