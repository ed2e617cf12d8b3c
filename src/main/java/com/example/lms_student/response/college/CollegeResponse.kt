/*
 * Wraps a Boolean status, a message and a non-null list of College entries.
 */
package com.example.lms_student.response.college

data class CollegeResponse(
    val status: Boolean,
    val message: String,
    val data: List<College>
)
