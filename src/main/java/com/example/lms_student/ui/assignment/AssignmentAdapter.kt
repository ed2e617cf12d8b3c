package com.example.lms_student.ui.assignment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.databinding.ItemAssignmentBinding
import com.example.lms_student.response.assignment.Assignment

/**
 * Binds each assignment as a card. Both the card and its Open button report the row's assignment
 * through onItemClick.
 */
class AssignmentAdapter(
    private var items: List<Assignment>,
    private val onItemClick: (Assignment) -> Unit
) : RecyclerView.Adapter<AssignmentAdapter.AssignmentViewHolder>() {

    inner class AssignmentViewHolder(val binding: ItemAssignmentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignmentViewHolder {
        val binding = ItemAssignmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssignmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssignmentViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvTitle.text = item.title
            tvSubject.text = "Subject: ${item.subject_name}"
            // Dates and times are shown exactly as the server sends them.
            tvFromDate.text = "Exam Date: ${item.exam_date}"
            tvStartTime.text = "Start Time: ${item.exam_start_time}"
            tvEndTime.text = "End Time: ${item.exam_end_time}"
            tvStatus.text = if (item.active_stat == 1) "Active" else "Inactive"

            // Set again on every bind, so a recycled row opens the assignment it currently shows.
            btnOpen.setOnClickListener { onItemClick(item) }
            cardAssignment.setOnClickListener { onItemClick(item) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Swaps the whole list and rebinds every row.
     */
    fun updateData(list: List<Assignment>) {
        items = list
        notifyDataSetChanged()
    }
}
