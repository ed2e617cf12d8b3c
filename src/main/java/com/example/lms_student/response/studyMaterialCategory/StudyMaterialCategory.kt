/*
 * Holds one study material category: a numeric id, a display name and a slug.
 */
package com.example.lms_student.response.studyMaterialCategory

data class StudyMaterialCategory(
    val id: Int,
    val name: String,
    val slug: String
)
