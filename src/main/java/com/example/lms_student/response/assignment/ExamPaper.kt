/*
 * A flat record for one exam paper, pairing each referenced entity's numeric id with its name or
 * code, such as department, program, semester and subject.
 */
package com.example.lms_student.response.assignment

data class ExamPaper(
    val id: Int,
    val title: String,
    val code: String,
    val paper_code_id: Int,
    val paper_code: String,
    val question_entry_type: Int,
    val question_entry_type_name: String,
    val number_of_questions: Int,
    val marks_of_each: Int,
    val total_marks: Int,
    val active_stat: Int,
    val exam_master_id: Int,
    val exam_master_name: String,
    val exam_master_code: String,
    val department: Int,
    val department_name: String,
    val program: Int,
    val program_name: String,
    val program_master_code: String,
    val program_category: Int,
    val program_category_name: String,
    val semester: Int,
    val semester_name: String,
    val subject: Int,
    val subject_name: String,
    val exam_paper_type: Int,
    val exam_paper_type_name: String
)
