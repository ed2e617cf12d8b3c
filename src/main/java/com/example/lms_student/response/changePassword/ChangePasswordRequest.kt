/*
 * Carries the new password and its confirmation as two separate plain strings.
 */
package com.example.lms_student.response.changePassword

data class ChangePasswordRequest(
    val password: String,
    val confirm_password: String
)
