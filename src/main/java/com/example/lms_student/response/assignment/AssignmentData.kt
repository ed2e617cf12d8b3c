/*
 * Groups a list of Assignment items with a Pagination value in one payload.
 */
package com.example.lms_student.response.assignment

data class AssignmentData(
    val assignments: List<Assignment>,
    val pagination: Pagination
)
