/*
 * Shows a phone and PIN form, checks that both are filled in, then posts a JSON login request
 * through a ktor client and branches on the HTTP status. On 200 it writes the login key, screen
 * name and mobile number into the "persistence" preferences and starts MainActivity. On 403 or 404
 * it shows the server's error message, and on any other status it logs the response. The form is
 * disabled while an attempt runs and re-enabled once it ends. onClick clears the same three
 * preference keys and relaunches MainActivity.
 */
package dev.belnotia.openbike

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import dev.belnotia.openbike.databinding.ActivityLoginBinding
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private const val TAG = "LoginActivity"

class LoginActivity : AppCompatActivity() {
    private lateinit var b: ActivityLoginBinding
    private lateinit var p: SharedPreferences

    /**
     * Unknown keys in a reply are ignored, so extra server fields do not fail decoding into
     * Login200, Login403 or Login404.
     */
    val json = Json { ignoreUnknownKeys = true }
    /**
     * The client decodes reply bodies with the json instance above, which is what
     * response.body<T>() relies on.
     */
    private val client = HttpClient(CIO) {
        install(ContentNegotiation) {
            json(this@LoginActivity.json)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) = runBlocking {
        super.onCreate(savedInstanceState)
        b = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(b.root)

        // The same preferences file and keys are cleared again in onClick.
        p = getSharedPreferences("persistence", MODE_PRIVATE)

        // Set up the login form.
        b.editTextPin.setOnEditorActionListener { textView, id, keyEvent ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                // The keyboard's Done action runs the same path as the sign-in button; returning
                // true consumes the event.
                attemptLogin()
                return@setOnEditorActionListener true
            }
            false
        }

        b.buttonSignIn.setOnClickListener { attemptLogin() }
    }

    /**
     * Restores the phone and numeric-password input types, undoing disableInput.
     */
    private fun enableInput() {
        b.editTextPhone.setRawInputType(InputType.TYPE_CLASS_PHONE)
        b.editTextPin.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        b.editTextPhone.isEnabled = true
        b.editTextPin.isEnabled = true
        b.buttonSignIn.isClickable = true
        b.buttonSignIn.isEnabled = true
    }

    /**
     * TYPE_NULL plus disabling blocks edits and repeat taps while a request is running.
     */
    private fun disableInput() {
        b.editTextPhone.setRawInputType(InputType.TYPE_NULL)
        b.editTextPin.setRawInputType(InputType.TYPE_NULL)
        b.editTextPhone.isEnabled = false
        b.editTextPin.isEnabled = false
        b.buttonSignIn.isClickable = false
        b.buttonSignIn.isEnabled = false
    }

    private fun resetInputErrors() {
        // Reset errors.
        b.editTextPhone.error = null
        b.editTextPin.error = null
    }

    /**
     * runBlocking makes the caller wait until the response has been handled before control
     * returns.
     */
    private fun attemptLogin() = runBlocking {
        disableInput()

        resetInputErrors()

        // Store values at the time of the login attempt.
        val phone = b.editTextPhone.text.toString()
        val pin = b.editTextPin.text.toString()

        var cancel = false
        // The PIN check runs second, so if both fields are empty the focus ends on the PIN field.
        var focusView: EditText = b.editTextPhone

        if (phone.isEmpty()) {
            b.editTextPhone.error = getString(R.string.error_field_required)
            focusView = b.editTextPhone
            cancel = true
        }

        if (pin.isEmpty()) {
            b.editTextPin.error = getString(R.string.error_field_required)
            focusView = b.editTextPin
            cancel = true
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView.requestFocus()
            // The form is re-enabled here because no request is sent and the user must correct the
            // fields.
            enableInput()
        } else {
            // The body is encoded to a string with the default Json, so setBody sends that string
            // as it is.
            val request = Json.encodeToString(LoginRequest(
                true,
                this@LoginActivity.getString(R.string.apikey),
                mobile = phone,
                pin = pin
            ))
            // The endpoint is the base resource followed by the login path resource.
            val url = getString(R.string.api_base) + getString(R.string.api_login)

            val response = client.post {
                url(url)
                setBody(request)
            }

            when (response.status) {
                HttpStatusCode.OK -> {
                    val body = response.body<Login200>()
                    Toast.makeText(this@LoginActivity, getString(R.string.login_success), Toast.LENGTH_LONG).show()

                    p.edit {
                        // If user is null, each key is written as null, which removes it from the
                        // preferences.
                        putString(getString(R.string.PREF_LOGINKEY), body.user?.loginkey)
                        putString(getString(R.string.PREF_SCREEN_NAME), body.user?.screen_name)
                        putString(getString(R.string.PREF_MOBILE), body.user?.mobile)
                    }

                    // The login screen stays on the back stack, because it is not finished here.
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                }
                HttpStatusCode.NotFound -> {
                    val errorMessage = response.body<Login404>().error.message
                    Toast.makeText(this@LoginActivity, getString(R.string.login_failed) + ": " + errorMessage, Toast.LENGTH_LONG).show()
                }
                HttpStatusCode.Forbidden -> {
                    val errorMessage = response.body<Login403>().error.message
                    Toast.makeText(this@LoginActivity, getString(R.string.login_failed) + ": " + errorMessage, Toast.LENGTH_LONG).show()
                }
                else -> {
                    // The whole response object is logged, since no body type is known for this
                    // status.
                    Log.e(TAG, "login: Unknown response!\n$response")
                    Toast.makeText(this@LoginActivity, "Unknown error occurred when trying to log in", Toast.LENGTH_LONG).show()
                }
            }

            // Only the endpoint path and the status are logged, not the phone number or the PIN.
            Log.d(TAG, """
            === API CALL / RESPONSE ===
            REQUEST: ${getString(R.string.api_login)}
            RESPONSE: ${response.status}
        """.trimIndent())

            // Input is re-enabled after every status, including success.
            enableInput()
        }
    }

    /**
     * Logout writes null for all three keys, then finishes this screen before starting
     * MainActivity.
     */
    fun onClick(item: MenuItem) {
        if (item.itemId == R.id.nav_logout_item) {
            p.edit {
                putString(getString(R.string.PREF_LOGINKEY), null)
                putString(getString(R.string.PREF_SCREEN_NAME), null)
                putString(getString(R.string.PREF_MOBILE), null)
            }

            // Close activity and then switch
            val intent = Intent(this, MainActivity::class.java)
            finish()
            startActivity(intent)
        }
    }
}
