/*
 * Reply of the answer submission endpoints; data is null when absent.
 */
package com.example.lms_student.response.answers

data class SubmitAnswerResponse(
    val status: String,
    val message: String,
    val data: SubmittedAnswerData? = null
)
