/*
 * A base for app tests under Robolectric. serve writes a possibly changed copy of the stub content
 * to a temp file and starts ContentServer on it, and startApp launches MainActivity. The helpers
 * step the main looper, tap rows and switch tabs until the expected screen appears. Each test
 * starts with no active network reported, and the server is stopped after each test.
 */
package com.sollano.at100hd

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import contentserver.ContentServer
import android.net.ConnectivityManager
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration

/**
 * Starts the content server in stubs/ and points the app at it, then runs the app as a user does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private var server: ContentServer? = null
    /**
     * 0 until the first serve, then the port parsed from the server's base URL.
     */
    private var port = 0

    /** Serves stubs/content.json, changed by [change] when given; a restart keeps the port. */
    fun serve(change: (JsonObject) -> Unit = {}) {
        // Stopped first, so that a restart can take the same port.
        server?.stop()
        val json = JsonParser.parseString(Files.readString(Paths.get("stubs/content.json"))).asJsonObject
        change(json)
        // The change is applied to a temp copy, so stubs/content.json is never rewritten.
        val file: Path = Files.createTempFile("content", ".json")
        Files.writeString(file, json.toString())
        server = ContentServer.start(port, file)
        System.setProperty("at100hd.baseUrl", server!!.baseUrl())
        // For example, a base URL that ends in :8123/ gives "8123/" after the last colon, then
        // 8123 once the slash is trimmed.
        port = server!!.baseUrl().substringAfterLast(':').trimEnd('/').toInt()
    }

    /** A base URL where nothing listens: every request fails. */
    fun serveNothing() {
        serve()
        // Served and then stopped, so the base URL property still points at a port that is now
        // closed.
        server!!.stop()
    }

    /** Offline for everything but the content server: Mixpanel keeps its events instead of sending them. */
    @Before
    fun offline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    fun startApp(): MainActivity {
        // Serves the unchanged stub only if no test has served already, so a serve { } called
        // before startApp keeps its change.
        if (server == null) serve()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs the main looper until [condition] holds, while background loads go on. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        // Fifteen seconds of wall time; after that, check throws IllegalStateException naming
        // what.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The real sleep gives background threads time to run, since idling the looper
            // advances only the main thread.
            Thread.sleep(20)
        }
    }

    fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Taps the bottom navigation item [id] and waits for its screen. */
    fun MainActivity.tab(id: Int): Fragment {
        // Skips setting selectedItemId again when that tab is already the current one.
        if (navController().currentDestination?.id != id) findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        waitFor("tab") { navController().currentDestination?.id == id && screen().view != null }
        return screen()
    }

    /** Taps row [position] of this list once it is laid out. */
    fun RecyclerView.tap(position: Int) {
        waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
        waitFor(T::class.java.simpleName) { (screen() as? T)?.view != null }
        return screen() as T
    }

    /**
     * The last fragment in the nav host's child manager, which is the screen on top.
     */
    fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()
}
