/*
 * Wraps a result with a text status, a message and one StartAssignmentData payload.
 */
package com.example.lms_student.response.assignment

data class StartAssignmentPaperResponse(
    val status: String,
    val message: String,
    val data: StartAssignmentData
)
