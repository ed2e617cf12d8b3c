/*
 * Wraps the subject_combination list that SubjectCombinationResponse carries in its data field.
 */
package com.example.lms_student.response.subject

data class SubjectCombinationData(
    val subject_combination: List<SubjectCombination>
)
