/*
 * Carries a single assignment id, typed as a String, not an Int.
 */
package com.example.lms_student.response.assignment

data class StartAssignmentPaperRequest(
    val assignment_id: String
)
