package com.example.lms_student.response.studyMaterial

// API Response Models
data class StudyMaterial(
    val id: Int,
    val material_title: String,
    val program_code: String,
    val subject_name: String,
    val paper_code: String,
    val paper: String,
    val created_at: String,
    val studymaterial_file_full_path: String?,
    val useful_video_iframe: String?,
    val useful_link: String?
)
