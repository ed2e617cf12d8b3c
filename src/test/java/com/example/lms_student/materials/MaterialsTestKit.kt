package com.example.lms_student.materials

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.LmsServer
import com.example.lms_student.MainActivity
import com.example.lms_student.R
import com.example.lms_student.launchMain
import com.example.lms_student.navController
import com.example.lms_student.signedIn
import com.example.lms_student.waitUntil

/** A material row as fetchStudentsStudyMaterials sends it. */
fun material(id: Int, title: String, file: String? = null, link: String? = null, iframe: String? = null) =
    """{"id":$id,"material_title":"$title","program_code":"BSC-CSH","subject_name":"Physics",
    "paper_code":"PHY-101","paper":"Mechanics","created_at":"2024-03-05 10:15:00",
    "studymaterial_file_full_path":${file?.let { "\"$it\"" }},"useful_video_iframe":${iframe?.let { "\"$it\"" }},
    "useful_link":${link?.let { "\"$it\"" }}}"""

fun materials(vararg rows: String) =
    """{"status":true,"message":"found","data":{"materials":[${rows.joinToString(",")}]}}"""

/** Course categories, then subjects of course 2, then paper codes of subject 4. */
fun LmsServer.filterLists() {
    reply("studentCourseCategories", """{"status":true,"message":"ok","data":{"courseCategories":[
        {"id":1,"name":"Honours","full_name":"Honours Course","ordering":1,"status":1,"show_in_student_course_category_stat":1},
        {"id":2,"name":"General","full_name":"General Course","ordering":2,"status":1,"show_in_student_course_category_stat":1}]}}""")
    reply("subjectCombinations", """{"status":true,"message":"ok","data":{"subject_combination":[
        {"id":5,"user_id":101,"program_category":2,"program_category_master_name":"General","subject":4,"subject_name":"Physics"}]}}""")
    reply("paperCodes", """{"status":true,"message":"ok","data":[{"id":7,"paper_code":"PHY-101",
        "department_name":"Science","program_category_name":"General","semester_name":"Semester 1","subject_name":"Physics"}]}""")
}

/** Signs in, starts the app and opens the destination. */
fun openScreen(destination: Int): MainActivity {
    signedIn()
    val activity = launchMain().get()
    activity.navController().navigate(destination)
    waitUntil { activity.navController().currentDestination?.id == destination }
    return activity
}

fun MainActivity.rows(): RecyclerView = findViewById(R.id.recyclerView)

/** The view of a row, scrolled into sight once the list holds it. */
fun <T : View> RecyclerView.inRow(position: Int, id: Int): T {
    waitUntil { (adapter?.itemCount ?: 0) > position }
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
}

fun RecyclerView.rowText(position: Int, id: Int) = inRow<TextView>(position, id).text.toString()

fun RecyclerView.clickInRow(position: Int, id: Int) = inRow<View>(position, id).performClick()

/**
 * Picks a row of a spinner once it holds it. The two-argument setSelection, because Robolectric's
 * one-argument one calls the listener itself besides the spinner's own call.
 */
fun MainActivity.pick(spinner: Int, position: Int) {
    val view = findViewById<Spinner>(spinner)
    waitUntil { (view.adapter?.count ?: 0) > position }
    view.setSelection(position, false)
}

/** Shows the filter panel, fills the three spinners in turn and the title, as a user would. */
fun MainActivity.fillFilters(server: LmsServer) {
    findViewById<View>(R.id.textToggleSearch).performClick()
    pick(R.id.spinnerCourseCategory, 2)
    waitUntil { server.requestsTo("subjectCombinations").isNotEmpty() }
    pick(R.id.spinnerSubject, 1)
    waitUntil { server.requestsTo("paperCodes").isNotEmpty() }
    pick(R.id.spinnerPaperCode, 1)
    findViewById<TextView>(R.id.etTitle).text = "Mech"
}

fun LmsServer.lastBody(endpoint: String) = requestsTo(endpoint).last().body.clone().readUtf8()
