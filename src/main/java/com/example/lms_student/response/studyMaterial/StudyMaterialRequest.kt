/*
 * Requests one page of a category's materials, optionally filtered by SearchParam.
 */
package com.example.lms_student.response.studyMaterial

data class StudyMaterialRequest(
    val page: String,
    val perpage: String,
    val studymaterial_category_id: String,
    val id: String = "",
    val searchParam: SearchParam? = null
)
