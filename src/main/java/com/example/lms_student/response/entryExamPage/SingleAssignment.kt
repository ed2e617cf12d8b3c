/*
 * Holds one exam assignment record as plain values: ids with their display names and codes,
 * question count and marks, exam date and times, and audit fields, with no behaviour beyond what a
 * Kotlin data class generates.
 */
package com.example.lms_student.response.entryExamPage

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields, even none, and readers must null-check each value. total_marks is stored as given rather
 * than computed from number_of_questions and marks_of_each.
 */
data class SingleAssignment(
    val id: Int? = null,
    val college_id: Int? = null,
    val academic_year_id: Int? = null,
    val academic_year: String? = null,
    val title: String? = null,
    val department: Int? = null,
    val department_name: String? = null,
    val subject: Int? = null,
    val subject_name: String? = null,
    val semester: Int? = null,
    val semester_name: String? = null,
    val exam_paper_type: Int? = null,
    val exam_paper_type_name: String? = null,
    val exam_master: Int? = null,
    val exam_master_name: String? = null,
    val exam_master_code: String? = null,
    val program: Int? = null,
    val program_name: String? = null,
    val program_master_code: String? = null,
    val program_category: Int? = null,
    val program_category_name: String? = null,
    val exam_paper: Int? = null,
    val exam_paper_title: String? = null,
    val exam_paper_code: String? = null,
    val paper_code_id: Int? = null,
    val paper_code: String? = null,
    val question_entry_type: Int? = null,
    val question_entry_type_name: String? = null,
    val number_of_questions: Int? = null,
    val marks_of_each: Int? = null,
    val total_marks: Int? = null,
    val exam_date: String? = null,
    val exam_start_time: String? = null,
    val exam_end_time: String? = null,
    val created_by: Int? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val active_stat: Int? = null
)
