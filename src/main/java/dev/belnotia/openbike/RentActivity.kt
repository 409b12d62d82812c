/*
 * Rents a bike by its ID, which the user either types in or scans as a QR code holding a URL. A
 * CodeScanner limited to QR codes writes the digits captured by regex into the bike ID field, and
 * a TextWatcher enables the rent button only for a five- or six-digit ID. The button's handler
 * blocks while it checks the network, reads the login key from SharedPreferences, posts a
 * RentRequest and answers the status with a toast. It closes the screen on success and on unlisted
 * statuses. Camera permission is requested on creation and on tapping the scanner, and the preview
 * follows resume, pause and the permission answer.
 */
package dev.belnotia.openbike

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.google.zxing.BarcodeFormat
import dev.belnotia.openbike.data.Rent200
import dev.belnotia.openbike.data.Rent4xx
import dev.belnotia.openbike.data.RentRequest
import dev.belnotia.openbike.databinding.ActivityRentBinding
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Passed with the camera request and checked again in onRequestPermissionsResult to recognise its
 * answer.
 */
private const val CAMERA_PERMISSION_REQUEST_CODE = 100
private const val TAG = "RentActivity"

/**
 * The JSON settings of the activities: reply bodies may carry keys that the data classes lack.
 */
val jsonConfig: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }

/**
 * Registers the activity's [RentActivity.json] for the client's content negotiation.
 */
fun ContentNegotiationConfig.clientNegotiation(activity: RentActivity) {
    json(activity.json)
}

class RentActivity : AppCompatActivity() {

    /**
     * Built from the shared jsonConfig and also handed to the client through clientNegotiation.
     */
    val json = Json(builderAction = jsonConfig)

    /**
     * The whole text must be an http or https URL on one fixed host, with an optional /b segment,
     * ending in at least five digits that are captured; a path of /b/123456 captures 123456, while
     * four digits do not match.
     */
    private val regex = "^https?://nxtb\\.it(?:/b)?/([0-9]{5,})$".toRegex()
    private lateinit var b: ActivityRentBinding

    private lateinit var codeScanner: CodeScanner

    private val client = HttpClient(CIO) {
        install(ContentNegotiation) {
            clientNegotiation(this@RentActivity)
        }
    }
    private lateinit var p: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityRentBinding.inflate(layoutInflater)
        setContentView(b.root)
        // The permission answer arrives asynchronously after onCreate returns, and by then
        // codeScanner below is initialized for onRequestPermissionsResult to use.
        checkCameraPermission()

        p = getSharedPreferences("persistence", MODE_PRIVATE)

        codeScanner = CodeScanner(this, b.codeScannerView)
        codeScanner.apply {
            this.formats = listOf(BarcodeFormat.QR_CODE)
            // The decode callback runs off the UI thread, so view changes and toasts go through
            // runOnUiThread.
            decodeCallback = DecodeCallback {
                fun notifyInvalidCode() = runOnUiThread {
                    Toast.makeText(this@RentActivity, getString(R.string.rent_bad_qr_code), Toast.LENGTH_LONG).show()
                }

                val fullMatch = regex.find(it.text)
                if (fullMatch != null) {
                    // Group 1 holds the captured digit run.
                    val bikeId = fullMatch.groups[1]?.value
                    if (!bikeId.isNullOrEmpty()) {
                        runOnUiThread { // This callback doesn't run on UI thread
                            // Setting the text fires the TextWatcher below, which decides the
                            // button state; a scanned seven-digit ID is shown but leaves the
                            // button disabled.
                            b.textRentBikeId.hint = ""
                            b.textRentBikeId.setText(bikeId)
                        }
                    } else {
                        notifyInvalidCode()
                        // The preview is restarted so that scanning continues after a rejected
                        // code.
                        codeScanner.stopPreview()
                        codeScanner.startPreview()
                    }
                } else {
                    notifyInvalidCode()
                    codeScanner.stopPreview()
                    codeScanner.startPreview()
                }
            }
            // SUPPRESS ignores scanner errors instead of reporting them.
            errorCallback = ErrorCallback.SUPPRESS
        }

        // Disable "Rent bike" button until a bike ID with 5-6 digits is entered manually
        b.textRentBikeId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Valid only when the text has five or six characters, all ASCII digits; "12345"
                // enables the button, while "1234a" or "1234567" disables it.
                if (s != null && s.isNotEmpty() && s.all { it in '0'..'9' } && s.length in 5..6) {
                    b.buttonRentBike.isEnabled = true
                    // Enabling and disabling also swap the button's tint and text colour between
                    // the primary and gray theme colours.
                    b.buttonRentBike.background.setTint(resources.getColor(R.color.primary, theme))
                    b.buttonRentBike.setTextColor(
                        resources.getColor(R.color.onPrimary, theme),
                    )
                } else {
                    b.buttonRentBike.isEnabled = false
                    b.buttonRentBike.background.setTint(resources.getColor(R.color.gb_gray, theme))
                    b.buttonRentBike.setTextColor(
                        resources.getColor(R.color.gb_gray_var, theme),
                    )
                }
            }
        })

        // Allow tapping the QR scanner to ask for camera permissions
        b.codeScannerView.setOnClickListener { checkCameraPermission() }

        // Rent bike button starts a rent attempt
        b.buttonRentBike.setOnClickListener {
            attemptRent()
        }
    }

    /**
     * Returns true if network is available
     */
    private suspend fun isNetworkAvailable(): Boolean {
        val host = getString(R.string.network_check_address)
        try {
            return client.get(host).status == HttpStatusCode.OK
        } catch (e: Exception) {
            Log.d(TAG, "isNetworkAvailable could not ping $host\n$e")
            return false
        }
    }

    /**
     * runBlocking makes the click handler wait on the calling thread until the network check and
     * the rent request have finished.
     */
    private fun attemptRent() = runBlocking {

        if (!isNetworkAvailable()) {
            Toast.makeText(baseContext, "No network connection!", Toast.LENGTH_LONG).show()
            return@runBlocking
        }

        val loginKey = p.getString(getString(R.string.PREF_LOGINKEY), null)
        if (loginKey.isNullOrEmpty()) {
            // Without a login key the screen closes before any rent request is sent.
            finish()
            Toast.makeText(baseContext, "User is not logged in!", Toast.LENGTH_LONG).show()
            return@runBlocking
        }

        val bikeId = try {
            // toInt throws on empty or non-numeric text, which is shown as a warning toast.
            b.textRentBikeId.text.toString().toInt()
        } catch (e: NumberFormatException) {
            // User did not enter an integer
            Toast.makeText(this@RentActivity, getString(R.string.warn_invalid_bikeid), Toast.LENGTH_LONG).show()
            return@runBlocking
        }

        // bike is passed by name and the other three arguments by position; the login key was
        // already checked to be non-empty.
        val rentRequest = RentRequest(true, getString(R.string.apikey), loginKey, bike = bikeId)
        val rentRequestJson = json.encodeToString(rentRequest)
        Log.d(TAG, "rentRequest for bike $bikeId")
        // The JSON text above is sent as the body of a POST.
        val rentResponse = client.request(getString(R.string.api_base) + getString(R.string.api_rent)) {
            setBody(rentRequestJson)
            method = HttpMethod.Post
        }
        Log.d(TAG, "rentResponse: ${rentResponse.status.value} ${rentResponse.bodyAsText()}")

        // On 200 the rented bike is read from the reply and the screen closes; the listed 4xx
        // statuses keep the screen open and show the API's error code and message; any other
        // status closes the screen.
        when (rentResponse.status) {
            HttpStatusCode.OK -> {
                val rentResponseReceived = rentResponse.body<Rent200>()
                finish()
                Toast.makeText(baseContext, "Success: Rented bike #${rentResponseReceived.rental.bike}", Toast.LENGTH_LONG).show()
            }

            // There are known errors expected here
            HttpStatusCode.Unauthorized,
            HttpStatusCode.PaymentRequired,
            HttpStatusCode.Forbidden,
            HttpStatusCode.NotFound,
            HttpStatusCode.NotAcceptable,
            HttpStatusCode.Conflict,
            HttpStatusCode.fromValue(418),
            HttpStatusCode.Locked,
            HttpStatusCode.FailedDependency,
            -> {
                val rentResponse4xx = rentResponse.body<Rent4xx>()
                Toast.makeText(baseContext, "Known error: ${rentResponse4xx.error.code} ${rentResponse4xx.error.message}", Toast.LENGTH_LONG).show()
            }

            // Unknown error
            else -> {
                finish()
                Log.e(TAG, "attemptRent: Unknown response!\n$rentResponse")
                Toast.makeText(baseContext, "Unknown error occurred when trying to rent bike", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Does nothing when CAMERA is already granted; otherwise it requests it with the code that
     * onRequestPermissionsResult checks.
     */
    private fun checkCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED -> {}

            else -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                // A grant starts the preview; a denial, or an empty result from a cancelled
                // request, releases the camera.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    codeScanner.startPreview()
                } else {
                    codeScanner.releaseResources()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The preview restarts on every resume and the camera is released on every pause, so the
        // camera is held only while this screen is in front.
        codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }
}
