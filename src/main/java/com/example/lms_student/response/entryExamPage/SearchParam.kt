/*
 * Optional search filters, all nullable strings defaulting to null.
 */
package com.example.lms_student.response.entryExamPage

/**
 * Dates stay raw strings, with no parsing or range check here.
 */
data class SearchParam(
    val search_key: String? = null,
    val subject: String? = null,
    val semester: String? = null,
    val exam_paper_type: String? = null,
    val exam_master: String? = null,
    val exam_paper: String? = null,
    val exam_from_date: String? = null,
    val exam_to_date: String? = null
)
