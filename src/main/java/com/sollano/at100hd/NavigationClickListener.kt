/*
 * Handles a click by navigating through the given NavHostController to one of two global
 * destinations chosen by an int type.
 */
package com.sollano.at100hd

import android.view.View
import androidx.navigation.NavHostController

class NavigationClickListener(private val navController: NavHostController, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only type 0 opens the last-watched screen; any other value, such as 1, opens bookmarks.
        when (type) {
            REL_ID_LAST_SEEN ->
                navController.navigate(R.id.action_global_lastWatchedFragment)

            else ->
                navController.navigate(R.id.action_global_bookmarkFragment)

        }
    }

    private companion object {
        const val REL_ID_LAST_SEEN = 0x00
    }
}
