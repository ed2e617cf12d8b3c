package com.example.lms_student.response.studyMaterial

// API Request Models
data class SearchParam(
    val title: String? = null,
    val from_date: String? = null,
    val to_date: String? = null,
    val course_category: String? = null,
    val subject: String? = null,
    val papercode: String? = null
)
