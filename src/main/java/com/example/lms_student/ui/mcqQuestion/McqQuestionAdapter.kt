/*
 * Shows a list of multiple-choice questions, each with four check boxes that act as a single
 * choice, and reports the chosen letter to a callback given by the owner. ListAdapter diffs each
 * submitted list with DiffCallback, keyed by question id. On each bind the checks are restored
 * from the item's stored answer, the status label is set, and one shared click listener is
 * installed on all four boxes. The adapter never changes a QuestionItem itself.
 */
package com.example.lms_student.ui.mcqQuestion

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.R
import com.example.lms_student.response.assignment.QuestionItem

class McqQuestionAdapter(
    private val onAnswerSelected: (questionId: Int, selectedOption: String) -> Unit
) : ListAdapter<QuestionItem, McqQuestionAdapter.McqViewHolder>(DiffCallback()) {

    /**
     * Looks up the views once per holder so that they can be reused as rows are recycled.
     */
    inner class McqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvQuestion: TextView = itemView.findViewById(R.id.question)
        val tvStatus: TextView = itemView.findViewById(R.id.status)
        val cbA: CheckBox = itemView.findViewById(R.id.optionA)
        val cbB: CheckBox = itemView.findViewById(R.id.optionB)
        val cbC: CheckBox = itemView.findViewById(R.id.optionC)
        val cbD: CheckBox = itemView.findViewById(R.id.optionD)

        fun bind(question: QuestionItem) {
            tvQuestion.text = question.question
            cbA.text = question.optionA
            cbB.text = question.optionB
            cbC.text = question.optionC
            cbD.text = question.optionD

            // Preselect the stored answer
            cbA.isChecked = question.answer == "A"
            cbB.isChecked = question.answer == "B"
            cbC.isChecked = question.answer == "C"
            cbD.isChecked = question.answer == "D"
            // A null or empty answer shows Not Attempted; any other value counts as attempted,
            // even one outside A–D that leaves no box checked.
            updateStatus(!question.answer.isNullOrEmpty())

            // Uncheck others on click and notify listener
            val listener = View.OnClickListener { v ->
                cbA.isChecked = v == cbA
                // A box stays checked only if it is the clicked view. Clicking a box that is
                // already checked first toggles it off, then this sets it back on, so it can't be
                // cleared.
                cbB.isChecked = v == cbB
                cbC.isChecked = v == cbC
                cbD.isChecked = v == cbD

                // Maps the clicked box to its letter; the listener is attached only to these four
                // boxes, so one of the first four arms always matches.
                val selectedAnswer = when (v.id) {
                    R.id.optionA -> "A"
                    R.id.optionB -> "B"
                    R.id.optionC -> "C"
                    R.id.optionD -> "D"
                    else -> ""
                }

                if (selectedAnswer.isNotEmpty()) {
                    updateStatus(true)
                    // Only the callback is told about the choice. After a rebind, for example when
                    // scrolling, the row shows the item's stored answer again unless the owner
                    // submits an updated list.
                    onAnswerSelected(question.id, selectedAnswer)
                } else {
                    updateStatus(false)
                }
            }

            // Setting the listeners on every bind replaces the ones left from the item this holder
            // showed before, so the callback gets the current question's id.
            cbA.setOnClickListener(listener)
            cbB.setOnClickListener(listener)
            cbC.setOnClickListener(listener)
            cbD.setOnClickListener(listener)
        }

        /**
         * Sets the label text and its colour together, so the two always match.
         */
        private fun updateStatus(isAttempted: Boolean) {
            if (isAttempted) {
                tvStatus.text = "Attempted"
                tvStatus.setTextColor(Color.parseColor("#388E3C")) // green
            } else {
                tvStatus.text = "Not Attempted"
                tvStatus.setTextColor(Color.parseColor("#D32F2F")) // red
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): McqViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mcq_question, parent, false)
        return McqViewHolder(view)
    }

    override fun onBindViewHolder(holder: McqViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<QuestionItem>() {
        /**
         * Rows match by id, so an item whose answer changed is rebound in place rather than
         * removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: QuestionItem, newItem: QuestionItem): Boolean =
            oldItem.id == newItem.id

        /**
         * Compares with ==, which uses QuestionItem's equals to decide whether a matched row needs
         * rebinding.
         */
        override fun areContentsTheSame(oldItem: QuestionItem, newItem: QuestionItem): Boolean =
            oldItem == newItem
    }
}
