/*
 * Walks the chain of started activities. Each one is built from the intent of the one before,
 * until a screen starts nothing, and the texts of that last screen are printed. texts() goes depth
 * first through the view tree and skips any branch that is not visible. Each visible TextView
 * gives its text and hint as one line.
 */
package dev.belnotia.openbike

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start (README): starts the stand-in API server, then the app as Android does, through the
 * launcher activity that the manifest names, follows the activities that it opens and prints the
 * screen that it lands on. Run by name only: `mvn -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val server = ApiServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen: Activity? = null
            while (intent != null) {
                // The class comes from the intent's component, which is set for the launcher
                // intent and for the app's explicit intents.
                val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                screen = Robolectric.buildActivity(activityClass, intent).setup().get()
                intent = shadowOf(screen).nextStartedActivity
            }
            println("Screen: ${screen!!.javaClass.simpleName}")
            texts(screen.window.decorView).forEach { println("  $it") }
        } finally {
            // The server is stopped even if a screen fails to build.
            server.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Text and hint are each left out when empty and joined with " / "; a view with neither
        // gives no line.
        view is TextView -> listOf(listOf(view.text, view.hint).filter { !it.isNullOrEmpty() }.joinToString(" / "))
            .filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
