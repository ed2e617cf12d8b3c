/*
 * Builds the JSON bodies the scripted LmsServer returns to the assignment screens, and reads back
 * what those screens sent. The builders are raw string templates, so arguments go in verbatim and
 * must not hold characters that need JSON escaping. Tests pass a builder's string to reply, then
 * inspect requests through lastJson for JSON bodies or parts for multipart ones. The row and text
 * helpers fetch a laid-out RecyclerView row and a TextView's text inside it.
 */
package com.example.lms_student.assignment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.LmsServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MultipartReader
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

// Replies shaped like response/assignment, response/entryExamPage and response/answers.

fun assignmentJson(
    id: Int, title: String, type: Int = 1, date: String = "2025-01-10",
    start: String = "10:00:00", end: String = "11:00:00", active: Int = 1
) = """{"id":$id,"college_id":61,"academic_year_id":5,"academic_year":"2025-2026","title":"$title",
"department":1,"department_name":"Computer Science","subject":6,"subject_name":"Data Structures",
"semester":3,"semester_name":"3rd Semester","exam_paper_type":$type,"exam_paper_type_name":"Type $type",
"exam_master":1,"exam_master_name":"Internal Assessment","exam_master_code":"IA","program":1,
"program_name":"B.Sc. Computer Science","program_master_code":"BSC-CS","program_category":1,
"program_category_name":"UG","exam_paper":9,"exam_paper_title":"Paper","exam_paper_code":"EP-9",
"paper_code_id":2,"paper_code":"CMS06","question_entry_type":1,"question_entry_type_name":"Typed",
"number_of_questions":4,"marks_of_each":2,"total_marks":8,"exam_date":"$date",
"exam_start_time":"$start","exam_end_time":"$end","created_by":1,"created_at":"2025-01-01 10:00:00",
"updated_at":"2025-01-01 10:00:00","active_stat":$active}"""

/**
 * The pagination always describes one page whose total is the number of items given, so
 * listReply(a, b) reports total 2.
 */
fun listReply(vararg items: String) = """{"status":true,"message":"Assignments found","data":
{"assignments":[${items.joinToString(",")}],"pagination":{"page":1,"perpage":10,"total":${items.size},"last_page":1}}}"""

fun singleReply(item: String) = """{"status":true,"message":"Assignment found","data":$item}"""

/**
 * status is quoted as a JSON string such as "success" or "exists"; id is the answer sheet id and
 * exam_paper the paper id, the pair the entry screen passes on.
 */
fun startReply(status: String, sheetId: Int, paperId: Int) = """{"status":"$status","message":"Exam started",
"data":{"student":1,"assignment":7,"exam_paper":$paperId,"start_time":"2025-01-10 10:00:00",
"updated_at":"2025-01-10 10:00:00","created_at":"2025-01-10 10:00:00","id":$sheetId}}"""

/**
 * status goes in unquoted: the default gives the boolean false, while passing "\"error\"" gives
 * the JSON string "error".
 */
fun failReply(message: String, status: String = "false") = """{"status":$status,"message":"$message","data":null}"""

/**
 * A null answer or file becomes the JSON literal null, because the template prints a null let
 * result as null; answer = "B" gives "answer":"B". Options A to D are always int, String, char and
 * boolean.
 */
fun questionJson(id: Int, question: String, answer: String? = null, file: String? = null) =
    """{"id":$id,"college_id":61,"exam_paper":9,"question_type":1,"question_type_name":"MCQ",
"question":"$question","optionA":"int","optionB":"String","optionC":"char","optionD":"boolean","marks":10,
"answer":${answer?.let { "\"$it\"" }},"answer_file":${file?.let { "\"$it\"" }},"answer_file_url":""}"""

/**
 * number_of_questions follows the count passed in, while marks_of_each 10 and total_marks 20 stay
 * fixed.
 */
fun questionsReply(vararg questions: String) = """{"status":true,"message":"Questions found","data":{"exam_paper":
{"id":9,"title":"Paper","code":"EP-9","paper_code_id":2,"paper_code":"CMS06","question_entry_type":1,
"question_entry_type_name":"Typed","number_of_questions":${questions.size},"marks_of_each":10,"total_marks":20,
"active_stat":1,"exam_master_id":1,"exam_master_name":"Internal Assessment","exam_master_code":"IA",
"department":1,"department_name":"Computer Science","program":1,"program_name":"B.Sc.","program_master_code":"BSC",
"program_category":1,"program_category_name":"UG","semester":3,"semester_name":"3rd Semester","subject":6,
"subject_name":"Data Structures","exam_paper_type":1,"exam_paper_type_name":"MCQ"},
"questions":[${questions.joinToString(",")}]}}"""

/**
 * A successful submit reply whose status is the string "success".
 */
const val SUBMITTED = """{"status":"success","message":"Answer submitted successfully","data":
{"id":1,"assignment_answer_id":31,"question_id":2,"answer":"C","answer_pdf_url":""}}"""

/**
 * The body is cloned because reading consumes an Okio buffer; the clone leaves the recorded body
 * readable again. last() throws if the endpoint got no request.
 */
fun LmsServer.lastJson(endpoint: String) = JSONObject(requestsTo(endpoint).last().body.clone().readUtf8())

/** Multipart fields by name; a file part gives "file name:content". */
fun RecordedRequest.parts(): Map<String, String> {
    // The boundary is cut from the Content-Type header, and the body is cloned for the same reason
    // as in lastJson.
    val reader = MultipartReader(body.clone(), getHeader("Content-Type")!!.substringAfter("boundary="))
    val parts = mutableMapOf<String, String>()
    while (true) {
        // nextPart returns null after the closing boundary, which ends the loop.
        val part = reader.nextPart() ?: break
        val disposition = part.headers["Content-Disposition"]!!
        val name = Regex("name=\"([^\"]+)\"").find(disposition)!!.groupValues[1]
        // Only file parts carry a filename, so this is null for plain fields.
        val file = Regex("filename=\"([^\"]+)\"").find(disposition)?.groupValues?.get(1)
        // A plain field gives its body, and a file part gives "Question_3.pdf:" followed by its
        // content; a repeated name keeps the last part.
        parts[name] = (file?.let { "$it:" } ?: "") + part.body.readUtf8()
    }
    return parts
}

/**
 * Throws if the position has no laid-out view holder, so callers wait for layout first.
 */
fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Today as the server writes it. */
fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

/** The clock time the given number of seconds from now, as the server writes it. */
fun inSeconds(seconds: Int): String =
    SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis() + seconds * 1000L))
