/*
 * Tests the study material list for category 1, built on the shared materials helpers. It covers
 * the first page request, the row's fields, opening a row's PDF, the three chained filter spinners
 * plus a date, search and reset, and the toast for each kind of failure. Each search or reset
 * shows up as one more request to fetchStudentsStudyMaterials. Its JSON body is compared as an
 * exact string, so field order matters.
 */
package com.example.lms_student.materials

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.example.lms_student.LmsServer
import com.example.lms_student.R
import com.example.lms_student.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StudyMaterialTest {
    @get:Rule val server = LmsServer()

    /**
     * The same address serves as the row's file path and as the expected data of the view intent.
     */
    private val pdf = "http://files.lms/material-1.pdf"

    @Test
    fun listFiltersSearchResetAndDownload() {
        server.reply("fetchStudentsStudyMaterials", materials(material(1, "Kinematics Notes", file = pdf)))
        server.filterLists()
        val activity = openScreen(R.id.studyMaterialFragment)
        val rows = activity.rows()
        assertEquals("Kinematics Notes", rows.rowText(0, R.id.tvTitle))
        // created_at "2024-03-05 10:15:00" is shown as day/month/year, with the time dropped.
        assertEquals("05/03/2024", rows.rowText(0, R.id.tvDate))
        // The first page asks for page 1 of 10 in category 1, with an empty id and no searchParam.
        assertEquals("""{"page":"1","perpage":"10","studymaterial_category_id":"1","id":""}""",
            server.lastBody("fetchStudentsStudyMaterials"))
        rows.clickInRow(0, R.id.btnDownload)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(pdf, intent.dataString)
        assertEquals("application/pdf", intent.type)

        // Course position 2 sends course_category_id 2. Subject position 1 sends subject 4, and
        // paper position 1 sends papercode 7, as the bodies checked here and below confirm.
        activity.fillFilters(server)
        assertEquals("""{"course_category_id":"2"}""", server.lastBody("subjectCombinations"))
        assertEquals("""{"subject":"4"}""", server.lastBody("paperCodes"))
        activity.findViewById<View>(R.id.etFromDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so 2 is March, and the from date is sent as
            // "2024/03/01".
            updateDate(2024, 2, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitUntil { activity.findViewById<TextView>(R.id.etFromDate).text.isNotEmpty() }
        activity.findViewById<View>(R.id.btnSearch).performClick()
        waitUntil { server.requestsTo("fetchStudentsStudyMaterials").size == 2 }
        assertEquals("""{"page":"1","perpage":"10","studymaterial_category_id":"1","id":"","searchParam":""" +
            """{"title":"Mech","from_date":"2024/03/01","to_date":"","course_category":"2","subject":"4","papercode":"7"}}""",
            server.lastBody("fetchStudentsStudyMaterials"))

        // Reset fetches the unfiltered first page again and returns the paper code spinner to
        // position 0.
        activity.findViewById<View>(R.id.btnReset).performClick()
        waitUntil { server.requestsTo("fetchStudentsStudyMaterials").size == 3 }
        assertEquals("""{"page":"1","perpage":"10","studymaterial_category_id":"1","id":""}""",
            server.lastBody("fetchStudentsStudyMaterials"))
        assertEquals(0, activity.findViewById<Spinner>(R.id.spinnerPaperCode).selectedItemPosition)
    }

    @Test
    fun failuresShowTheirMessages() {
        server.reply("fetchStudentsStudyMaterials", materials(material(1, "Kinematics Notes", file = pdf)))
        server.filterLists()
        // This refusal replaces the paperCodes reply set by filterLists.
        server.reply("paperCodes", """{"status":false,"message":"No paper codes for this subject","data":[]}""")
        val activity = openScreen(R.id.studyMaterialFragment)
        // With checkActivities on, starting an intent that no activity resolves fails, which leads
        // to the no-viewer toast.
        shadowOf(activity.application).checkActivities(true)
        activity.rows().clickInRow(0, R.id.btnDownload)
        assertEquals("No PDF viewer found on device", ShadowToast.getTextOfLatestToast())

        // A status false reply without a message shows the fixed "No data found." text.
        server.reply("fetchStudentsStudyMaterials", """{"status":false}""")
        activity.findViewById<View>(R.id.btnSearch).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "No data found." }
        // An HTTP error shows the status code, whatever the body holds.
        server.reply("fetchStudentsStudyMaterials", "", 500)
        activity.findViewById<View>(R.id.btnSearch).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Error: 500" }

        activity.findViewById<View>(R.id.textToggleSearch).performClick()
        activity.pick(R.id.spinnerCourseCategory, 2)
        activity.pick(R.id.spinnerSubject, 1)
        // The refused paper codes put the server's message in a toast once the subject is picked.
        waitUntil { ShadowToast.getTextOfLatestToast() == "No paper codes for this subject" }
    }
}
