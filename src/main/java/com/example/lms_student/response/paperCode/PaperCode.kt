/*
 * One paper code entry; property names match the snake_case JSON keys directly.
 */
package com.example.lms_student.response.paperCode

data class PaperCode(
    val id: Int,
    val paper_code: String,
    val department_name: String,
    val program_category_name: String,
    val semester_name: String,
    val subject_name: String
)
