/*
 * Carries the exam paper id, typed as a String, not an Int.
 */
package com.example.lms_student.response.assignment

data class QuestionPaperRequest(
    val exam_paper_id: String
)
