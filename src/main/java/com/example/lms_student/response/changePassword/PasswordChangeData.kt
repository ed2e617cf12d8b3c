/*
 * Holds a single password_changed value, typed as a String rather than Boolean.
 */
package com.example.lms_student.response.changePassword

data class PasswordChangeData(
    val password_changed: String
)
