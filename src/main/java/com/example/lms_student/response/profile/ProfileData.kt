/*
 * Wraps exactly one non-null Profile between the response and the profile.
 */
package com.example.lms_student.response.profile

data class ProfileData(
    val profile: Profile
)
