/*
 * Question paper record; every field, including upload date, is a string.
 */
package com.example.lms_student.response.questionPaper

data class QuestionPaper(
    val subjectName: String,
    val semester: String,
    val title: String,
    val teacher: String,
    val uploadDate: String,
)
