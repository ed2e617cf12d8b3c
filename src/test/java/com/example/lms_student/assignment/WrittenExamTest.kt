/*
 * Robolectric tests for the written answer screen. Each question row links to its question paper
 * and collects camera photos, which are made into one PDF and submitted. The tests answer the
 * app's permission and camera requests themselves through answerPermission and takePhoto,
 * returning a bitmap of the chosen width and height 40. ShadowPdfDocument writes one "% page WxH"
 * line per page, so the submitted file shows which photos went in: keeping only a 50-pixel-wide
 * photo yields "% page 50x40". RecyclerView reuses row views, so one test checks that a rebound
 * row shows its own state.
 */
package com.example.lms_student.assignment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * ShadowPdfDocument replaces PdfDocument's native calls for every test in the class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class WrittenExamTest {
    @get:Rule
    val server = LmsServer()

    /**
     * The action the permission request is started with; answerPermission checks the next started
     * intent against it.
     */
    private val PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
    /**
     * Used as each question's text, which the row treats as the paper link that its download
     * button opens.
     */
    private val paperUrl = "http://127.0.0.1/files/question-5.pdf"

    private fun MainActivity.openWritten() =
        navController().navigate(R.id.broadQuestionFragment, bundleOf("assignmentAnswerId" to 31, "examPaperId" to 9))

    private fun MainActivity.questions(count: Int): RecyclerView {
        waitUntil { findViewById<RecyclerView>(R.id.rvQuestions)?.childCount == count }
        return findViewById(R.id.rvQuestions)
    }

    /** Answers the camera permission request the way the system's permission screen does. */
    private fun MainActivity.answerPermission(granted: Boolean) {
        // Takes the next activity started for a result, which at this point must be the pending
        // permission request.
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(PERMISSIONS, request.intent.action)
        // The result carries the camera permission name and a granted or denied code in the extras
        // that the permission request reads back.
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.CAMERA))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED)))
        waitUntil { true }
    }

    /** Answers the camera request the app has just started with a photo of the given width. */
    private fun MainActivity.takePhoto(width: Int) {
        // The photo goes straight back through the activity result registry under the request's
        // code, as a bitmap of the given width and height 40.
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        activityResultRegistry.dispatchResult(request.requestCode, Bitmap.createBitmap(width, 40, Bitmap.Config.ARGB_8888))
        waitUntil { true }
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun photographedPagesAreMadeIntoAPdfAndSubmitted() {
        signedIn()
        // With the permission granted up front, Upload goes straight to the camera without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        server.reply("fetchAssignmentPaperQuestions", questionsReply(
            questionJson(5, paperUrl), questionJson(6, paperUrl, file = "answer-1-6.pdf")))
        server.reply("submitAnswer", SUBMITTED)
        launchMain().use { controller ->
            val activity = controller.get()
            activity.openWritten()
            val rows = activity.questions(2)
            val row = rows.row(0)
            // The label counts from the row position plus one, not from the question id 5.
            assertEquals("Download Question Paper 1", row.text(R.id.tvDownloadLabel))
            assertEquals("Marks: 10", row.text(R.id.tvMarks))
            assertEquals("Not Attempted", row.text(R.id.tvStatus))
            assertEquals("Attempted", rows.row(1).text(R.id.tvStatus))

            row.click(R.id.btnDownloadQuestion)
            // Download opens the paper URL in a viewer through ACTION_VIEW.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Uri.parse(paperUrl), opened.data)

            row.click(R.id.btnUploadAnswer)
            activity.takePhoto(30)
            val photos = row.findViewById<RecyclerView>(R.id.rvCapturedImages)
            waitUntil { photos.childCount == 1 }
            // Generate appears as soon as one photo exists.
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btnGeneratePdfCard).visibility)
            photos.row(0).click(R.id.btnAddMore)
            activity.takePhoto(50)
            waitUntil { photos.childCount == 2 }
            // Removing the first photo, 30 pixels wide, leaves only the 50-pixel one.
            photos.row(0).click(R.id.btnRemoveImage)
            waitUntil { photos.adapter!!.itemCount == 1 }

            // Generate builds the PDF from the remaining photos and submits it for question 5.
            row.click(R.id.btnGeneratePdfCard)
            waitUntil { ShadowToast.getTextOfLatestToast() == "✅ Answer submitted" }
            val parts = server.requestsTo("submitAnswer").single().parts()
            assertEquals("31", parts["assignment_answer_id"])
            assertEquals("5", parts["question_id"])
            // The PDF holds the one photo left after the removal.
            assertTrue(parts["answer_pdf_file"]!!.matches(Regex("Question_\\d+\\.pdf:%PDF-1.4\n% page 50x40\n%%EOF\n")))
            assertEquals("Attempted", row.text(R.id.tvStatus))
            // Once its answer is submitted, the row hides Upload.
            assertEquals(View.GONE, row.findViewById<View>(R.id.btnUploadAnswer).visibility)
        }
    }

    @Test
    fun cameraWaitsForPermissionAndRemovingTheLastPhotoHidesSubmit() {
        signedIn()
        // With the permission denied up front, Upload must first ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        server.reply("fetchAssignmentPaperQuestions", questionsReply(questionJson(5, paperUrl)))
        launchMain().use { controller ->
            val activity = controller.get()
            activity.openWritten()
            val rows = activity.questions(1)
            val row = rows.row(0)

            row.click(R.id.btnUploadAnswer)
            activity.answerPermission(false)
            waitUntil { ShadowToast.getTextOfLatestToast() == "Camera permission denied" }
            // After a denial, no camera request is started.
            assertNull(shadowOf(activity).nextStartedActivityForResult)

            row.click(R.id.btnUploadAnswer)
            activity.answerPermission(true)
            activity.takePhoto(30)
            val photos = row.findViewById<RecyclerView>(R.id.rvCapturedImages)
            waitUntil { photos.childCount == 1 }
            photos.row(0).click(R.id.btnRemoveImage)
            // Removing the only photo empties the list and hides Generate again.
            waitUntil { photos.adapter!!.itemCount == 0 }
            assertEquals(View.GONE, row.findViewById<View>(R.id.btnGeneratePdfCard).visibility)
        }
    }

    @Test
    fun addMoreShowsOnTheLastPageOnly() {
        signedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        server.reply("fetchAssignmentPaperQuestions", questionsReply(questionJson(5, paperUrl)))
        launchMain().use { controller ->
            val activity = controller.get()
            activity.openWritten()
            val row = activity.questions(1).row(0)
            val photos = row.findViewById<RecyclerView>(R.id.rvCapturedImages)
            // Waits until every adapter position has a laid-out view holder, then reports for each
            // page whether Add more is visible.
            fun addMoreShown(): List<Boolean> {
                waitUntil { (0 until photos.adapter!!.itemCount).all { photos.findViewHolderForAdapterPosition(it) != null } }
                return (0 until photos.adapter!!.itemCount)
                    .map { photos.row(it).findViewById<View>(R.id.btnAddMore).visibility == View.VISIBLE }
            }

            row.click(R.id.btnUploadAnswer)
            activity.takePhoto(30)
            // Each pass waits for the current last page and takes the next photo from its Add
            // more, so one photo becomes two and then three.
            for (last in 0..1) {
                waitUntil { photos.adapter!!.itemCount == last + 1 }
                photos.row(last).click(R.id.btnAddMore)
                activity.takePhoto(30)
            }
            // Only the last of the three pages offers Add more.
            assertEquals(listOf(false, false, true), addMoreShown())

            // Removing the last page moves Add more onto the new last one.
            photos.row(2).click(R.id.btnRemoveImage)
            waitUntil { photos.adapter!!.itemCount == 2 }
            assertEquals(listOf(false, true), addMoreShown())
        }
    }

    @Test
    fun aReusedRowShowsItsOwnQuestionsPagesAndControls() {
        signedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Eight questions, ids 1 to 8, are more than the screen shows, so rows must be reused
        // while scrolling.
        server.reply("fetchAssignmentPaperQuestions", questionsReply(*Array(8) { questionJson(it + 1, paperUrl) }))
        server.reply("submitAnswer", SUBMITTED)
        launchMain().use { controller ->
            val activity = controller.get()
            activity.openWritten()
            // Not every row fits on screen, so the wait is for any row rather than for a count.
            waitUntil { (activity.findViewById<RecyclerView>(R.id.rvQuestions)?.childCount ?: 0) > 0 }
            val rows = activity.findViewById<RecyclerView>(R.id.rvQuestions)
            rows.setItemViewCacheSize(0) // a row scrolled away is reused for the next one shown
            // The holder is kept so the test can watch it being rebound to another question.
            val first = rows.findViewHolderForAdapterPosition(0)!!
            first.itemView.click(R.id.btnUploadAnswer)
            activity.takePhoto(30)
            first.itemView.click(R.id.btnGeneratePdfCard)
            waitUntil { ShadowToast.getTextOfLatestToast() == "✅ Answer submitted" }
            // The submitted question is the first row's, id 1.
            assertEquals("1", server.requestsTo("submitAnswer").single().parts()["question_id"])

            // Scrolling far past the end recycles the first holder for a later question.
            rows.scrollBy(0, 100_000)
            // A position above 0 means the holder now shows another question.
            waitUntil { first.bindingAdapterPosition > 0 }
            // The rebound row shows that question's own state: Upload visible, no photos and
            // Generate hidden, with none of question 1's state left over.
            assertEquals(View.VISIBLE, first.itemView.findViewById<View>(R.id.btnUploadAnswer).visibility)
            assertEquals(0, first.itemView.findViewById<RecyclerView>(R.id.rvCapturedImages).adapter!!.itemCount)
            assertEquals(View.GONE, first.itemView.findViewById<View>(R.id.btnGeneratePdfCard).visibility)
        }
    }

    @Test
    fun errorRepliesShowTheirMessage() {
        signedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        launchMain().use { controller ->
            val activity = controller.get()
            // A 500 with an empty body is toasted as the code and reason phrase, without the colon
            // the entry screen uses.
            server.reply("fetchAssignmentPaperQuestions", "{}", code = 500)
            activity.openWritten()
            waitUntil { ShadowToast.getTextOfLatestToast() == "HTTP 500 Server Error" }

            server.reply("fetchAssignmentPaperQuestions", questionsReply(questionJson(5, paperUrl)))
            // An error status on submit is toasted as "❌ Error: " followed by the message.
            server.reply("submitAnswer", failReply("Exam time is over", "\"error\""))
            activity.openWritten()
            val rows = activity.questions(1)
            rows.row(0).click(R.id.btnUploadAnswer)
            activity.takePhoto(30)
            rows.row(0).click(R.id.btnGeneratePdfCard)
            waitUntil { ShadowToast.getTextOfLatestToast() == "❌ Error: Exam time is over" }
        }
    }
}
