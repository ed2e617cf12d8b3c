/*
 * Top-level subject combination reply; unlike the category reply, its data is declared non-null.
 */
package com.example.lms_student.response.subject

data class SubjectCombinationResponse(
    val status: Boolean,
    val message: String,
    val data: SubjectCombinationData
)
