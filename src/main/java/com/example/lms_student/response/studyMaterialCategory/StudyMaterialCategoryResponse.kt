/*
 * Top-level category reply with a status flag and message; data is nullable, so check it before
 * reading categories.
 */
package com.example.lms_student.response.studyMaterialCategory

data class StudyMaterialCategoryResponse(
    val status: Boolean,
    val message: String,
    val data: StudyMaterialCategoryData?
)
