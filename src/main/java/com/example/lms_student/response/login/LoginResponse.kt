/*
 * Login reply; its LoginData is nullable and must be checked before use.
 */
package com.example.lms_student.response.login

data class LoginResponse(
    val status: Boolean,
    val message: String,
    val data: LoginData?
)
