/*
 * Checks how the main screen handles the update answer and its settings button. Each update test
 * serves a chosen version number and starts the app. It then waits until an activity has been
 * started for result, which it treats as the ad flow, before looking at dialogs.
 */
package com.sollano.at100hd

import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The update check and the settings button on the main screen. */
class MainScreenTest : AppTest() {
    /**
     * Counts only shown dialogs that are AlertDialogs.
     */
    private fun updateDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()

    private fun startWithUpdate(version: Int): MainActivity {
        serve { it.getAsJsonObject("update").addProperty("version", version) }
        val activity = startApp()
        // peek leaves the recorded launch in place, so later checks can still see it.
        waitFor("the ad flow") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        return activity
    }

    @Test
    fun aVersionAbove12ShowsTheUpdateDialog() {
        // 13 is above 12, so exactly one update dialog must show.
        startWithUpdate(13)
        waitFor("the update dialog") { updateDialogs().isNotEmpty() }
        assertTrue(updateDialogs().single().isShowing)
    }

    @Test
    fun version12ShowsNoDialog() {
        val activity = startWithUpdate(12)
        // Waiting for a non-null answer ensures the check has run before asserting that no dialog
        // appeared.
        waitFor("the update answer") { activity.viewModel().appUpdate.value != null }
        assertTrue(updateDialogs().isEmpty())
    }

    @Test
    fun aFailedUpdateRequestLaunchesThePicker() {
        serveNothing()
        val activity = startApp()
        // once when the ad flow ends, once from the errorMessage observer
        var pickers = 0
        waitFor("two pickers") {
            // Each call pops one recorded launch. The count therefore accumulates across repeated
            // waits, and the wait ends at exactly two.
            while (shadowOf(activity).nextStartedActivityForResult != null) pickers++
            pickers == 2
        }
        // A failed request leaves appUpdate null.
        assertNull(activity.viewModel().appUpdate.value)
        assertTrue(updateDialogs().isEmpty())
    }

    @Test
    fun theSettingsButtonOpensSettings() {
        val activity = startApp()
        activity.findViewById<android.view.View>(R.id.secondImageButton).performClick()
        // The click navigates rather than starting an activity, so the check reads the current
        // destination.
        waitFor { activity.navController().currentDestination!!.id == R.id.settingsFragment }
        assertEquals("Settings", activity.navController().currentDestination!!.label)
        assertFalse(activity.isFinishing)
    }

    private fun MainActivity.viewModel(): MainViewModel =
        androidx.lifecycle.ViewModelProvider(this)[MainViewModel::class.java]
}
