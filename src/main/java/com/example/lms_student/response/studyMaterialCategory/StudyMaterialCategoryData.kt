/*
 * Wraps the studeymaterialCategories list that StudyMaterialCategoryResponse carries in its data
 * field.
 */
package com.example.lms_student.response.studyMaterialCategory

data class StudyMaterialCategoryData(
    val studeymaterialCategories: List<StudyMaterialCategory>
)
