/*
 * Callback that the search adapter invokes with the item whose row was tapped.
 */
package com.sollano.at100hd.view.ui.search.adapter

import com.sollano.at100hd.domain.pojo.SearchItem

interface SearchInteractionListener {
    fun onItemClick(item: SearchItem)
}
