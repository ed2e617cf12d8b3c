/*
 * Tests the sign-in screen that MainActivity shows when no token is stored. It checks the request
 * body, the screen reached after a successful reply, how each kind of failure is reported, and the
 * password visibility toggle. loginReply sets a successful login reply whose password_changed flag
 * picks the next screen. signIn fills the two fields and clicks the button. storedToken reads the
 * saved token from shared preferences, to check whether a session was kept.
 */
package com.example.lms_student.auth

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.example.lms_student.LmsServer
import com.example.lms_student.MainActivity
import com.example.lms_student.R
import com.example.lms_student.launchMain
import com.example.lms_student.navController
import com.example.lms_student.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val server = LmsServer()

    private fun storedToken() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("lms_student_prefs", Context.MODE_PRIVATE).getString("login_token", null)

    /**
     * A value of "1" leads to home and "0" leads to the change-password screen, as the next two
     * tests show.
     */
    private fun loginReply(passwordChanged: String) = server.reply("login",
        """{"status":true,"message":"Login successful",
           "data":{"user_id":7,"login_token":"tok-7","password_changed":"$passwordChanged"}}""")

    private fun MainActivity.signIn(id: String, password: String) {
        findViewById<EditText>(R.id.etStudentId).setText(id)
        findViewById<EditText>(R.id.etPassword).setText(password)
        findViewById<Button>(R.id.btnLogin).performClick()
    }

    @Test
    fun signInStoresTokenAndOpensHome() {
        loginReply("1")
        launchMain().use { controller ->
            val activity = controller.get()
            // The spaces around the id are trimmed, since the body must contain "STU002".
            activity.signIn(" STU002 ", "secret456")
            waitUntil { activity.navController().currentDestination?.id == R.id.navigation_home }
            assertEquals("tok-7", storedToken())
            val body = server.requestsTo("login").single().body.readUtf8()
            // Each piece is checked with contains, so field order does not matter. The body also
            // carries college_id "61", device_type "ANDROID" and an empty fcm_token.
            for (part in listOf("\"college_id\":\"61\"", "\"student_id\":\"STU002\"",
                    "\"password\":\"secret456\"", "\"device_type\":\"ANDROID\"", "\"fcm_token\":\"\"")) {
                // The body is passed as the assertion message, so a failure prints what was
                // actually sent.
                assertTrue(body, body.contains(part))
            }
        }
    }

    @Test
    fun firstSignInOpensChangePassword() {
        // "0" sends the user to change the password, yet the token is stored just as on a normal
        // sign-in.
        loginReply("0")
        launchMain().use { controller ->
            val activity = controller.get()
            activity.signIn("STU001", "pass@123")
            waitUntil { activity.navController().currentDestination?.id == R.id.changePasswordFragment }
            assertEquals("tok-7", storedToken())
        }
    }

    @Test
    fun failedSignInShowsMessageAndStays() {
        launchMain().use { controller ->
            val activity = controller.get()
            // The reply is set after launch, just before the click that uses it.
            server.reply("login", """{"status":false,"message":"Invalid student id or password","data":null}""")
            activity.signIn("STU001", "wrong")
            waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid student id or password" }
            // An HTTP error has no body to read, so the fixed text stands in for it.
            server.reply("login", """{"status":false,"message":"Server down"}""", code = 500)
            activity.signIn("STU001", "wrong")
            waitUntil { ShadowToast.getTextOfLatestToast() == "Login failed" }
            // A success without data is refused too.
            server.reply("login", """{"status":true,"message":"ok","data":null}""")
            activity.signIn("STU001", "pass@123")
            waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid user data" }
            // After all three failures the user is still on sign-in, the progress bar is hidden
            // again, and no token was stored.
            assertEquals(R.id.navigation_login, activity.navController().currentDestination?.id)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
            assertNull(storedToken())
        }
    }

    @Test
    fun passwordToggleShowsThenHides() {
        launchMain().use { controller ->
            val activity = controller.get()
            val password = activity.findViewById<EditText>(R.id.etPassword)
            val toggle = activity.findViewById<ImageView>(R.id.ivTogglePassword)
            password.setText("secret")
            // The first click shows the text: visible-password input type and the open-eye icon.
            // The cursor is kept at 6, the length of "secret".
            toggle.performClick()
            assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.inputType)
            assertEquals(R.drawable.ic_eye_open, shadowOf(toggle.drawable).createdFromResId)
            assertEquals(6, password.selectionStart)
            // The second click restores the hidden input type and the closed-eye icon.
            toggle.performClick()
            assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password.inputType)
            assertEquals(R.drawable.ic_eye_close, shadowOf(toggle.drawable).createdFromResId)
        }
    }
}
