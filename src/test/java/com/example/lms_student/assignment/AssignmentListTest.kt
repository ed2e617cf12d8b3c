/*
 * Drives the assignment list through the app's navigation against LmsServer, which answers
 * fetchAssignmets with the reply the test last set. The tests check row text, which row opens the
 * exam entry screen with which arguments, which filters are sent and cleared, and how failures
 * become toasts. Each test stores a token and sets its reply before launching, so the first fetch
 * already has an answer.
 */
package com.example.lms_student.assignment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.LmsServer
import com.example.lms_student.MainActivity
import com.example.lms_student.R
import com.example.lms_student.launchMain
import com.example.lms_student.navController
import com.example.lms_student.signedIn
import com.example.lms_student.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for both rows
class AssignmentListTest {
    @get:Rule
    val server = LmsServer()

    /**
     * Row 7 is expected to show Active and row 8, with active = 0, Inactive; paper types 2 and 1
     * must reach the exam entry screen.
     */
    private val list = listReply(
        assignmentJson(7, "Java Class Test", type = 2),
        assignmentJson(8, "OS Quiz", type = 1, active = 0)
    )

    /**
     * Navigates from Home, then waits until the list has drawn the given number of rows.
     */
    private fun MainActivity.openList(rows: Int): RecyclerView {
        navController().navigate(R.id.action_navigation_home_to_assignmentFragment)
        waitUntil { findViewById<RecyclerView>(R.id.recyclerView)?.childCount == rows }
        return findViewById(R.id.recyclerView)
    }

    /**
     * Waits for the exam entry destination and returns the click's arguments: the assignment id as
     * a string, the paper type as an int.
     */
    private fun MainActivity.openedWith(): Pair<String?, Int> {
        waitUntil { navController().currentDestination?.id == R.id.examEntryFragment }
        val args = navController().currentBackStackEntry!!.arguments!!
        return args.getString("assignmentId") to args.getInt("examPaperTypeId")
    }

    @Test
    fun listShowsTheServersAssignmentsAndOpensOne() {
        signedIn()
        server.reply("fetchAssignmets", list)
        launchMain().use { controller ->
            val activity = controller.get()
            val rows = activity.openList(2)
            val first = rows.row(0)
            assertEquals("Java Class Test", first.text(R.id.tvTitle))
            assertEquals("Subject: Data Structures", first.text(R.id.tvSubject))
            assertEquals("Exam Date: 2025-01-10", first.text(R.id.tvFromDate))
            assertEquals("Start Time: 10:00:00", first.text(R.id.tvStartTime))
            assertEquals("End Time: 11:00:00", first.text(R.id.tvEndTime))
            assertEquals("Active", first.text(R.id.tvStatus))
            assertEquals("Inactive", rows.row(1).text(R.id.tvStatus))
            // The first load asks for page 1 of 10 with an empty searchParam, since no filter is
            // set yet.
            val request = server.lastJson("fetchAssignmets")
            assertEquals("1", request.getString("page"))
            assertEquals("10", request.getString("perpage"))
            assertEquals(0, request.getJSONObject("searchParam").length())

            // Replies are looked up when a request arrives, so this swap only affects requests
            // made after it.
            server.reply("fetchAssignmets", singleReply(assignmentJson(7, "Java Class Test")))
            first.findViewById<View>(R.id.btnOpen).performClick()
            assertEquals("7" to 2, activity.openedWith())

            // The full list is restored before going back, so the reloaded list again has two
            // rows.
            server.reply("fetchAssignmets", list)
            activity.navController().popBackStack()
            waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 2 }
            val again = activity.findViewById<RecyclerView>(R.id.recyclerView)
            server.reply("fetchAssignmets", singleReply(assignmentJson(8, "OS Quiz")))
            // Clicking the card itself, not its Open button, must open the assignment the same
            // way.
            again.row(1).performClick()
            assertEquals("8" to 1, activity.openedWith())
        }
    }

    /**
     * Months are zero-based as in DatePickerDialog; the positive button confirms, then the helper
     * waits for the dialog to close.
     */
    private fun MainActivity.pickDate(field: Int, year: Int, month: Int, day: Int) {
        findViewById<EditText>(field).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !dialog.isShowing }
    }

    @Test
    fun searchSendsTheChosenFiltersAndResetClearsThem() {
        signedIn()
        server.reply("fetchAssignmets", list)
        launchMain().use { controller ->
            val activity = controller.get()
            activity.openList(2)
            activity.findViewById<View>(R.id.textToggleSearch).performClick()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutSearchFields).visibility)
            activity.findViewById<EditText>(R.id.etTitle).setText("java")
            activity.findViewById<Spinner>(R.id.spinnerSemester).setSelection(3)
            activity.findViewById<Spinner>(R.id.spinnerPaperType).setSelection(2)
            // Month 2 is March: the field must show 05/03/2021, and the search must send
            // 2021-03-05.
            activity.pickDate(R.id.etFromDate, 2021, 2, 5)
            activity.pickDate(R.id.etToDate, 2021, 11, 31)
            assertEquals("05/03/2021", activity.findViewById<EditText>(R.id.etFromDate).text.toString())

            activity.findViewById<View>(R.id.btnSearch).performClick()
            waitUntil { server.requestsTo("fetchAssignmets").size == 2 }
            val search = server.lastJson("fetchAssignmets").getJSONObject("searchParam")
            assertEquals("java", search.getString("search_key"))
            assertEquals("3", search.getString("semester"))
            assertEquals("2", search.getString("exam_paper_type"))
            assertEquals("2021-03-05", search.getString("exam_from_date"))
            assertEquals("2021-12-31", search.getString("exam_to_date"))

            activity.findViewById<View>(R.id.btnReset).performClick()
            // The third request is Reset's reload; it must carry no filters and leave the date
            // empty and the semester at its placeholder.
            waitUntil { server.requestsTo("fetchAssignmets").size == 3 }
            assertEquals(0, server.lastJson("fetchAssignmets").getJSONObject("searchParam").length())
            assertEquals("", activity.findViewById<EditText>(R.id.etFromDate).text.toString())
            assertEquals(0, activity.findViewById<Spinner>(R.id.spinnerSemester).selectedItemPosition)
        }
    }

    @Test
    fun errorRepliesShowTheirMessage() {
        signedIn()
        // The reply's message must reach a toast, and the progress bar must be hidden after the
        // failure.
        server.reply("fetchAssignmets", failReply("Dates must look like yyyy-MM-dd"))
        launchMain().use { controller ->
            val activity = controller.get()
            activity.navController().navigate(R.id.action_navigation_home_to_assignmentFragment)
            waitUntil { ShadowToast.getTextOfLatestToast() == "Dates must look like yyyy-MM-dd" }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)

            // MockWebServer gives a 500 the reason phrase "Server Error", which the expected toast
            // carries after the code; Reset makes the new fetch.
            server.reply("fetchAssignmets", "{}", code = 500)
            activity.findViewById<View>(R.id.btnReset).performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "Error: 500 Server Error" }
        }
    }
}
