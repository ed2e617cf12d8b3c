/*
 * Request for a paged assignment lookup; every field has a default, so an empty constructor works.
 */
package com.example.lms_student.response.entryExamPage

/**
 * searchParam defaults to an empty SearchParam, never null.
 */
data class AssignmentRequest(
    val page: String? = null,
    val perpage: String? = null,
    val id: String? = null,
    val searchParam: SearchParam = SearchParam()
)
