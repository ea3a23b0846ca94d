/*
 * Starts the app under Robolectric with native graphics, so the window can be drawn into a bitmap.
 * The first test checks the home screen, then waits for the activity to launch the document picker
 * for a result, checks the picker's action and MIME types, and saves a picture of the screen. The
 * second recreates a hand-built MainActivity straight after resume and waits for the new instance
 * to launch the picker.
 */
package com.sollano.at100hd

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sollano.at100hd.view.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartTest : AppTest() {
    /** Start: the main screen, the ad flow that ends in "no ad", then the media picker. Saves target/screen.png. */
    @Test
    fun startShowsHomeAndOpensThePickerAfterTheAdFlow() {
        val activity = startApp()
        assertTrue(activity.screen() is HomeFragment)
        assertTrue(activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).isVisible)

        waitFor("the media picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // getLatestDialog gives null if no dialog was ever shown, so this also requires the app to
        // have shown one, which must now be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Unlike the peek in the wait above, this takes the intent off the started-activity queue.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        val types = picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList()
        assertTrue(types.toString(), types.containsAll(listOf("image/jpeg", "image/png", "video/mp4")))

        val rows = activity.findViewById<RecyclerView>(R.id.categoryRecyclerView)
        waitFor("Home's rows") { (rows.adapter?.itemCount ?: 0) >= 3 }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen (${root.width}x${root.height}) saved to ${out.absolutePath}")
    }

    /** Start when the activity is recreated while the ad loads: the new activity opens the picker, the old one's flow ends. */
    @Test
    fun aRecreationWhileTheAdLoadsOpensThePickerFromTheNewActivity() {
        serve()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        // After recreate, controller.get() returns the new activity, so the wait watches what that
        // instance starts, not the destroyed one.
        controller.recreate()
        waitFor("the media picker") { shadowOf(controller.get()).peekNextStartedActivityForResult() != null }
    }
}
