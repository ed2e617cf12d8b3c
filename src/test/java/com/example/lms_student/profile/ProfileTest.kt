/*
 * Exercises the profile screen inside MainActivity, with scripted "profile" and "updateProfile"
 * replies. openProfile signs in, navigates to the screen and blocks until the name field shows the
 * default profileJson name, so every test must register a matching "profile" reply first. The
 * tests cover the read-only display, an edit that uploads a picked picture as multipart data, and
 * a refused update. The refused update shows the server's message and never reloads.
 */
package com.example.lms_student.profile

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.example.lms_student.LmsServer
import com.example.lms_student.MainActivity
import com.example.lms_student.R
import com.example.lms_student.launchMain
import com.example.lms_student.navController
import com.example.lms_student.signedIn
import com.example.lms_student.waitUntil
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule val server = LmsServer()

    /**
     * The wait only ends once etNameInput shows "Asha Roy", so a profile reply with a different
     * name would make this hang.
     */
    private fun openProfile(): MainActivity {
        signedIn()
        val activity = launchMain().get()
        activity.navController().navigate(R.id.navigation_profile)
        waitUntil { activity.text(R.id.etNameInput) == "Asha Roy" }
        return activity
    }

    /**
     * Null-safe, so waitUntil can poll before the field exists or has text.
     */
    private fun MainActivity.text(id: Int) = findViewById<EditText>(id)?.text?.toString()

    private fun MainActivity.click(id: Int) = findViewById<android.view.View>(id).performClick()

    @Test
    fun profileShowsTheStoredValues() {
        server.reply("profile", profileJson())
        val activity = openProfile()
        assertEquals(
            listOf("Asha Roy", "Student Id: STU002", "asha@example.com", "9876543210",
                "3rd Semester", "UG", "Physics", "City College"),
            listOf(R.id.etName, R.id.edtStudentId, R.id.etEmailInput, R.id.etPhoneNo, R.id.etYearInput,
                R.id.etCourseCategory, R.id.etDept, R.id.etCollege).map { activity.text(it) })
        // Fields start locked until the edit icon is pressed.
        assertFalse(activity.findViewById<EditText>(R.id.etNameInput).isEnabled)
    }

    @Test
    fun editAndUpdateSendsFieldsAndPictureThenShowsReloadedValues() {
        server.reply("profile", profileJson())
        server.reply("updateProfile", profileJson(message = "Profile updated successfully"))
        val activity = openProfile()
        activity.click(R.id.imgEdit)
        assertTrue(activity.findViewById<EditText>(R.id.etNameInput).isEnabled)
        // Editing unlocks the personal fields, but the college field stays read-only.
        assertFalse(activity.findViewById<EditText>(R.id.etCollege).isEnabled)

        val picture = Uri.parse("content://com.example.gallery/picked/1")
        // These bytes are registered as the content of the picked URI, so the upload body can
        // later be searched for them verbatim.
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        shadowOf(activity.contentResolver).registerInputStream(picture, ByteArrayInputStream(bytes))
        activity.click(R.id.btnEditTopRight)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        // Sends the URI back under the picker's request code, as if the user had chosen this
        // picture.
        activity.activityResultRegistry.dispatchResult(pick.requestCode, picture)

        // The spaces are padding. The body check below expects plain "Asha R", so the screen must
        // trim the name before sending it.
        activity.findViewById<EditText>(R.id.etNameInput).setText(" Asha R ")
        activity.findViewById<EditText>(R.id.etEmailInput).setText("ar@example.com")
        activity.findViewById<EditText>(R.id.etPhoneNo).setText("9000000001")
        // Replacing the profile reply before Update means the reload that follows returns the new
        // values, and etName changing confirms that reload happened.
        server.reply("profile", profileJson(name = "Asha R", email = "ar@example.com", mobile = "9000000001"))
        activity.click(R.id.btnUpdate)
        waitUntil { activity.text(R.id.etName) == "Asha R" }
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("ar@example.com", activity.text(R.id.etEmailInput))
        assertEquals("9000000001", activity.text(R.id.etPhoneNo))

        val request = server.requestsTo("updateProfile").single()
        val body = request.body.readByteArray()
        // ISO-8859-1 maps each byte to exactly one char, so the binary picture bytes survive and
        // can be matched as text.
        val text = String(body, Charsets.ISO_8859_1)
        for ((name, value) in listOf("name" to "Asha R", "email" to "ar@example.com", "mobile" to "9000000001")) {
            assertTrue(text, Regex("name=\"$name\"[^\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n\\Q$value\\E\\r\\n").containsMatchIn(text))
        }
        assertTrue(text, text.contains("name=\"profile_pic\"; filename=\""))
        assertTrue(text.contains(String(bytes, Charsets.ISO_8859_1)))
        // The bearer token comes from signedIn.
        assertEquals("Bearer test-token", request.getHeader("Authorization"))
    }

    @Test
    fun refusedUpdateShowsItsMessageAndSendsNoPicture() {
        server.reply("profile", profileJson())
        server.reply("updateProfile",
            profileJson(status = false, message = "Please enter a valid email address"))
        val activity = openProfile()
        activity.click(R.id.imgEdit)
        activity.findViewById<EditText>(R.id.etEmailInput).setText("not-an-email")
        activity.click(R.id.btnUpdate)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please enter a valid email address" }
        // No picture was picked in this test, so the multipart body has no profile_pic part.
        assertFalse(server.requestsTo("updateProfile").single().body.readUtf8().contains("profile_pic"))
        // Still only the initial load, because a refused update does not fetch the profile again.
        assertEquals(1, server.requestsTo("profile").size) // no reload
        assertEquals(android.view.View.VISIBLE, activity.findViewById<Button>(R.id.btnChangePassword).visibility)
    }
}
