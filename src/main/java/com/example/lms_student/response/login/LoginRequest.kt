/*
 * Credentials and push token sent to log in, serialized under snake_case JSON keys.
 */
package com.example.lms_student.response.login

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit deviceType; it defaults to ANDROID.
 */
data class LoginRequest(
    @SerializedName("college_id")
    val collegeId: String,

    @SerializedName("student_id")
    val studentId: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("device_type")
    val deviceType: String = "ANDROID",

    @SerializedName("fcm_token")
    val fcmToken: String
)
