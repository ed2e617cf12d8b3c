/*
 * Top-level result whose non-null data holds a CourseCategoryData wrapping the category list.
 */
package com.example.lms_student.response.course

data class CourseCategoryResponse(
    val status: Boolean,
    val message: String,
    val data: CourseCategoryData
)
