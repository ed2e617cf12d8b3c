/*
 * Robolectric tests for the exam entry screen, run against an LmsServer rule whose replies each
 * test scripts per endpoint before navigating. Each test signs in, launches MainActivity,
 * navigates straight to examEntryFragment for assignment 7, and waits for the fetched values to
 * reach the views. It then checks text, the Start button's state, toasts and the requests the
 * server recorded. Pressing Start posts startAssignmentPaper, and the screen navigates on with the
 * two ids from the reply, which opened reads back. Exam windows are built from the current date
 * and clock through today() and inSeconds.
 */
package com.example.lms_student.assignment

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.example.lms_student.LmsServer
import com.example.lms_student.MainActivity
import com.example.lms_student.R
import com.example.lms_student.launchMain
import com.example.lms_student.navController
import com.example.lms_student.signedIn
import com.example.lms_student.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExamEntryTest {
    /**
     * A JUnit rule, so each test gets its own server: reply sets the body an endpoint returns, and
     * requestsTo lists what the app sent there.
     */
    @get:Rule
    val server = LmsServer()

    /**
     * assignmentId travels as the String "7" and examPaperTypeId as an Int; the tests pair type 1
     * with the MCQ screen and type 2 with the written one.
     */
    private fun MainActivity.openEntry(type: Int) {
        navController().navigate(R.id.examEntryFragment, bundleOf("assignmentId" to "7", "examPaperTypeId" to type))
    }

    /** Today's exam 7, open from 00:00:00 to 23:59:59. */
    private fun LmsServer.replyAllDayExam(title: String, type: Int = 1) = reply("fetchAssignmets",
        singleReply(assignmentJson(7, title, type = type, date = today(), start = "00:00:00", end = "23:59:59")))

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private val MainActivity.start get() = findViewById<Button>(R.id.btnStartExam)

    /**
     * Waits for navigation to reach the given destination, then returns that entry's
     * assignmentAnswerId and examPaperId; with startReply(status, 31, 9) it yields 31 to 9, so the
     * reply's id becomes the answer sheet id and exam_paper the paper id.
     */
    private fun MainActivity.opened(destination: Int): Pair<Int, Int> {
        waitUntil { navController().currentDestination?.id == destination }
        // The !! operators fail the test if the destination was reached without arguments.
        val args = navController().currentBackStackEntry!!.arguments!!
        return args.getInt("assignmentAnswerId") to args.getInt("examPaperId")
    }

    /**
     * The all-day window keeps the exam open through the day, so Start leads on to the MCQ screen.
     */
    @Test
    fun showsTheDetailsAndStartOpensTheMcqExam() {
        signedIn()
        server.replyAllDayExam("Java Class Test")
        server.reply("startAssignmentPaper", startReply("success", 31, 9))
        launchMain().use { controller ->
            val activity = controller.get()
            activity.openEntry(1)
            // The fetch is asynchronous, so the test waits for the title before reading any other
            // field.
            waitUntil { activity.text(R.id.tvExamTitle) == "Java Class Test" }
            // The fetch request names the assignment id passed in the navigation bundle.
            assertEquals("7", server.lastJson("fetchAssignmets").getString("id"))
            assertEquals("Exam Date: ${today()}", activity.text(R.id.tvExamDate))
            assertEquals("Start Time: 00:00:00", activity.text(R.id.tvStartTime))
            assertEquals("End Time: 23:59:59", activity.text(R.id.tvEndTime))
            // These values come from assignmentJson's defaults: paper_code CMS06, semester_name
            // and total_marks 8.
            assertEquals("Paper Code: CMS06", activity.text(R.id.tvPaperCode))
            assertEquals("Semester: 3rd Semester", activity.text(R.id.tvSemester))
            assertEquals("Full Marks: 8", activity.text(R.id.tvFullMarks))
            // The timer's digits depend on the clock, so only its HH:MM:SS shape is checked.
            assertTrue(activity.text(R.id.tvTimer).matches(Regex("\\d\\d:\\d\\d:\\d\\d")))

            activity.start.performClick()
            assertEquals(31 to 9, activity.opened(R.id.mcqQuestionFragment))
            assertEquals("7", server.lastJson("startAssignmentPaper").getString("assignment_id"))
        }
    }

    /**
     * An "exists" status still navigates with the returned ids, here 32 and 4, to the written
     * screen, and a toast says the exam is resuming.
     */
    @Test
    fun existsReplyResumesTheWrittenExam() {
        signedIn()
        server.replyAllDayExam("DS Home Assignment", type = 2)
        server.reply("startAssignmentPaper", startReply("exists", 32, 4))
        launchMain().use { controller ->
            val activity = controller.get()
            activity.openEntry(2)
            waitUntil { activity.text(R.id.tvExamTitle) == "DS Home Assignment" }
            activity.start.performClick()
            assertEquals(32 to 4, activity.opened(R.id.broadQuestionFragment))
            assertTrue(ShadowToast.showedToast("Exam is ongoing, resuming..."))
        }
    }

    @Test
    fun backFromTheExamStaysOnTheEntryScreen() {
        signedIn()
        server.replyAllDayExam("Java Class Test")
        server.reply("startAssignmentPaper", startReply("success", 31, 9))
        launchMain().use { controller ->
            val activity = controller.get()
            activity.openEntry(1)
            waitUntil { activity.text(R.id.tvExamTitle) == "Java Class Test" }
            activity.start.performClick()
            activity.opened(R.id.mcqQuestionFragment)

            // Back goes through the dispatcher, and the main looper is drained so the pop has run
            // before the destination is read.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.examEntryFragment, activity.navController().currentDestination?.id)
        }
    }

    /**
     * Three replies are checked on one activity; each openEntry pushes a fresh entry screen that
     * fetches the reply scripted just before it.
     */
    @Test
    fun examOutsideItsDayOrTimeCannotStart() {
        signedIn()
        launchMain().use { controller ->
            val activity = controller.get()
            // A date that can never be today hides Start altogether.
            server.reply("fetchAssignmets", singleReply(assignmentJson(7, "Other day", date = "2000-01-01")))
            activity.openEntry(1)
            waitUntil { activity.text(R.id.tvTimer) == "Exam not scheduled today" }
            assertEquals(View.GONE, activity.start.visibility)

            // A window ending one second after midnight has already passed when the test runs, so
            // Start is disabled and no start request goes out.
            server.reply("fetchAssignmets", singleReply(assignmentJson(7, "Ended",
                date = today(), start = "00:00:00", end = "00:00:01")))
            activity.openEntry(1)
            waitUntil { activity.text(R.id.tvTimer) == "Exam already ended" }
            assertFalse(activity.start.isEnabled)
            assertEquals(0, server.requestsTo("startAssignmentPaper").size)

            // The replace swaps assignmentJson's default date literal for JSON null, so it only
            // matches while that default is 2025-01-10; a null date counts as not scheduled today.
            server.reply("fetchAssignmets", singleReply(assignmentJson(7, "No date")
                .replace("\"exam_date\":\"2025-01-10\"", "\"exam_date\":null")))
            activity.openEntry(1)
            waitUntil { activity.text(R.id.tvTimer) == "Exam not scheduled today" }
        }
    }

    /**
     * ar-rEG runs under an Arabic (Egypt) locale whose default formats write Arabic-Indic digits,
     * while today() pins the reply's date to Locale.US, so the screen must still recognise the
     * date as today and enable Start.
     */
    @Test
    @Config(qualifiers = "ar-rEG")
    fun todaysExamCanStartWhereTheLocaleWritesOtherDigits() {
        signedIn()
        server.replyAllDayExam("Java Class Test")
        launchMain().use { controller ->
            val activity = controller.get()
            activity.openEntry(1)
            waitUntil { activity.text(R.id.tvExamTitle) == "Java Class Test" }
            assertEquals(View.VISIBLE, activity.start.visibility)
            assertTrue(activity.start.isEnabled)
        }
    }

    /**
     * The window opens 10 seconds and closes 20 seconds from now; the start request is scripted to
     * fail, so the test only checks when it is sent.
     */
    @Test
    fun countdownOpensTheExamAtItsStartAndClosesItAtItsEnd() {
        signedIn()
        // The status "error" goes out as a JSON string, and the screen prefixes its message with
        // "Error: ".
        server.reply("startAssignmentPaper", failReply("Exam is over", "\"error\""))
        launchMain().use { controller ->
            val activity = controller.get()
            val start = inSeconds(10)
            server.reply("fetchAssignmets", singleReply(assignmentJson(7, "Soon",
                date = today(), start = start, end = inSeconds(20))))
            activity.openEntry(1)
            waitUntil { activity.text(R.id.tvExamTitle) == "Soon" }
            // With under a minute to go, the countdown reads 00:00:ss.
            assertTrue(activity.text(R.id.tvTimer).startsWith("00:00:"))
            activity.start.performClick()
            // Before the start time, a click only toasts that time and sends nothing.
            assertEquals("Exam will start at $start", ShadowToast.getTextOfLatestToast())
            assertEquals(0, server.requestsTo("startAssignmentPaper").size)

            // Advancing the main looper 11 seconds carries the screen past the start set 10
            // seconds ahead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            activity.start.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "Error: Exam is over" }
            assertEquals(1, server.requestsTo("startAssignmentPaper").size)

            // Another 20 seconds, 31 in all, passes the end set at 20, so the timer reports Time
            // Over and Start is disabled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
            assertEquals("Time Over", activity.text(R.id.tvTimer))
            assertFalse(activity.start.isEnabled)
        }
    }

    @Test
    fun errorRepliesShowTheirMessage() {
        signedIn()
        launchMain().use { controller ->
            val activity = controller.get()
            // A reply with status false has its message toasted unchanged.
            server.reply("fetchAssignmets", failReply("Assignment not found"))
            activity.openEntry(1)
            waitUntil { ShadowToast.getTextOfLatestToast() == "Assignment not found" }

            // An HTTP 500 with an empty JSON body toasts the code and reason phrase instead.
            server.reply("fetchAssignmets", "{}", code = 500)
            activity.openEntry(1)
            waitUntil { ShadowToast.getTextOfLatestToast() == "HTTP 500: Server Error" }
        }
    }
}
