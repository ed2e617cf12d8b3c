/*
 * Pairs a status flag with material data that may be null.
 */
package com.example.lms_student.response.studyMaterial

data class StudyMaterialResponse(
    val status: Boolean,
    val data: StudyMaterialData? = null
)
