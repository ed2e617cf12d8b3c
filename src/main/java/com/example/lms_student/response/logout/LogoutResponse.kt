/*
 * Logout reply carrying only a status flag and a message.
 */
package com.example.lms_student.response.logout

data class LogoutResponse(
    val status: Boolean,
    val message: String
)
