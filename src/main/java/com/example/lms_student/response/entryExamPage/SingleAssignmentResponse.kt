/*
 * Reply carrying one assignment; data is nullable, so callers must handle null.
 */
package com.example.lms_student.response.entryExamPage

data class SingleAssignmentResponse(
    val status: Boolean,
    val message: String,
    val data: SingleAssignment?
)
