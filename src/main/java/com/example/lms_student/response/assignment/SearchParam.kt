/*
 * Groups optional search filters; each defaults to null, so callers set only those needed.
 */
package com.example.lms_student.response.assignment

data class SearchParam(
    val search_key: String? = null,
    val semester: String? = null,
    val exam_paper_type: String? = null,
    val exam_from_date: String? = null,
    val exam_to_date: String? = null
)
