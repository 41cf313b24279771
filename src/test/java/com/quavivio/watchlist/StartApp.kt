package com.quavivio.watchlist

import com.quavivio.watchlist.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): runs the app from the manifest's
 * launcher with the TMDB stand-in, prints the texts of the screen it reaches and writes a PNG of
 * it to target/start-screen.png. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppStart.startServer() }
        @AfterClass @JvmStatic fun stopServer() = AppStart.stopServer()
    }

    @Test
    fun startTheApp() {
        val main = AppStart.follow(AppStart.launch(), MainActivity::class.java)
        AppStart.until { AppStart.visibleTexts(main).size > 8 }
        AppStart.idle(1500)
        val png = AppStart.screenshot(main, File("target/start-screen.png"))
        println("Screen: ${main.javaClass.name}")
        AppStart.visibleLines(main).forEach { println("  $it") }
        println("Picture: ${png.absolutePath}")
    }
}
