/*
 * Checks the app's start. A launch from the launcher with no stored login key must go on to the
 * login screen, and each activity must open with its own layout, recognised by one view id typical
 * of it.
 */
package dev.belnotia.openbike

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherWithoutLoginKeyOpensLogin() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Robolectric records a started activity instead of running it, so the next screen is read
        // from the shadow.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun eachActivityOpensWithItsLayout() {
        val views = mapOf(LoginActivity::class.java to R.id.button_sign_in, MainActivity::class.java to R.id.fab,
            RentActivity::class.java to R.id.button_rent_bike,
            BookmarkStationActivity::class.java to R.id.button_bookmark_station)
        for ((activity, view) in views) {
            // With an empty intent, each screen must build without any extras.
            val opened = Robolectric.buildActivity(activity, Intent()).setup().get()
            assertNotNull(opened.findViewById(view))
        }
    }
}
