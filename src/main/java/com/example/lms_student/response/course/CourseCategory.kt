/*
 * Describes one course category: an id, two names, an ordering number and two integer flags.
 */
package com.example.lms_student.response.course

data class CourseCategory(
    val id: Int,
    val name: String,
    val full_name: String,
    val ordering: Int,
    val status: Int,
    val show_in_student_course_category_stat: Int
)
