/*
 * Drives the useful-video screen against a scripted LmsServer. The first test plays a listed row,
 * then checks that the player shows the same iframe HTML the row carried. It then checks that
 * search and reset each send the materials request again, first with the filled filters and then
 * with an empty searchParam. The second test checks that a row without an iframe starts nothing,
 * and that a refused subject lookup shows the server's message as a toast.
 */
package com.example.lms_student.materials

import android.view.View
import android.webkit.WebView
import com.example.lms_student.LmsServer
import com.example.lms_student.R
import com.example.lms_student.ui.YouTubePlayerActivity
import com.example.lms_student.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UsefulVideoTest {
    /**
     * A JUnit rule, so each test gets its own server and request log.
     */
    @get:Rule val server = LmsServer()

    private val iframe = "<iframe src='https://www.youtube.com/embed/dQw4w9WgXcQ'></iframe>"

    @Test
    fun listPlaySearchAndReset() {
        // Replies are registered before openScreen, because the screen requests its list as soon
        // as it opens.
        server.reply("fetchStudentsStudyMaterials", materials(material(13, "Java Basics in One Video", iframe = iframe)))
        server.filterLists()
        val activity = openScreen(R.id.usefulVideoFragment)
        val rows = activity.rows()
        assertEquals("Java Basics in One Video", rows.rowText(0, R.id.tvTitle))
        rows.clickInRow(0, R.id.btnPlay)
        // The player below is built from this exact intent, so it receives the extras just as the
        // list screen sent them.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(YouTubePlayerActivity::class.java.name, intent.component?.className)
        assertEquals(iframe, intent.getStringExtra("iframe_html"))
        val player = Robolectric.buildActivity(YouTubePlayerActivity::class.java, intent).setup().get()
        val web = player.findViewById<WebView>(R.id.youtubeWebView)
        assertTrue(web.settings.javaScriptEnabled)
        assertEquals(iframe, shadowOf(web).lastLoadDataWithBaseURL.data)

        // The server is passed in. The paperCodes body asserted next shows that choosing subject 4
        // triggered a paper-code lookup before the search.
        activity.fillFilters(server)
        assertEquals("""{"subject":"4"}""", server.lastBody("paperCodes"))
        activity.findViewById<View>(R.id.btnSearch).performClick()
        // Two requests, because the first was the list load when the screen opened.
        waitUntil { server.requestsTo("fetchStudentsStudyMaterials").size == 2 }
        // Every filter id goes out as a string: course_category 2, subject 4, papercode 7 and the
        // title "Mech". Page restarts at 1 and the category id stays at 3.
        assertEquals("""{"page":"1","perpage":"10","studymaterial_category_id":"3","id":"","searchParam":""" +
            """{"title":"Mech","from_date":"","to_date":"","course_category":"2","subject":"4","papercode":"7"}}""",
            server.lastBody("fetchStudentsStudyMaterials"))
        activity.findViewById<View>(R.id.btnReset).performClick()
        // Reset sends a third fetch, and its searchParam is an empty object rather than blank
        // fields.
        waitUntil { server.requestsTo("fetchStudentsStudyMaterials").size == 3 }
        assertEquals("""{"page":"1","perpage":"10","studymaterial_category_id":"3","id":"","searchParam":{}}""",
            server.lastBody("fetchStudentsStudyMaterials"))
    }

    @Test
    fun rowWithoutVideoPlaysNothingAndFailedSubjectsShowMessage() {
        server.reply("fetchStudentsStudyMaterials", materials(material(14, "Linked Lists Explained")))
        server.filterLists()
        // Registered after filterLists, so the toast asserted below only appears if this later
        // reply is the one served.
        server.reply("subjectCombinations", """{"status":false,"message":"No subjects found","data":{"subject_combination":[]}}""")
        val activity = openScreen(R.id.usefulVideoFragment)
        activity.rows().clickInRow(0, R.id.btnPlay)
        assertNull(shadowOf(activity).nextStartedActivity)

        // The search panel is toggled open before its spinner is picked.
        activity.findViewById<View>(R.id.textToggleSearch).performClick()
        activity.pick(R.id.spinnerCourseCategory, 1)
        waitUntil { ShadowToast.getTextOfLatestToast() == "No subjects found" }
    }
}
