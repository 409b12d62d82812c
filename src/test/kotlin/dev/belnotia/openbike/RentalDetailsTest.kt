/*
 * Checks the rental details screen. A tapped row of the main screen must open it with that
 * rental's fields. Its lock button must reach the server and show either the answer or the
 * server's error. Its bookmark button must lead to the bookmark screen with the start station
 * filled in. The helper follows the whole path from the main list to the details intent, while the
 * test for another user's rental builds that intent by hand from JSON. The bookmark screen is also
 * checked on its own for an empty id.
 */
package dev.belnotia.openbike

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import dev.belnotia.openbike.databinding.ActivityRentalDetailsBinding
import dev.belnotia.openbike.utils.StorageAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RentalDetailsTest : ServerTest() {
    /** Taps the first open rental on the main screen and opens the details screen that it asks for. */
    private fun detailsOfFirstRental(): RentalDetailsActivity {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.requireViewById<TextView>(R.id.text_open_rentals_count).text == "(2)" }
        rows(main.requireViewById(R.id.recycler_open_rentals))[0].performClick()
        // The adapter starts the details screen with the application context, so the intent is
        // recorded on the application's shadow, not on the main screen's.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RentalDetailsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(RentalDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun tappedRentalIsShown() {
        // The layout's root is the first child of android.R.id.content, so binding that root
        // reaches the screen's views from outside.
        val b = ActivityRentalDetailsBinding.bind(detailsOfFirstRental().requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // These are the values of rental 9001 in the server's data, the first of Alice's open
        // rentals.
        assertEquals(listOf("9001", "23456", "7", "Testcity", "4711", "101", "Central Station"),
            listOf(b.rentalDetailsDetailsId, b.rentalDetailsDetailsBikeId, b.rentalDetailsDetailsCityId,
                b.rentalDetailsDetailsCityName, b.rentalDetailsDetailsLockCode, b.rentalDetailsDetailsStartStationId,
                b.rentalDetailsDetailsStartStationAddress).map { it.text.toString() })
        assertTrue(b.rentalDetailsDetailsStartTime.text.isNotEmpty())
    }

    @Test
    fun openLockReachesTheServer() {
        detailsOfFirstRental().requireViewById<Button>(R.id.rental_details_button_open_lock).performClick()
        assertEquals("Lock of bike #23456 opened", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun openLockOfAnotherUsersRentalShowsTheServersError() {
        logIn()
        // Id 1 is not an open rental of Alice, so the server refuses to open its lock and answers
        // 404.
        val intent = Intent(RuntimeEnvironment.getApplication(), RentalDetailsActivity::class.java)
            .putExtra("rental", """{"id": 1, "bike": "34567", "start_place": 101}""")
        val details = Robolectric.buildActivity(RentalDetailsActivity::class.java, intent).setup().get()
        details.requireViewById<Button>(R.id.rental_details_button_open_lock).performClick()
        assertEquals("Could not open the lock: 404 No open rental 1 of this user", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun startStationIsBookmarked() {
        val details = detailsOfFirstRental()
        details.requireViewById<Button>(R.id.rental_details_button_bookmark_station).performClick()
        val intent = shadowOf(details).nextStartedActivity
        // The bookmark screen is built from the intent that the details screen started, so it gets
        // the station id 101 from there.
        val bookmark = Robolectric.buildActivity(BookmarkStationActivity::class.java, intent).setup().get()
        assertEquals("101", bookmark.requireViewById<EditText>(R.id.edit_station_id).text.toString())
        bookmark.requireViewById<Button>(R.id.button_bookmark_station).performClick()
        // Robolectric gives each test fresh preferences, so 101 must be the only id stored.
        assertEquals(setOf(101), StorageAdapter(bookmark).getBookmarkedStationIDs())
        assertTrue(bookmark.isFinishing)
    }

    @Test
    fun emptyStationIdShowsItsErrorAndStoresNothing() {
        // The screen opens without an intent, so the station field starts empty.
        val bookmark = Robolectric.buildActivity(BookmarkStationActivity::class.java).setup().get()
        val field = bookmark.requireViewById<EditText>(R.id.edit_station_id)
        bookmark.requireViewById<Button>(R.id.button_bookmark_station).performClick()
        assertEquals(bookmark.getString(R.string.error_field_required), field.error)
        assertEquals(setOf<Int>(), StorageAdapter(bookmark).getBookmarkedStationIDs())
        assertFalse(bookmark.isFinishing)
    }
}
