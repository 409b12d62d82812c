/*
 * Drives the login screen against the test server. The helper fills in the phone and PIN and
 * submits them either with the button or with the PIN field's done action. A right pair must store
 * the login key, screen name and phone number in the "persistence" preferences and open the main
 * screen. A wrong pair must show the server's message in a toast, and an empty phone must stop at
 * a field error.
 */
package dev.belnotia.openbike

import android.content.Context
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : ServerTest() {
    private fun login(phone: String, pin: String, imeDone: Boolean = false): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.requireViewById<EditText>(R.id.edit_text_phone).setText(phone)
        val pinField = activity.requireViewById<EditText>(R.id.edit_text_pin)
        pinField.setText(pin)
        if (imeDone) pinField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        else activity.requireViewById<View>(R.id.button_sign_in).performClick()
        return activity
    }

    @Test
    fun rightPhoneAndPinStoreTheLoginAndOpenMain() {
        // This pair belongs to the account Alice in the server's data, whose key is alicekey0001.
        val activity = login("4915112345678", "1234")
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast())
        val p = activity.getSharedPreferences("persistence", Context.MODE_PRIVATE)
        assertEquals("alicekey0001", p.getString("loginkey", null))
        assertEquals("Alice", p.getString("screen_name", null))
        assertEquals("4915112345678", p.getString("mobile", null))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedLoginsShowTheServersMessageAndEmptyFieldsSendNothing() {
        login("4910000000000", "1234")
        assertEquals("Login failed: No account with this phone number", ShadowToast.getTextOfLatestToast())

        // The pin field's "done" action logs in as the button does.
        val wrongPin = login("4915112345678", "0000", imeDone = true)
        assertEquals("Login failed: Wrong PIN", ShadowToast.getTextOfLatestToast())
        // The fields take input again, the PIN still as a number password.
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD,
            wrongPin.requireViewById<EditText>(R.id.edit_text_pin).inputType)

        // The toasts are cleared so that the count below sees only what the empty login shows.
        ShadowToast.reset()
        val empty = login("", "1234")
        assertEquals("This field is required", empty.requireViewById<EditText>(R.id.edit_text_phone).error)
        // The PIN is filled in, so only the phone field gets an error.
        assertNull(empty.requireViewById<EditText>(R.id.edit_text_pin).error)
        // No toast, no next screen and no stored key together show that the empty phone stopped
        // the login before any request went out.
        assertEquals(0, ShadowToast.shownToastCount())
        assertNull(shadowOf(empty).nextStartedActivity)
        assertNull(empty.getSharedPreferences("persistence", Context.MODE_PRIVATE).getString("loginkey", null))
    }
}
