/*
 * Top-level profile reply that pairs a status flag and message with non-null ProfileData.
 */
package com.example.lms_student.response.profile

data class ProfileResponse(
    val status: Boolean,
    val message: String,
    val data: ProfileData
)
