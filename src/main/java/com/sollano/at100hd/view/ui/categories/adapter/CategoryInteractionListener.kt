/*
 * Callbacks from category rows: a click, possibly with a null category, and a retry request.
 */
package com.sollano.at100hd.view.ui.categories.adapter

import com.sollano.at100hd.domain.pojo.ContentCategory

interface CategoryInteractionListener {
    fun onCategoryClick(category: ContentCategory?)
    fun onRetry()
}
