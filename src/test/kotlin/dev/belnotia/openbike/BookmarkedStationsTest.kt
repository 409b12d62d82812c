/*
 * Checks that station ids bookmarked in storage appear on the main screen as their stations from
 * the test server, each with its name and the number of bikes still free.
 */
package dev.belnotia.openbike

import android.view.View
import dev.belnotia.openbike.databinding.ItemBookmarkedStationBinding
import dev.belnotia.openbike.utils.StorageAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BookmarkedStationsTest : ServerTest() {
    @Test
    fun bookmarkedIdsAreShownAsTheirStations() {
        logIn()
        // Ids 101 and 103 are stored before the main screen is built, so its first load already
        // finds them.
        StorageAdapter(RuntimeEnvironment.getApplication()).run {
            addBookmarkedStation(101)
            addBookmarkedStation(103)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The test takes the placeholder's hiding as the sign that the stations have arrived, and
        // waits for it before it reads the rows.
        waitFor { main.requireViewById<View>(R.id.placeholder_bookmarked_stations).visibility == View.GONE }

        val items = rows(main.requireViewById(R.id.recycler_bookmarked_stations)).map { ItemBookmarkedStationBinding.bind(it) }
        assertEquals(listOf("101", "103"), items.map { it.textStationId.text.toString() })
        assertEquals(listOf("Central Station", "Harbour"), items.map { it.textStationName.text.toString() })
        // Bike 23456 of Central Station is rented.
        assertEquals(listOf("2", "1"), items.map { it.textAvailableBikes.text.toString() })
    }
}
