/*
 * Runs the whole app inside Robolectric against a StubServer and records every screen it reaches.
 * start points the app at the server through a system property, builds SplashActivity, then loops.
 * On each pass settle drains the main looper, and any newly started activity of the app's package
 * is built in place of the current one. Otherwise describe's text is compared with the previous
 * one, and a change is printed and pictured by save. The loop ends after 3 seconds without a
 * change or at the start.seconds deadline, and both describe and save see every shown window
 * through rootViews.
 */
package cn.com.quamerel.superfleet.driver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import cn.com.quamerel.superfleet.driver.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: runs the app in Robolectric against the stand-in server. It creates the
 * Application, launches SplashActivity and does only what the framework would do (creating each
 * activity the app starts and calling onEnterAnimationComplete), lets the app go on by itself, prints
 * each screen it reaches with its visible texts and saves a picture of it under target/screens/.
 * Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    /**
     * app.dir defaults to the working directory, so pictures land in ./target/screens unless the
     * property is set.
     */
    private val screensDir = File(System.getProperty("app.dir", "."), "target/screens")
    /**
     * Incremented before use in save, so the first picture is numbered 01.
     */
    private var screenCount = 0

    @Test
    fun start() {
        val server = StubServer.start(0)
        // Set before any activity is built, so the address is already in place when the app
        // starts.
        System.setProperty("superfleet.base.url", server.baseUrl())
        screensDir.mkdirs()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        activity.onEnterAnimationComplete()
        var lastScreen = ""
        var quietSince = System.currentTimeMillis()
        // start.seconds is in seconds; the default 60 puts the deadline 60 000 ms from now.
        val deadline = System.currentTimeMillis() + (System.getProperty("start.seconds", "60").toLong() * 1000)
        while (System.currentTimeMillis() < deadline) {
            settle()
            // Reading nextStartedActivity takes the intent off the queue, so each started activity
            // is handled once.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) {
                val target = next.component?.className
                // Intents aimed outside this package, or without a component, are only printed;
                // the loop goes straight on without changing the current activity.
                if (target == null || !target.startsWith(javaClass.`package`!!.name)) {
                    println("== the app hands on: $next")
                    continue
                }
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(target) as Class<out Activity>
                // The started intent is passed on so the new activity gets its extras; from here
                // on only this activity is described and saved.
                activity = Robolectric.buildActivity(cls, next).setup().get()
                activity.onEnterAnimationComplete()
                continue
            }
            val screen = describe(activity)
            // Any change restarts the quiet period; for example, the same text seen again 3001 ms
            // after the last change ends the loop.
            if (screen != lastScreen) {
                lastScreen = screen
                quietSince = System.currentTimeMillis()
                println(screen)
                save(activity)
            } else if (System.currentTimeMillis() - quietSince > 3000) {
                break
            }
        }
        server.stop()
    }

    /**
     * Five rounds of idling with 60 ms sleeps give about 300 ms per pass, so work finished on
     * other threads can post back and be run by a later idle.
     */
    private fun settle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(60)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun rootViews(): List<View> {
        // mViews is a private field holding every window's root view, so dialogs and popups are
        // included; hidden windows are filtered out.
        val field = WindowManagerGlobal::class.java.getDeclaredField("mViews")
        field.isAccessible = true
        return (field.get(WindowManagerGlobal.getInstance()) as List<View>).filter { it.isShown }
    }

    private fun describe(activity: Activity): String {
        val texts = ArrayList<String>()
        for (root in rootViews()) collectTexts(root, texts)
        // The (finishing) mark changes the text when the current activity finishes, so that state
        // is printed and saved as a screen of its own.
        return "== screen: ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}\n" +
            texts.joinToString("\n") { "   $it" }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // isShown is false when any ancestor is hidden, so a hidden subtree adds nothing.
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString()?.trim().orEmpty()
            // Line breaks are flattened so each text takes one printed line.
            if (text.isNotEmpty()) out.add(text.replace('\n', ' '))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    private fun save(activity: Activity) {
        val roots = rootViews()
        val decor = activity.window.decorView
        // Clamped to 1 because a bitmap cannot have zero width or height, which the decor has
        // before layout.
        val width = decor.width.coerceAtLeast(1)
        val height = decor.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        for (root in roots) {
            // Every other shown window with a width, such as a dialog or popup, is drawn centred
            // over a translucent black wash, one wash per window.
            if (root === decor || root.width == 0) continue
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((width - root.width) / 2f, (height - root.height) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        screenCount++
        val file = File(screensDir, "%02d-%s.png".format(screenCount, activity.javaClass.simpleName))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   [picture: ${file.path}]")
    }
}
