/*
 * Checks in Robolectric that a plain launch with no stored token lands on the login destination
 * and shows its Login button.
 */
package com.example.lms_student

import android.os.Looper
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsSignIn() {
        launchMain().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()
            assertEquals(R.id.navigation_login, activity.navController().currentDestination?.id)
            assertEquals("Login", activity.findViewById<Button>(R.id.btnLogin).text.toString())
        }
    }
}
