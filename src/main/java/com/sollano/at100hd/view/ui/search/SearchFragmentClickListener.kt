/*
 * Routes clicks on search screen views by kind: kind 0 navigates up from the fragment, and any
 * other kind asks the fragment to refresh.
 */
package com.sollano.at100hd.view.ui.search

import android.view.View
import androidx.navigation.fragment.findNavController

class SearchFragmentClickListener(
    private val fragment: SearchFragment,
    private val kind: Int
) : View.OnClickListener {

    private operator fun invoke(view: View?) {
        when (kind) {
            0 -> {
                fragment.findNavController().navigateUp()
            }
            else -> {
                fragment.onRefresh()
            }
        }
    }

    override fun onClick(view: View?) {
        invoke(view)
    }
}
