/*
 * Request body carrying one subject string, shaped like PaperCodeRequest.
 */
package com.example.lms_student.response.paperCode

data class SubjectRequest(
    val subject: String
)
