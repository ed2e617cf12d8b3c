/*
 * Pairs an integer college_id with the college's name as one list entry.
 */
package com.example.lms_student.response.college

data class College(
    val college_id: Int,
    val name: String
)
