/*
 * Holds a Boolean status, a message and a nullable PasswordChangeData, so readers must null-check
 * data.
 */
package com.example.lms_student.response.changePassword

data class ChangePasswordResponse(
    val status: Boolean,
    val message: String,
    val data: PasswordChangeData?
)
