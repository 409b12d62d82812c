/*
 * Shows the user's open rentals and bookmarked stations in two lists, and opens the login screen
 * when no login key is stored. onCreate binds the views, the drawer toggle and the click
 * listeners, and hands the two mutable lists to their adapters; onStart fills the drawer header
 * and starts both fetches. Each fetch runs in lifecycleScope and does its HTTP call on
 * Dispatchers.IO through the shared Ktor client. It refills its list in place only when the call
 * yields data, then shows either the list or its placeholder. Every rentals fetch reads the login
 * key from SharedPreferences, and logout clears it.
 */
package dev.belnotia.openbike

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dev.belnotia.openbike.adapter.BookmarkedStationsAdapter
import dev.belnotia.openbike.adapter.OpenRentalsAdapter
import dev.belnotia.openbike.data.GetOpenRentals200
import dev.belnotia.openbike.data.GetOpenRentalsRequest
import dev.belnotia.openbike.data.GetPlaceResponse
import dev.belnotia.openbike.data.Place
import dev.belnotia.openbike.data.Rental
import dev.belnotia.openbike.databinding.ActivityMainBinding
import dev.belnotia.openbike.databinding.NavHeaderBinding
import dev.belnotia.openbike.utils.StorageAdapter
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private const val TAG = "MainActivity"

class MainActivity : AppCompatActivity() {

    private lateinit var b: ActivityMainBinding
    private lateinit var p: SharedPreferences
    /**
     * Both lists go to their adapters by reference in onCreate, so the fetches only clear and
     * refill them in place and never reassign them; that way the adapters see the new data.
     */
    private var openRentals = arrayListOf<Rental>()
    private var bookmarkedStations = arrayListOf<Place>()
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * ignoreUnknownKeys lets reply bodies carry fields the data classes lack; the same instance
     * encodes request bodies and backs the client's content negotiation.
     */
    val json = Json { ignoreUnknownKeys = true }
    // Create an http client. Reuse for reduced overhead.
    private val client = HttpClient(CIO) {
        install(ContentNegotiation) {
            json(json)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Preferences are loaded before super.onCreate so the login check can run first;
        // RentActivity and RentalDetailsActivity read the same file.
        p = getSharedPreferences("persistence", MODE_PRIVATE)
        // is the user not logged in? if so, go to login screen
        if (p.getString(getString(R.string.PREF_LOGINKEY), null).isNullOrEmpty()) {
            // Setup below still runs after LoginActivity is started, so this activity stays in the
            // back stack beneath it.
            startActivity(Intent(this, LoginActivity::class.java))
        }

        super.onCreate(savedInstanceState) // TODO: set theme poss here
        b = ActivityMainBinding.inflate(this.layoutInflater)
        setContentView(b.root)
        // set up nav drawer toggle
        actionBarDrawerToggle =
            ActionBarDrawerToggle(this, b.drawerLayout, b.bottomAppBar, R.string.nav_open_drawer, R.string.nav_close_drawer)
        b.drawerLayout.addDrawerListener(actionBarDrawerToggle)
        // syncState matches the toggle icon to the drawer's current open or closed state.
        actionBarDrawerToggle.syncState()

        // Set up FAB behavior
        b.fab.setOnClickListener {
            startActivity(Intent(this, RentActivity::class.java))
        }

        b.linearLayoutOpenRentalsHeader.setOnClickListener { // "Refresh icon" for open rentals
            fetchOpenRentalsAndUpdateList()
        }

        b.textBookmarkedStations.setOnClickListener { // "Refresh icon" for bookmarked stations
            fetchBookmarkedStationsAndUpdateList()
        }

        b.recyclerOpenRentals.layoutManager = LinearLayoutManager(this)
        // The adapters get the very list objects that the fetch methods later clear and refill.
        b.recyclerOpenRentals.adapter = OpenRentalsAdapter(openRentals, applicationContext)
        b.recyclerBookmarkedStations.layoutManager = LinearLayoutManager(this)
        b.recyclerBookmarkedStations.adapter = BookmarkedStationsAdapter(bookmarkedStations)
    }

    override fun onStart() {
        super.onStart()
        // Rechecked on each start, so coming back here without a stored key opens the login screen
        // again.
        if (p.getString(getString(R.string.PREF_LOGINKEY), null).isNullOrEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        // pre-fill the nav drawer for extra visual sanity by the user
        b.navigationView.getHeaderView(0).run {
            val n = NavHeaderBinding.bind(this)
            n.drawerScreenname.text = p.getString(getString(R.string.PREF_SCREEN_NAME), null)
            n.drawerMobile.text = p.getString(getString(R.string.PREF_MOBILE), null)
            // Only the first five characters of the key are shown, followed by eight asterisks; a
            // nine-character key shows as five characters and eight asterisks.
            n.drawerLoginkey.text = StringBuilder()
                .append(p.getString(getString(R.string.PREF_LOGINKEY), null)?.take(5))
                .append("********").toString()
            n.drawerVersion.text = getString(R.string.nav_drawer_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
        }

        // The two fetches run as separate coroutines, and each updates only its own list and
        // views.
        fetchOpenRentalsAndUpdateList()
        fetchBookmarkedStationsAndUpdateList()
    }

    /**
     * Empty items hide the list and show the placeholder without notifying the adapter; otherwise
     * the list is shown and its adapter is told that all data changed.
     */
    private fun updateViewWithPlaceholder(items: ArrayList<*>, itemsView: RecyclerView, placeholder: View) {
        if (items.isEmpty())  {
            itemsView.visibility = View.GONE
            placeholder.visibility = View.VISIBLE
        } else {
            itemsView.visibility = View.VISIBLE
            placeholder.visibility = View.GONE
            itemsView.adapter?.notifyDataSetChanged()
        }
    }

    private fun fetchBookmarkedStationsAndUpdateList() {
        // lifecycleScope runs this on the main thread, so the list changes and view updates below
        // happen there while the request itself switches to IO.
        lifecycleScope.launch {
            try {
                val places = apiRequestGetPlaces()
                // As with open rentals, a failed request keeps the stations in view.
                if (places != null) {
                    // Only places whose uid is among the stored bookmark IDs are kept, in API
                    // order; places 7, 9 and 12 with stored IDs 12 and 7 give stations 7 then 12.
                    val bookmarkedIDs = StorageAdapter(this@MainActivity).getBookmarkedStationIDs()
                    bookmarkedStations.clear()
                    bookmarkedStations.addAll(places.filter { it.uid in bookmarkedIDs })
                }
            } catch (e: Exception) {
                // Any exception, whether from the network or from parsing, is only logged, and the
                // previous stations stay in the list.
                Log.e(TAG, "ERROR: fetchBookmarkedStationsAndUpdateList\n$e")
            }
            // Runs after success, after a null result and after a caught exception alike.
            updateViewWithPlaceholder(bookmarkedStations, b.recyclerBookmarkedStations, b.placeholderBookmarkedStations)
        }
    }

    /**
     * All places of the API (countries, their cities, their places), or null on a non-OK status.
     */
    private suspend fun apiRequestGetPlaces(): List<Place>? {
        // The request and the body parsing run on Dispatchers.IO, and the result returns to the
        // caller's context.
        return withContext(Dispatchers.IO) {
            val response = client.get(getString(R.string.api_base) + getString(R.string.api_get_places))
            Log.d(TAG, "getPlacesResponse: ${response.status.value}")
            if (response.status == HttpStatusCode.OK) {
                // Missing countries, cities or places lists count as empty, so an OK reply with no
                // countries gives an empty list, not null.
                response.body<GetPlaceResponse>().countries.orEmpty()
                    .flatMap { it.cities.orEmpty() }.flatMap { it.places.orEmpty() }
            } else {
                null
            }
        }
    }

    private fun fetchOpenRentalsAndUpdateList() {
        lifecycleScope.launch {
            // The count shows "(...)" while the request is running.
            b.textOpenRentalsCount.text = "(...)" // TODO: use loading value
            try {
                val getOpenRentalsResponse = apiRequestGetOpenRentals()
                // A null result, from a 404 or any other non-OK status, leaves the previous
                // rentals in the list.
                if (getOpenRentalsResponse != null) {
                    Log.d(TAG, "apiRequestGetOpenRentals returned: $getOpenRentalsResponse")
                    openRentals.clear()
                    openRentals.addAll(getOpenRentalsResponse)
                    Log.d(TAG, "fetchOpenRentalsAndUpdateList State of openRentals after API Request: $openRentals")
                    b.recyclerOpenRentals.adapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Log.e(TAG, """
                    ERROR: fetchOpenRentalsAndUpdateList
                    $e
                """.trimIndent())
                // TODO: Display Snackbar / Toast about failed update of Open Rentals?
            }
            // The count is taken from the list after the attempt, so after a failure it shows the
            // number of rentals still in view.
            b.textOpenRentalsCount.text = getString(R.string.open_rental_count, openRentals.size) // TODO: use loading value
            updateViewWithPlaceholder(openRentals, b.recyclerOpenRentals, b.placeholderOpenRentals)
        }
    }

    private suspend fun apiRequestGetOpenRentals(): List<Rental>? {
        return withContext(Dispatchers.IO) {
            // A missing login key goes into the request as null.
            val loginkey = p.getString(getString(R.string.PREF_LOGINKEY), null)
            val getOpenRentalsRequestString = json.encodeToString(
                GetOpenRentalsRequest(true, getString(R.string.apikey), loginkey))

            // send the request; on success the response body is deserialized into GetOpenRentals200
            val getOpenRentalsResponse: HttpResponse = client.post(
                getString(R.string.api_base) + getString(R.string.api_get_open_rentals))
            {
                // The request body is the JSON text encoded above.
                setBody(getOpenRentalsRequestString)
            }
            Log.d(TAG, "getOpenRentalsResponse: ${getOpenRentalsResponse.status.value} ${
                getOpenRentalsResponse.bodyAsText()}")
            // Only 200 yields a list; 404 and every other status give null so the caller keeps the
            // old rentals.
            when (getOpenRentalsResponse.status) {
                HttpStatusCode.OK -> {
                    getOpenRentalsResponse.body<GetOpenRentals200>().run {
                        Log.d(TAG, "getOpenRentalsResponse (Data Class): $this")
                        rentalCollection
                    }
                }
                HttpStatusCode.NotFound -> {
                    Log.i(TAG, "getOpenRentals was unable to find the provided user (${
                        getOpenRentalsResponse.status.value}) - keeping old rentals in view")
                    null
                }
                else -> {
                    Log.e(TAG, """
                    API call 'getOpenRentals' returned an unexpected error code:
                    ===> ${getOpenRentalsResponse.status.value}
                    ===> ${getOpenRentalsResponse.status.description}
                    ===> Old rentals will remain in the view until the next refresh
                """.trimIndent())
                    null
                }
            }
        }
    }


    // TODO can probably move this
    fun onClick(item: MenuItem) {
        // user clicks the logout button -> wipe login key and restart MainActivity
        if (item.itemId == R.id.nav_logout_item) {
            // Storing null for the key makes the login checks in onCreate and onStart open the
            // login screen.
            p.edit {
                putString(getString(R.string.PREF_LOGINKEY), null)
            }
            // The activity is finished and relaunched so that the new instance runs its login
            // check from onCreate.
            val intent = Intent(this, MainActivity::class.java)
            finish() // not sure this works
            startActivity(intent)
        } else {
            // otherwise, show 'other button called' toast
            Toast.makeText(this, "Other button called onClick!", Toast.LENGTH_LONG).show()
        }
    }
}
