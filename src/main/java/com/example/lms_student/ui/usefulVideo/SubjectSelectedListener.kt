/*
 * Reacts to a subject being picked in a spinner: a real subject makes the fragment's view model
 * fetch its paper codes, while the first row resets the paper code spinner.
 */
package com.example.lms_student.ui.usefulVideo

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.Spinner
import com.example.lms_student.R
import com.example.lms_student.response.subject.SubjectCombination

class SubjectSelectedListener(private val subjectCombinations: List<SubjectCombination>, private val fragment: UsefulVideoFragment) : OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        // Position 0 triggers no fetch and resets the paper code; other positions map one below, so
        // position 1 reads subjectCombinations[0].
        if (position > 0) {
            val currentSubject = subjectCombinations[position - 1]

            val currentSubjectId = currentSubject.subject
            // The combination's subject field, not the spinner position, is sent as the id in
            // string form.
            fragment.viewModel.fetchPaperCodes(currentSubjectId.toString())
        } else {
            // If the fragment has no view or the spinner is not found, the reset is skipped.
            fragment.view?.findViewById<Spinner>(R.id.spinnerPaperCode)?.setSelection(0)
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
