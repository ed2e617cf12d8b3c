/*
 * One subject combination row: its own id, a user id, a program category id and name, and a
 * subject id and name.
 */
package com.example.lms_student.response.subject

data class SubjectCombination(
    val id: Int,
    val user_id: Int,
    val program_category: Int,
    val program_category_master_name: String,
    val subject: Int,
    val subject_name: String
)
