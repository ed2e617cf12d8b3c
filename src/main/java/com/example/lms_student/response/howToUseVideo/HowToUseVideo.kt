/*
 * Holds a video's id, title and upload date, kept as a plain string.
 */
package com.example.lms_student.response.howToUseVideo

data class HowToUseVideo(
    val id: Int,
    val title: String,
    val uploadDate: String,
)
