/*
 * Checks the rent screen against the test server and the scanner stub. A scanned bike code fills
 * the bike field and the button rents that bike. The camera permission answer starts or releases
 * the preview, and the button takes only five or six plain digits. A code from another address is
 * refused, and server errors or a missing login are reported. The helpers open the screen, reach
 * its scanner through the scanner view, and wrap text as a decoded QR code.
 */
package dev.belnotia.openbike

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Button
import android.widget.EditText
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import dev.belnotia.openbike.data.RentRequest
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RentTest : ServerTest() {
    private fun open() = Robolectric.buildActivity(RentActivity::class.java).setup().get()

    private fun RentActivity.scanner(): CodeScanner = requireViewById<CodeScannerView>(R.id.code_scanner_view).codeScanner!!

    private fun qrCode(text: String) = Result(text, null, null, BarcodeFormat.QR_CODE)

    @Test
    fun scannedBikeIsRented() {
        logIn()
        val rent = open()
        // decode() ignores frames while the preview is stopped, so this relies on the screen
        // having started the preview when it opened.
        rent.scanner().decode(qrCode("https://nxtb.it/12345"))
        assertEquals("12345", rent.requireViewById<EditText>(R.id.text_rent_bike_id).text.toString())
        rent.requireViewById<Button>(R.id.button_rent_bike).performClick()
        assertEquals("Success: Rented bike #12345", ShadowToast.getTextOfLatestToast())
        assertTrue(rent.isFinishing)
    }

    @Test
    fun cameraPermissionStartsOrReleasesThePreview() {
        val rent = open()
        assertEquals(Manifest.permission.CAMERA, shadowOf(rent).lastRequestedPermission.requestedPermissions[0])
        val scanner = rent.scanner()
        // The answer to request code 100 is a denial first, which must release the camera, and
        // then a grant, which must start the preview again.
        rent.onRequestPermissionsResult(100, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(scanner.isReleased)
        rent.onRequestPermissionsResult(100, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(scanner.isPreviewActive)
    }

    @Test
    fun rentButtonTakesFiveOrSixDigitsOnly() {
        val rent = open()
        val field = rent.requireViewById<EditText>(R.id.text_rent_bike_id)
        val button = rent.requireViewById<Button>(R.id.button_rent_bike)
        // Each text is also the assertion's message, so a failure names its input; non-ASCII
        // digits must keep the button disabled too.
        for ((text, enabled) in listOf("1234" to false, "12345" to true, "123456" to true, "1234567" to false,
                "12a45" to false, "١٢٣٤٥" to false, "" to false)) {
            field.setText(text)
            assertEquals(text, enabled, button.isEnabled)
        }
    }

    @Test
    fun codeOfNoBikeIsRefusedAndScanningGoesOn() {
        val rent = open()
        rent.scanner().decode(qrCode("https://example.org/12345"))
        assertEquals(rent.getString(R.string.rent_bad_qr_code), ShadowToast.getTextOfLatestToast())
        assertEquals("", rent.requireViewById<EditText>(R.id.text_rent_bike_id).text.toString())
        // decode() stopped the preview, so an active preview here means the screen started it
        // again after refusing the code.
        assertTrue(rent.scanner().isPreviewActive)
    }

    @Test
    fun knownErrorKeepsTheScreenAndMissingLoginClosesIt() {
        logIn()
        val rent = open()
        rent.requireViewById<EditText>(R.id.text_rent_bike_id).setText("23456")
        rent.requireViewById<Button>(R.id.button_rent_bike).performClick()
        // Bike 23456 is already among Alice's open rentals, so the server answers 409 and the
        // screen stays open for another try.
        assertEquals("Known error: 409 Bike 23456 is already rented", ShadowToast.getTextOfLatestToast())
        assertFalse(rent.isFinishing)

        // Mode 0 is MODE_PRIVATE, and commit() writes at once, so the next click already finds no
        // key.
        rent.getSharedPreferences("persistence", 0).edit().remove("loginkey").commit()
        rent.requireViewById<Button>(R.id.button_rent_bike).performClick()
        assertEquals("User is not logged in!", ShadowToast.getTextOfLatestToast())
        assertTrue(rent.isFinishing)
    }

    @Test
    fun startPausedOptionIsSentUnderItsKey() {
        val request = RentRequest(apikey = "k", bike = 12345, start_paused = true)
        // When encoded with the app's jsonConfig, the option must go out under the key
        // start_paused, next to apikey and bike.
        assertEquals("""{"apikey":"k","bike":12345,"start_paused":true}""", Json(builderAction = jsonConfig).encodeToString(request))
    }
}
