/*
 * Reacts to a course being picked in a spinner by asking the fragment's view model for that
 * course's subjects.
 */
package com.example.lms_student.ui.usefulVideo

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener

class CourseSelectedListener(private val fragment: UsefulVideoFragment) : OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 fetches nothing; position 2 reads courseList[1].
        if (position > 0) {
            val currentCourseId = fragment.courseList[position - 1].id.toString()
            fragment.viewModel.fetchSubjects(currentCourseId)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
