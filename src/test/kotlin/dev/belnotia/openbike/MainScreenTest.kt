/*
 * Checks the main screen of a logged-in user against the test server: the open-rentals list with
 * its count and placeholder, the drawer header, and logout from the drawer menu. The top-level
 * rows() lays a RecyclerView out at a fixed size so that its adapter binds the rows that fit. The
 * tests then read those rows through the item bindings, and other tests of this package use rows()
 * as well.
 */
package dev.belnotia.openbike

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationView
import dev.belnotia.openbike.databinding.ItemOpenRentalBinding
import dev.belnotia.openbike.databinding.NavHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Lays [list] out so that its adapter binds the rows, and gives the rows' views. */
fun rows(list: RecyclerView): List<View> {
    // The list is exactly 1080 wide and at most 1920 high, so a list taller than that yields only
    // the rows that fit.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : ServerTest() {
    @Test
    fun openRentalsAreListedWithTheirCountAndTheDrawerShowsTheLogin() {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val count = main.requireViewById<TextView>(R.id.text_open_rentals_count)
        // The count text appears once the rentals request returns; Alice has two open rentals in
        // the server's data.
        waitFor { count.text == "(2)" }

        val items = rows(main.requireViewById(R.id.recycler_open_rentals)).map { ItemOpenRentalBinding.bind(it) }
        assertEquals(listOf("23456", "45678"), items.map { it.textBikeId.text.toString() })
        assertEquals(listOf("Central Station", "Market Place"), items.map { it.textStartPlaceName.text.toString() })
        assertTrue(items.all { it.textStartTime.text.isNotEmpty() })
        assertEquals(View.GONE, main.requireViewById<View>(R.id.placeholder_open_rentals).visibility)

        val header = NavHeaderBinding.bind(main.requireViewById<NavigationView>(R.id.navigation_view).getHeaderView(0))
        assertEquals("Alice", header.drawerScreenname.text.toString())
        assertEquals("4915112345678", header.drawerMobile.text.toString())
        assertEquals("alice********", header.drawerLoginkey.text.toString())
        assertEquals("Version v1.2 (3)", header.drawerVersion.text.toString())
    }

    @Test
    fun logoutFromTheDrawerMenuDropsTheLoginKeyAndLeadsToLogin() {
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The drawer toggle gives the bottom bar its button.
        assertNotNull(main.requireViewById<BottomAppBar>(R.id.bottom_app_bar).navigationIcon)

        // Runs the logout item's handler as a tap on it would, without opening the drawer.
        main.requireViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.nav_logout_item, 0)
        assertNull(main.getSharedPreferences("persistence", Context.MODE_PRIVATE).getString("loginkey", null))
        assertTrue(main.isFinishing)
        val restart = shadowOf(main).nextStartedActivity
        // Logout finishes the main screen and starts it again. The new screen finds no stored key
        // and sends the user on to login.
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(restarted).nextStartedActivity.component!!.className)
    }
}
