/*
 * Wraps the study material list, which defaults to empty when not supplied.
 */
package com.example.lms_student.response.studyMaterial

data class StudyMaterialData(
    val materials: List<StudyMaterial> = emptyList()
)
