/*
 * Holds one student's profile as read-only values, pairing each numeric id for college,
 * department, course category, program and semester with its nullable name text.
 */
package com.example.lms_student.response.profile

/**
 * Only roll among the Int fields can be null; subjects and course_categories are single strings,
 * not lists.
 */
data class Profile(

    val user_id: Int,
    val created_by: Int,
    val name: String?,
    val email: String?,
    val student_id: String?,
    val mobile: String?,
    val active_stat: Int,
    val password_changed: String?,
    val filepath: String?,

    val college_id: Int,
    val college_name: String?,
    val department: Int,
    val department_name: String?,

    val course_category: Int,
    val course_category_name: String?,
    val course_category_full_name: String?,

    val program: Int,
    val program_master_name: String?,
    val program_master_code: String?,

    val semester: Int,
    val semester_full_name: String?,

    val roll: Int?,

    val subjects: String?,
    val course_categories: String?

)
