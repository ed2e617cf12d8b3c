/*
 * Holds one video's subject, semester, title, teacher, upload date and link as strings.
 */
package com.example.lms_student.response.youtubeVideo

data class YoutubeVideo(
    val subject: String,
    val semester: String,
    val title: String,
    val teacher: String,
    val uploadDate: String,
    val youtubeUrl: String
)
