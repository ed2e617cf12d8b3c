package com.example.lms_student.profile

/** A profile reply shaped like ProfileResponse. */
fun profileJson(
    name: String = "Asha Roy",
    email: String = "asha@example.com",
    mobile: String = "9876543210",
    filepath: String? = null,
    status: Boolean = true,
    message: String = "Profile found"
) = """{"status":$status,"message":"$message","data":{"profile":{
    "user_id":7,"created_by":1,"name":"$name","email":"$email","student_id":"STU002",
    "mobile":"$mobile","active_stat":1,"password_changed":"1",
    "filepath":${filepath?.let { "\"$it\"" }},"college_id":61,"college_name":"City College",
    "department":2,"department_name":"Physics","course_category":1,"course_category_name":"UG",
    "course_category_full_name":"Under Graduate","program":3,"program_master_name":"B.Sc",
    "program_master_code":"BSC","semester":3,"semester_full_name":"3rd Semester","roll":12,
    "subjects":null,"course_categories":null}}}"""
