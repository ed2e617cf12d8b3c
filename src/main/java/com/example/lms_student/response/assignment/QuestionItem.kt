/*
 * Describes one exam-paper question with its type, text, choices, marks and answer data.
 */
package com.example.lms_student.response.assignment

/**
 * Options and answer fields may be null, while answer_file_url must always be present.
 */
data class QuestionItem(
    val id: Int,
    val college_id: Int,
    val exam_paper: Int,
    val question_type: Int,
    val question_type_name: String,
    val question: String,
    val optionA: String?,
    val optionB: String?,
    val optionC: String?,
    val optionD: String?,
    val marks: Int,
    val answer: String?,
    val answer_file: String?,
    val answer_file_url: String
)
