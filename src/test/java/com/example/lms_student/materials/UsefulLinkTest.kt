/*
 * Tests the useful-links list, which uses the same materials endpoint with category 2. It covers
 * opening a row's link, the toast for a row without one, and search without dates followed by
 * reset. It also checks the messages shown when a link cannot be opened or the course categories
 * fail to load.
 */
package com.example.lms_student.materials

import android.content.Intent
import android.view.View
import com.example.lms_student.LmsServer
import com.example.lms_student.R
import com.example.lms_student.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UsefulLinkTest {
    @get:Rule val server = LmsServer()

    private val link = "https://docs.oracle.com/javase/tutorial/"

    @Test
    fun listOpenLinkSearchAndReset() {
        server.reply("fetchStudentsStudyMaterials",
            materials(material(9, "Oracle Java Tutorials", link = link), material(11, "Lab Schedule")))
        server.filterLists()
        val activity = openScreen(R.id.usefulLinkFragment)
        val rows = activity.rows()
        assertEquals("Oracle Java Tutorials", rows.rowText(0, R.id.tvTitle))
        assertEquals("""{"page":"1","perpage":"10","studymaterial_category_id":"2","id":""}""",
            server.lastBody("fetchStudentsStudyMaterials"))
        // Tapping a link opens it with a plain ACTION_VIEW intent on that address.
        rows.clickInRow(0, R.id.btnLink)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(link, intent.dataString)
        // A row without a link shows a toast and starts no activity.
        rows.clickInRow(1, R.id.btnLink)
        assertEquals("Link not available", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.fillFilters(server)
        assertEquals("""{"subject":"4"}""", server.lastBody("paperCodes"))
        activity.findViewById<View>(R.id.btnSearch).performClick()
        waitUntil { server.requestsTo("fetchStudentsStudyMaterials").size == 2 }
        // No date was picked, so both dates are sent as empty strings.
        assertEquals("""{"page":"1","perpage":"10","studymaterial_category_id":"2","id":"","searchParam":""" +
            """{"title":"Mech","from_date":"","to_date":"","course_category":"2","subject":"4","papercode":"7"}}""",
            server.lastBody("fetchStudentsStudyMaterials"))
        activity.findViewById<View>(R.id.btnReset).performClick()
        waitUntil { server.requestsTo("fetchStudentsStudyMaterials").size == 3 }
        assertEquals("""{"page":"1","perpage":"10","studymaterial_category_id":"2","id":""}""",
            server.lastBody("fetchStudentsStudyMaterials"))
    }

    @Test
    fun unopenableLinkAndFailedCoursesShowMessages() {
        server.reply("fetchStudentsStudyMaterials", materials(material(9, "Oracle Java Tutorials", link = link)))
        // A failed course category fetch shows a fixed message rather than the status code.
        server.reply("studentCourseCategories", "", 500)
        val activity = openScreen(R.id.usefulLinkFragment)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Failed to load course categories" }
        // With checkActivities on, nothing resolves the view intent, so the tap shows "Invalid
        // link" instead of opening the link.
        shadowOf(activity.application).checkActivities(true)
        activity.rows().clickInRow(0, R.id.btnLink)
        assertEquals("Invalid link", ShadowToast.getTextOfLatestToast())
    }
}
