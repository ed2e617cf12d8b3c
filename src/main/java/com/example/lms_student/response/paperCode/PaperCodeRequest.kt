/*
 * Request body carrying one subject string, shaped like SubjectRequest.
 */
package com.example.lms_student.response.paperCode

data class PaperCodeRequest(
    val subject: String
)
