/*
 * Wraps a status flag and message around the question paper data.
 */
package com.example.lms_student.response.assignment

data class QuestionPaperResponse(
    val status: Boolean,
    val message: String,
    val data: QuestionPaperData
)
