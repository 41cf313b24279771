package com.quavivio.watchlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.security.EncryptionFactory
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.TmdbStandIn
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Starts the app as a user does: the manifest's launcher activity, then every activity it starts,
 * against the in-process TMDB stand-in. Tests and the README's start command share it.
 */
object AppStart {
    lateinit var server: TmdbStandIn

    /** Before the app component is built: the component reads the property when it makes its clients. */
    fun startServer(): TmdbStandIn {
        server = TmdbStandIn.start(0)
        System.setProperty("watchlist.server", server.baseUrl())
        return server
    }

    fun stopServer() {
        System.clearProperty("watchlist.server")
        server.stop()
    }

    /** A stand-in call with [token] as the bearer; its JSON answer. */
    fun call(method: String, path: String, body: String? = null, token: String = "app"): JSONObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "application/json")
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        return JSONObject((if (c.responseCode < 400) c.inputStream else c.errorStream).reader().readText())
    }

    /** A new approved stand-in account, stored as sign-in stores it (before a start restores it); the access answer. */
    fun signIn(context: Context): JSONObject {
        val request = call("POST", "4/auth/request_token").getString("request_token")
        call("POST", "approve?request_token=$request&user=u${System.nanoTime()}")
        val access = call("POST", "4/auth/access_token", """{"request_token":"$request"}""")
        context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE).edit()
            .putString("AccountId", EncryptionFactory(context).encrypt(access.getString("account_id")))
            .putString("V4WriteAccessToken", EncryptionFactory(context).encrypt(access.getString("access_token"))).commit()
        return access
    }

    /** Lets the main looper run its posted and delayed work, with short sleeps for the network. */
    fun idle(millis: Long = 300) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        do {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Idles until the condition holds (or the timeout passes) and returns whether it did. */
    fun until(timeoutMillis: Long = 30_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            idle(50)
        }
        return condition()
    }

    /** The launcher activity of the manifest, created, started and shown. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("The manifest declares no launcher activity")
        return open(intent)
    }

    /** Builds and shows the activity an intent names. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Follows the activities that [from] starts until one of [target] type is shown. */
    fun <T : Activity> follow(from: Activity, target: Class<T>, timeoutMillis: Long = 15_000): T {
        var current = from
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            if (target.isInstance(current)) return target.cast(current)!!
            val next = shadowOf(current).nextStartedActivity
            if (next != null) current = open(next) else idle(100)
        }
        error("${target.simpleName} was not reached; stopped at ${current.javaClass.simpleName}")
    }

    /** The texts a user sees: shown TextViews with some of their area on screen, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> = visible(activity).map { it.second }

    /** The same texts, one line per screen row (tops within a few pixels), left to right. */
    fun visibleLines(activity: Activity): List<String> {
        val rows = mutableListOf<MutableList<Pair<Rect, String>>>()
        for (t in visible(activity)) {
            val row = rows.lastOrNull()
            if (row != null && t.first.top - row.first().first.top <= 12) row += t else rows += mutableListOf(t)
        }
        return rows.map { row -> row.sortedBy { it.first.left }.joinToString("  |  ") { it.second } }
    }

    private fun visible(activity: Activity): List<Pair<Rect, String>> {
        val out = mutableListOf<Pair<Rect, String>>()
        fun walk(v: View) {
            if (!v.isShown) return
            val r = Rect()
            if (v is TextView && v.text.isNotBlank() && v.getGlobalVisibleRect(r)) out += r to v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out.sortedWith(compareBy({ it.first.top }, { it.first.left }))
    }

    /** Draws the window into a PNG (ARGB_8888) and returns its file. */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
