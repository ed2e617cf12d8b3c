/*
 * Robolectric tests for the MCQ question screen, driven by scripted fetchAssignmentPaperQuestions
 * and submitAnswer replies. Each test navigates to mcqQuestionFragment with answer sheet 31 and
 * paper 9, waits for the expected number of rows, and then checks each row's question, options and
 * status. Ticking an option marks its row attempted and posts the pick as a multipart
 * submitAnswer; a toast reports the outcome.
 */
package com.example.lms_student.assignment

import android.widget.CheckBox
import androidx.core.os.bundleOf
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class McqExamTest {
    @get:Rule
    val server = LmsServer()

    /**
     * Kept in A to D order, so checked lists ids in the same order as the answer letters.
     */
    private val options = listOf(R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD)

    private fun MainActivity.openMcq() =
        navController().navigate(R.id.mcqQuestionFragment, bundleOf("assignmentAnswerId" to 31, "examPaperId" to 9))

    /**
     * childCount counts laid-out rows, so it matches count only while every question fits on
     * screen.
     */
    private fun MainActivity.questions(count: Int): RecyclerView {
        waitUntil { findViewById<RecyclerView>(R.id.rvMcqQuestions)?.childCount == count }
        return findViewById(R.id.rvMcqQuestions)
    }

    /**
     * Ids of the ticked boxes in one row; an empty list means nothing is picked.
     */
    private fun RecyclerView.checked(position: Int) =
        options.filter { row(position).findViewById<CheckBox>(it).isChecked }

    @Test
    fun aPickIsSubmittedAndMarksTheQuestionAttempted() {
        signedIn()
        server.reply("fetchAssignmentPaperQuestions", questionsReply(
            questionJson(1, "Which keyword inherits a class?", answer = "B"),
            questionJson(2, "Which is not primitive?")))
        server.reply("submitAnswer", SUBMITTED)
        launchMain().use { controller ->
            val activity = controller.get()
            activity.openMcq()
            val rows = activity.questions(2)
            // The fetch names paper 9, taken from the navigation argument.
            assertEquals("9", server.lastJson("fetchAssignmentPaperQuestions").getString("exam_paper_id"))
            assertEquals("Which keyword inherits a class?", rows.row(0).text(R.id.question))
            // A saved answer "B" marks question 1 attempted and ticks only optionB.
            assertEquals("Attempted", rows.row(0).text(R.id.status))
            assertEquals(listOf(R.id.optionB), rows.checked(0))
            assertEquals("Not Attempted", rows.row(1).text(R.id.status))
            assertEquals("char", rows.row(1).text(R.id.optionC))

            // The status changes on the click itself, before the test waits for the submit toast.
            rows.row(1).findViewById<CheckBox>(R.id.optionC).performClick()
            assertEquals("Attempted", rows.row(1).text(R.id.status))
            waitUntil { ShadowToast.getTextOfLatestToast() == "✅ Answer Submitted" }
            // The multipart body carries exactly these three fields, with the answer given as the
            // option's letter.
            assertEquals(mapOf("assignment_answer_id" to "31", "question_id" to "2", "answer" to "C"),
                server.requestsTo("submitAnswer").single().parts())

            // Picking the chosen option again keeps it chosen.
            rows.row(1).findViewById<CheckBox>(R.id.optionC).performClick()
            assertEquals(listOf(R.id.optionC), rows.checked(1))
        }
    }

    @Test
    fun errorRepliesShowTheirMessage() {
        signedIn()
        launchMain().use { controller ->
            val activity = controller.get()
            // A reply with status false has its message toasted unchanged.
            server.reply("fetchAssignmentPaperQuestions", failReply("Exam paper not found"))
            activity.openMcq()
            waitUntil { ShadowToast.getTextOfLatestToast() == "Exam paper not found" }

            server.reply("fetchAssignmentPaperQuestions", questionsReply(questionJson(2, "Which is not primitive?")))
            // An error status on submit is toasted with a ❌ prefix.
            server.reply("submitAnswer", failReply("Exam time is over", "\"error\""))
            activity.openMcq()
            val rows = activity.questions(1)
            rows.row(0).findViewById<CheckBox>(R.id.optionA).performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "❌ Exam time is over" }
        }
    }
}
