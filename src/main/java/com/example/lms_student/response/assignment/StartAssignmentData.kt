/*
 * Holds student, assignment and exam paper ids, a start time, string timestamps and its own id.
 */
package com.example.lms_student.response.assignment

data class StartAssignmentData(
    val student: Int,
    val assignment: Int,
    val exam_paper: Int,
    val start_time: String,
    val updated_at: String,
    val created_at: String,
    val id: Int
)
