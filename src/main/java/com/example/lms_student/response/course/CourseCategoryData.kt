/*
 * Nests the CourseCategory list one level below the response's data field.
 */
package com.example.lms_student.response.course

data class CourseCategoryData(
    val courseCategories: List<CourseCategory>
)
