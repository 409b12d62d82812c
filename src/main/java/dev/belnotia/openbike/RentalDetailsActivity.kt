/*
 * Shows one rental passed in as JSON and lets the user open its bike's lock or bookmark the
 * station where it started. onCreate decodes the rental, fills the detail fields and wires two
 * buttons. The lock button blocks on a POST built from the API key, the stored login key and the
 * rental ID, then reports the result in a toast. The bookmark button passes the start station's ID
 * to BookmarkStationActivity as a string extra.
 */
package dev.belnotia.openbike

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import dev.belnotia.openbike.adapter.formatStartTime
import dev.belnotia.openbike.data.OpenLock200
import dev.belnotia.openbike.data.OpenLock4xx
import dev.belnotia.openbike.data.OpenLockRequest
import dev.belnotia.openbike.data.Rental
import dev.belnotia.openbike.databinding.ActivityRentalDetailsBinding
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private const val TAG = "RentalDetailsActivity"

class RentalDetailsActivity : AppCompatActivity() {

    val json = Json(builderAction = jsonConfig)
    private val client = HttpClient(CIO) {
        install(ContentNegotiation) {
            json(this@RentalDetailsActivity.json)
        }
    }
    private lateinit var b: ActivityRentalDetailsBinding
    private lateinit var p: SharedPreferences
    private lateinit var rental: Rental

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityRentalDetailsBinding.inflate(layoutInflater)
        setContentView(b.root)

        p = getSharedPreferences("persistence", MODE_PRIVATE)

        // The rental comes as JSON in the "rental" extra (see OpenRentalsAdapter)
        rental = json.decodeFromString(intent.getStringExtra("rental")!!)
        // Nullable numeric fields turn into null text through ?.toString(), which leaves those
        // views empty.
        b.rentalDetailsDetailsId.text = rental.id?.toString()
        b.rentalDetailsDetailsBikeId.text = rental.bike
        b.rentalDetailsDetailsCityId.text = rental.city_id?.toString()
        b.rentalDetailsDetailsCityName.text = rental.city
        b.rentalDetailsDetailsLockCode.text = rental.code
        b.rentalDetailsDetailsStartStationId.text = rental.start_place?.toString()
        b.rentalDetailsDetailsStartStationAddress.text = rental.start_place_name
        // Uses the same formatStartTime as the adapter package.
        b.rentalDetailsDetailsStartTime.text = formatStartTime(rental.start_time)

        b.rentalDetailsButtonOpenLock.setOnClickListener { openLock() }

        // Bookmark the station where the rental started
        b.rentalDetailsButtonBookmarkStation.setOnClickListener {
            // A null start_place puts a null stationID extra.
            startActivity(Intent(this, BookmarkStationActivity::class.java)
                .putExtra("stationID", rental.start_place?.toString()))
        }
    }

    /**
     * runBlocking holds the calling thread until the lock reply has been handled.
     */
    private fun openLock() = runBlocking {
        // A null rental id sends a null rental, and a missing stored login key is sent as null.
        val request = json.encodeToString(OpenLockRequest(
            getString(R.string.apikey),
            true,
            p.getString(getString(R.string.PREF_LOGINKEY), null),
            rental = rental.id?.toInt()
        ))
        val response = client.post(getString(R.string.api_base) + getString(R.string.api_open_lock)) {
            setBody(request)
        }
        Log.d(TAG, "openLock for rental ${rental.id}: ${response.status}")

        when (response.status) {
            HttpStatusCode.OK -> {
                // The toast names the bike from the stored rental, not from the reply.
                response.body<OpenLock200>()
                Toast.makeText(this@RentalDetailsActivity, "Lock of bike #${rental.bike} opened", Toast.LENGTH_LONG).show()
            }
            else -> {
                // Every non-OK status is read as OpenLock4xx, and its error code and message are
                // shown.
                val error = response.body<OpenLock4xx>().error
                Toast.makeText(this@RentalDetailsActivity, "Could not open the lock: ${error.code} ${error.message}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
