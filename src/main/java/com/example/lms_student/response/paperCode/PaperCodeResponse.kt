/*
 * Reply whose data list holds PaperCode entries, alongside status and message.
 */
package com.example.lms_student.response.paperCode

data class PaperCodeResponse(
    val status: Boolean,
    val message: String,
    val data: List<PaperCode>
)
