/*
 * Pairs one exam paper with the list of its questions.
 */
package com.example.lms_student.response.assignment

data class QuestionPaperData(
    val exam_paper: ExamPaper,
    val questions: List<QuestionItem>
)
