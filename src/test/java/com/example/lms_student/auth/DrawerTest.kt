/*
 * Tests the navigation drawer of MainActivity: its header, logout from the drawer menu, the drawer
 * lock on the sign-in screen, and what a 401 reply does to the session. Each test sets replies on
 * the LmsServer rule, signs in or not, and runs the activity inside use, so the scenario is closed
 * at the end. storedToken reads login_token straight from the "lms_student_prefs" shared
 * preferences. This is how the tests tell whether a session survived.
 */
package com.example.lms_student.auth

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import com.example.lms_student.LmsServer
import com.example.lms_student.R
import com.example.lms_student.launchMain
import com.example.lms_student.navController
import com.example.lms_student.profile.profileJson
import com.example.lms_student.signedIn
import com.example.lms_student.waitUntil
import com.google.android.material.navigation.NavigationView
import java.time.Duration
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
class DrawerTest {
    @get:Rule val server = LmsServer()

    /**
     * Returns null when no token is stored, which the tests take to mean signed out.
     */
    private fun storedToken() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("lms_student_prefs", Context.MODE_PRIVATE).getString("login_token", null)

    /**
     * An empty category list, so the home screen loads without any rows from the server.
     */
    private val categories = """{"status":true,"message":"ok","data":{"studeymaterialCategories":[]}}"""

    @Test
    fun headerShowsStudentAndLogoutReturnsToSignIn() {
        server.reply("profile", profileJson())
        server.reply("studymaterialCategories", categories)
        server.reply("logout", """{"status":true,"message":"Logged out successfully"}""")
        signedIn()
        launchMain().use { controller ->
            val activity = controller.get()
            activity.navController().navigate(R.id.navigation_home)
            val navView = activity.findViewById<NavigationView>(R.id.nav_view)
            val header = navView.getHeaderView(0).findViewById<TextView>(R.id.tvUserName)
            // The header name is filled only once the profile reply has been handled, so the test
            // waits for it.
            waitUntil { header.text.toString() == "Asha Roy" }

            // performIdentifierAction runs the logout item's handler as a tap on it would.
            navView.menu.performIdentifierAction(R.id.nav_logout, 0)
            waitUntil { activity.navController().currentDestination?.id == R.id.navigation_login }
            assertEquals("Logged out successfully", ShadowToast.getTextOfLatestToast())
            assertEquals("Bearer test-token", server.requestsTo("logout").single().getHeader("Authorization"))
            // A successful logout clears the stored token. It also leaves the sign-in screen with
            // no back-stack entry below it.
            assertNull(storedToken())
            assertNull(activity.navController().previousBackStackEntry)
        }
    }

    @Test
    fun drawerIsLockedOnTheSignInScreenOnly() {
        server.reply("login", """{"status":true,"message":"ok",
            "data":{"user_id":7,"login_token":"tok-7","password_changed":"1"}}""")
        server.reply("profile", profileJson())
        server.reply("studymaterialCategories", categories)
        launchMain().use { controller ->
            val activity = controller.get()
            val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            // Before sign-in the drawer is locked closed and the toolbar shows no navigation icon.
            assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))
            assertNull(toolbar.navigationIcon)

            activity.findViewById<EditText>(R.id.etStudentId).setText("STU002")
            activity.findViewById<EditText>(R.id.etPassword).setText("secret456")
            activity.findViewById<Button>(R.id.btnLogin).performClick()
            waitUntil { activity.navController().currentDestination?.id == R.id.navigation_home }
            assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START))
            // After sign-in the toolbar holds exactly one ImageButton, the drawer toggle, so
            // single() also checks that it appeared.
            toolbar.children.filterIsInstance<ImageButton>().single().performClick()
            // Advancing the clock by a second lets the drawer's opening animation run its course.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Robolectric draws no frames: this is the frame that ends the drawer's slide.
            drawer.computeScroll()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        }
    }

    @Test
    fun refusedLogoutKeepsTheSession() {
        server.reply("profile", profileJson())
        server.reply("studymaterialCategories", categories)
        signedIn()
        launchMain().use { controller ->
            val activity = controller.get()
            activity.navController().navigate(R.id.navigation_home)
            val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
            // Each logout reply is set right before its tap. A status false reply puts the
            // server's message in the toast.
            server.reply("logout", """{"status":false,"message":"Already logged out"}""")
            menu.performIdentifierAction(R.id.nav_logout, 0)
            waitUntil { ShadowToast.getTextOfLatestToast() == "Already logged out" }
            // With HTTP 500 the toast begins with "Logout failed: ", and the rest of its text is
            // not checked.
            server.reply("logout", """{"status":false,"message":"x"}""", code = 500)
            menu.performIdentifierAction(R.id.nav_logout, 0)
            waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Logout failed: ") == true }
            // Neither failed logout leaves home or touches the stored token.
            assertEquals(R.id.navigation_home, activity.navController().currentDestination?.id)
            assertEquals("test-token", storedToken())
        }
    }

    @Test
    fun unauthorizedReplyClearsTheStoredToken() {
        server.reply("profile", """{"status":false,"message":"Unauthenticated"}""", code = 401)
        // The token passed here is the one the profile request must carry in its Bearer header.
        signedIn("old-token")
        launchMain().use { controller ->
            controller.get().navController().navigate(R.id.navigation_profile)
            // A 401 reply clears the stored token, and the test waits for that before inspecting
            // the request.
            waitUntil { storedToken() == null }
            val request = server.requestsTo("profile").first()
            assertEquals("Bearer old-token", request.getHeader("Authorization"))
            // The failure toast starts with the status code.
            waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Failed: 401") == true }
            assertEquals(1, server.requestsTo("profile").size) // not retried
        }
    }
}
