/*
 * Pairs one StudyMaterialCategory with an Int iconResId so both travel as a single value.
 */
package com.example.lms_student.response.studyMaterialCategory

data class categoryWithIcon(
    val category: StudyMaterialCategory,
    val iconResId: Int
)
