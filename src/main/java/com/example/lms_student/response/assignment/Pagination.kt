/*
 * Holds paging figures: current page, page size, total count and last page.
 */
package com.example.lms_student.response.assignment

data class Pagination(
    val page: Int,
    val perpage: Int,
    val total: Int,
    val last_page: Int
)
