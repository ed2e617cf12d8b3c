/*
 * Record of one submitted answer, tied to its assignment answer and question.
 */
package com.example.lms_student.response.answers

data class SubmittedAnswerData(
    val id: Int,
    val assignment_answer_id: Int,
    val question_id: Int,
    val answer: String,
    val answer_pdf_url: String
)
