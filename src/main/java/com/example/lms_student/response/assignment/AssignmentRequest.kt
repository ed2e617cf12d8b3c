/*
 * Request body: page, perpage and id default to null, while searchParam must be given.
 */
package com.example.lms_student.response.assignment

data class AssignmentRequest(
    val page: String? = null,
    val perpage: String? = null,
    val id: String? = null,
    val searchParam: SearchParam
)
