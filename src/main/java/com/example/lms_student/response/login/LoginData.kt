/*
 * Holds the user id and token a successful login returns, read from snake_case JSON keys.
 */
package com.example.lms_student.response.login

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("login_token")
    val loginToken: String,

    @SerializedName("password_changed")
    val passwordChanged: String
)
