/*
 * Checks two video lists. The how-to-use list is opened with openScreen, and with no LmsServer
 * rule in this class, it shows eight rows whose watch button only toasts the video's title. The
 * YouTube list is reached from the navigation drawer after sign-in and is filtered by the semester
 * spinner. Its watch button opens the embed URL in an ACTION_VIEW intent rather than an in-app
 * player.
 */
package com.example.lms_student.videos

import android.content.Intent
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.R
import com.example.lms_student.launchMain
import com.example.lms_student.materials.clickInRow
import com.example.lms_student.materials.openScreen
import com.example.lms_student.materials.rowText
import com.example.lms_student.navController
import com.example.lms_student.signedIn
import com.example.lms_student.waitUntil
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoListsTest {
    @Test
    fun howToUseListsVideosAndWatchNowNamesOne() {
        val activity = openScreen(R.id.howToUseVideosFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvHowToUseVideos)
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals("Chatting with Teacher Tutorial", list.rowText(0, R.id.tvVideoTitle))
        assertEquals("Uploaded: 16/02/2023 11:10 PM", list.rowText(0, R.id.tvUploadDate))
        list.clickInRow(1, R.id.btnWatchNow)
        // Row 1's watch button shows a toast with its title and starts no activity.
        assertEquals("Play Profile Manage Tutorial", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun youtubeListFromDrawerFiltersBySemesterAndWatchNowOpensVideo() {
        signedIn()
        val activity = launchMain().get()
        activity.findViewById<NavigationView>(R.id.nav_view).menu
            .performIdentifierAction(R.id.youtubeIframeVideosFragment, 0)
        waitUntil { activity.navController().currentDestination?.id == R.id.youtubeIframeVideosFragment }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewVideos)
        val semester = activity.findViewById<Spinner>(R.id.spinnerSemester)
        // Two rows on the first, unfiltered load.
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals("Subject: Mathematics", list.rowText(0, R.id.tvVideoTitle))
        // Selecting semester index 1 empties the list, while index 4 brings back two rows whose
        // semester reads "Sem 4". This shows that the filter reruns on each selection.
        semester.setSelection(1, false)
        waitUntil { list.adapter!!.itemCount == 0 }
        semester.setSelection(4, false)
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals("Semester: Sem 4", list.rowText(1, R.id.tvSemester))
        list.clickInRow(1, R.id.btnWatchNow)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The intent carries the embed URL as its data.
        assertEquals("https://www.youtube.com/embed/9bZkp7q19f0", intent.dataString)
    }
}
