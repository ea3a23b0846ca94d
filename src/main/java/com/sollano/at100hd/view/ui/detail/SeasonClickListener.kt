/*
 * Handles a tap on a season by picking the season at that position from currentContent, where no
 * content or an out-of-range position gives null. postValue delivers it later, unlike
 * selectSeason's immediate assignment.
 */
package com.sollano.at100hd.view.ui.detail

import android.view.View
import android.widget.AdapterView

class SeasonClickListener(
    private val fragment: DetailFragment
): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(fragment){
            detailViewModel.apply {
                val seasonSelected = currentContent?.Seasons?.getOrNull(position)
                selectedSeason.postValue(seasonSelected)
            }
        }
    }
}
