/*
 * Tests the home screen: the profile header, and the category cards built from the
 * studymaterialCategories reply with an Assignments card added after the server's rows. openHome
 * signs in, launches the activity and navigates home. cards and title read the list and the title
 * of a row. Tapping a card opens a screen only for some categories. A refused fetch shows a toast
 * for each view that asked, and a view rebuilt after popBackStack fetches again.
 */
package com.example.lms_student.home

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class HomeTest {
    @get:Rule val server = LmsServer()

    /**
     * Three categories from the server plus the added Assignments card make the four rows the
     * tests wait for.
     */
    private val categories = """{"status":true,"message":"Categories found","data":{"studeymaterialCategories":[
        {"id":1,"name":"Study Materials","slug":"study-materials"},
        {"id":2,"name":"Useful Links","slug":"useful-links"},
        {"id":5,"name":"University Question Papers","slug":"university-question-paper"}]}}"""

    private fun openHome(): MainActivity {
        signedIn()
        val activity = launchMain().get()
        activity.navController().navigate(R.id.navigation_home)
        return activity
    }

    private fun MainActivity.cards() = findViewById<RecyclerView>(R.id.rvCategories)

    /**
     * getChildAt indexes laid-out child views. These match adapter positions only while the list
     * is unscrolled and every row is laid out.
     */
    private fun RecyclerView.title(i: Int) =
        getChildAt(i).findViewById<TextView>(R.id.categoryTitle).text.toString()

    @Test
    fun homeShowsProfileHeaderAndCategoriesWithAssignmentsLast() {
        server.reply("profile", profileJson())
        server.reply("studymaterialCategories", categories)
        val activity = openHome()
        waitUntil { activity.cards().childCount == 4 }
        val rv = activity.cards()
        assertEquals(listOf("Study Materials", "Useful Links", "University Question Papers", "Assignments"),
            (0 until 4).map { rv.title(it) })
        // The second row, "useful-links", gets its own icon resource.
        val icon = rv.getChildAt(1).findViewById<ImageView>(R.id.categoryIcon).drawable
        assertEquals(R.drawable.ic_useful_links, shadowOf(icon).createdFromResId)
        waitUntil { activity.findViewById<TextView>(R.id.tvName).text.toString() == "Asha Roy" }
        // Each header line adds a fixed prefix to the value taken from profileJson.
        assertEquals("Student ID: STU002", activity.findViewById<TextView>(R.id.tvStudentId).text.toString())
        assertEquals("Semester: 3rd Semester", activity.findViewById<TextView>(R.id.tvSemester).text.toString())
        assertEquals("Department: Physics (UG)", activity.findViewById<TextView>(R.id.tvDept).text.toString())

        // The tap on the header card navigates at once, so no wait is needed before the check.
        activity.findViewById<android.view.View>(R.id.cardHeaderProfile).performClick()
        assertEquals(R.id.navigation_profile, activity.navController().currentDestination?.id)
    }

    @Test
    fun cardTapsOpenKnownScreensOnly() {
        server.reply("profile", profileJson())
        server.reply("studymaterialCategories", categories)
        val activity = openHome()
        waitUntil { activity.cards().childCount == 4 }
        activity.cards().getChildAt(2).performClick() // university-question-paper has no screen
        assertEquals(R.id.navigation_home, activity.navController().currentDestination?.id)
        // The added Assignments card opens the assignment list.
        activity.cards().getChildAt(3).performClick()
        assertEquals(R.id.assignmentListFragment, activity.navController().currentDestination?.id)
        activity.navController().popBackStack()
        // Coming back builds a new view, which must load its four cards again before a row can be
        // tapped.
        waitUntil { activity.cards()?.childCount == 4 }
        activity.cards().getChildAt(0).performClick()
        assertEquals(R.id.studyMaterialFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun refusedCategoriesShowTheServersMessageOrTheHttpCode() {
        server.reply("profile", profileJson())
        // A status false reply shows the server's own message.
        server.reply("studymaterialCategories", """{"status":false,"message":"No categories","data":null}""")
        val activity = openHome()
        waitUntil { ShadowToast.getTextOfLatestToast() == "No categories" }
        // The 503 reply applies only to the fetch made by the next view of home.
        server.reply("studymaterialCategories", "{}", code = 503)
        activity.navController().navigate(R.id.navigation_profile)
        // Waits until the old home view is gone, so the pop below creates a new one.
        waitUntil { activity.findViewById<RecyclerView>(R.id.rvCategories) == null }
        activity.navController().popBackStack() // a new view fetches them again
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("HTTP 503") == true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, ShadowToast.shownToastCount()) // one for each view, none from the old one
        // After the failed fetch the list stays empty.
        assertEquals(0, activity.cards().childCount)
    }
}
