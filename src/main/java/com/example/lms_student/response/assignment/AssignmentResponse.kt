/*
 * Wraps a status flag and message around AssignmentData, which may be null.
 */
package com.example.lms_student.response.assignment

data class AssignmentResponse(
    val status: Boolean,
    val message: String,
    val data: AssignmentData?
)
