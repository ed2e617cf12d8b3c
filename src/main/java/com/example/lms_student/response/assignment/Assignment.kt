/*
 * Holds one assignment record as an immutable value, where most numeric id fields sit beside a
 * string carrying that item's name or code.
 */
package com.example.lms_student.response.assignment

/**
 * As a data class, its equals, hashCode, toString and copy use every property, and since none is
 * nullable or defaulted, each must be passed when constructing.
 */
data class Assignment(
    val id: Int,
    val college_id: Int,
    val academic_year_id: Int,
    val academic_year: String,
    val title: String,
    val department: Int,
    val department_name: String,
    val subject: Int,
    val subject_name: String,
    val semester: Int,
    val semester_name: String,
    val exam_paper_type: Int,
    val exam_paper_type_name: String,
    val exam_master: Int,
    val exam_master_name: String,
    val exam_master_code: String,
    val program: Int,
    val program_name: String,
    val program_master_code: String,
    val program_category: Int,
    val program_category_name: String,
    val exam_paper: Int,
    val exam_paper_title: String,
    val exam_paper_code: String,
    val paper_code_id: Int,
    val paper_code: String,
    val question_entry_type: Int,
    val question_entry_type_name: String,
    val number_of_questions: Int,
    val marks_of_each: Int,
    val total_marks: Int,
    val exam_date: String,
    val exam_start_time: String,
    val exam_end_time: String,
    val created_by: Int,
    val created_at: String,
    val updated_at: String,
    val active_stat: Int
)
