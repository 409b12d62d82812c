/*
 * Gives Robolectric tests a new test server for each test, started before the test and stopped
 * after it. It also offers two helpers: logIn writes the stored login of the account Alice, and
 * waitFor drives the main looper until a condition holds.
 */
package dev.belnotia.openbike

import android.content.Context
import android.os.Looper
import apiserver.ApiServer
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tests against a fresh stand-in API server. */
abstract class ServerTest {
    protected lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() = server.stop()

    /** Stores the login of the stand-in's account "Alice", as a login does. */
    protected fun logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("persistence", Context.MODE_PRIVATE).edit()
            .putString("loginkey", "alicekey0001").putString("screen_name", "Alice")
            .putString("mobile", "4915112345678").commit()
    }

    /** Runs the main looper until [done] holds, as the app's coroutines finish their requests. */
    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The loop polls every 10 ms, and the check fails the test with "timed out" after 10
            // seconds.
            Thread.sleep(10)
        }
    }
}
