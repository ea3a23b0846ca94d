/*
 * Click handler for the category screen's buttons, where the action code fixed at construction
 * chooses between leaving the screen and reloading its content.
 */
package com.sollano.at100hd.view.ui.category

import android.view.View
import androidx.navigation.fragment.findNavController

class CategoryClickListener(private val fragment: CategoryFragment, private val action: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		// Action 0 navigates back; any other action retries
		when (action) {
			CategoryFragment.DEFAULT_CODE -> {
				fragment.findNavController().navigateUp()
			}
			
			else -> {
				fragment.onRetry()
			}
		}
		
	}
}
