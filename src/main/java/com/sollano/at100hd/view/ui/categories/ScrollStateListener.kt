/*
 * Shows or hides the overlay and bottom navigation as a view scrolls. Kind 0, kind 1 and any other
 * kind select the view model of a CategoryListFragment, HomeFragment or SeriesFragment.
 */
package com.sollano.at100hd.view.ui.categories

import android.view.View
import androidx.fragment.app.Fragment
import com.sollano.at100hd.view.ui.home.HomeFragment
import com.sollano.at100hd.view.ui.series.SeriesFragment

class ScrollStateListener(val kind : Int, val fragment : Fragment) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View?,
        scrollX: Int, scrollY: Int,
        oldScrollX: Int,
        oldScrollY : Int
    ) {
        with (when (kind) {
            0 -> {
                (fragment as CategoryListFragment).activityViewModel
            }
            1 -> with (fragment as HomeFragment) {
                mainViewModel
            }
            else -> with (fragment as SeriesFragment) {
                sharedViewModel
            }
        }) {
            // Scrolling up or not at all shows both, and scrolling down hides them: oldScrollY 120
            // to scrollY 80 gives true, while 80 to 120 gives false.
            setOverlayVisible(oldScrollY >= scrollY)
                        setBottomNavigationVisible(oldScrollY >= scrollY)
        }
    }
}
