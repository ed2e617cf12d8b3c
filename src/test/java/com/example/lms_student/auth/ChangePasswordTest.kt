/*
 * Drives the change-password screen of MainActivity under Robolectric, against the LmsServer rule.
 * The rule is given a JSON reply for each endpoint and records every request it receives.
 * openChangePassword signs in, launches the activity, opens the screen and waits for its submit
 * button. submit then fills both fields and clicks. The tests cover the local check for mismatched
 * entries, the exact request sent on success, the move to home, and how refusals and HTTP errors
 * appear as toasts.
 */
package com.example.lms_student.auth

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.example.lms_student.LmsServer
import com.example.lms_student.MainActivity
import com.example.lms_student.R
import com.example.lms_student.launchMain
import com.example.lms_student.navController
import com.example.lms_student.profile.profileJson
import com.example.lms_student.signedIn
import com.example.lms_student.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @get:Rule val server = LmsServer()

    /**
     * Both fields are set before the click, so the screen reads them as a pair. The activity must
     * already show this screen, or the lookups return null.
     */
    private fun MainActivity.submit(password: String, confirm: String) {
        findViewById<EditText>(R.id.etNewPassword).setText(password)
        findViewById<EditText>(R.id.etConfirmPassword).setText(confirm)
        findViewById<Button>(R.id.btnSubmit).performClick()
    }

    private fun openChangePassword(): MainActivity {
        signedIn()
        val activity = launchMain().get()
        activity.navController().navigate(R.id.changePasswordFragment)
        // The button can still be missing right after navigate, so the helper waits until the
        // screen's view holds it.
        waitUntil { activity.findViewById<Button>(R.id.btnSubmit) != null }
        return activity
    }

    @Test
    fun differentEntriesAreRefusedAndSuccessReturnsHome() {
        server.reply("studymaterialCategories", """{"status":true,"message":"ok","data":null}""")
        server.reply("profile", profileJson())
        server.reply("changePassword",
            """{"status":true,"message":"Password changed successfully","data":{"password_changed":"1"}}""")
        val activity = openChangePassword()
        // Entries that differ are refused before any request is made: there is a toast, and
        // changePassword receives no request.
        activity.submit("newpass1", "newpass2")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Passwords do not match" }
        assertEquals(0, server.requestsTo("changePassword").size)

        // The trailing space in the first entry is trimmed before the two entries are compared and
        // sent, as the body checked below shows.
        activity.submit("newpass1 ", "newpass1")
        waitUntil { activity.navController().currentDestination?.id == R.id.navigation_home }
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())
        val request = server.requestsTo("changePassword").single()
        assertEquals("Bearer test-token", request.getHeader("Authorization"))
        // The body is compared as an exact string, so field order and any extra field would fail
        // the check.
        assertEquals("""{"password":"newpass1","confirm_password":"newpass1"}""", request.body.readUtf8())
        // Home is the root now: nothing to go back to.
        assertEquals(null, activity.navController().previousBackStackEntry)
    }

    @Test
    fun refusalsShowTheServersMessageOrTheHttpCode() {
        server.reply("profile", profileJson())
        val activity = openChangePassword()
        activity.navController().navigate(R.id.navigation_profile)
        waitUntil { activity.findViewById<Button>(R.id.btnSubmit) == null }
        // Popping back builds a fresh view of the screen, so the reply set next is the one this
        // view meets.
        activity.navController().popBackStack() // a new view
        server.reply("changePassword",
            """{"status":false,"message":"Password must be at least 6 characters long","data":null}""")
        waitUntil { activity.findViewById<Button>(R.id.btnSubmit) != null }
        activity.submit("abc", "abc")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Password must be at least 6 characters long" }
        // Idling runs any pending work first, so a toast that would come from the discarded view
        // has already been counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount()) // from the new view alone
        // With HTTP 500 the message in the body is ignored, and the toast shows the status code
        // instead.
        server.reply("changePassword", """{"status":false,"message":"ignored"}""", code = 500)
        activity.submit("abcdef", "abcdef")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Error: 500" }
        // A refused change leaves the user on this screen.
        assertEquals(R.id.changePasswordFragment, activity.navController().currentDestination?.id)
    }
}
