/*
 * Loads a question paper and uploads an answer PDF through the injected ApiService, exposing each
 * outcome as LiveData for the UI to observe. Each operation runs in viewModelScope and moves its
 * own sealed state from Loading to Success or Error. The two flows share no state and can be
 * called in any order. A rejected response or a thrown exception becomes an Error with a message
 * instead of propagating.
 */
package com.example.lms_student.ui.question

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.lms_student.network.ApiService
import com.example.lms_student.response.answers.SubmitAnswerResponse
import com.example.lms_student.response.assignment.QuestionPaperRequest
import com.example.lms_student.response.assignment.QuestionPaperResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

@HiltViewModel
class QuestionViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    // State for question paper
    sealed class QuestionPaperState {
        object Idle : QuestionPaperState()
        object Loading : QuestionPaperState()
        data class Success(val response: QuestionPaperResponse) : QuestionPaperState()
        data class Error(val message: String) : QuestionPaperState()
    }

    /**
     * Starts at Idle so observers get a value before any fetch, and only fetchQuestionPaper
     * changes it.
     */
    private val _state = MutableLiveData<QuestionPaperState>(QuestionPaperState.Idle)
    val state: LiveData<QuestionPaperState> get() = _state

    fun fetchQuestionPaper(examPaperId: Int) {
        // Set before the coroutine launches, so observers see Loading even when the request fails
        // at once; LiveData's value setter must run on the main thread.
        _state.value = QuestionPaperState.Loading
        viewModelScope.launch {
            try {
                // The request carries the id as text, so 42 is sent as "42".
                val request = QuestionPaperRequest(examPaperId.toString())
                val response = apiService.fetchAssignmentPaperQuestions(request)
                // A false status flag in a parsed body is reported as Error with the server's
                // message.
                if (response.status) {
                    _state.value = QuestionPaperState.Success(response)
                } else {
                    _state.value = QuestionPaperState.Error(response.message)
                }
            } catch (e: Exception) {
                // Any exception, including network failures, ends in Error, and a null message
                // falls back to a fixed text.
                _state.value = QuestionPaperState.Error(e.message ?: "Unknown error")
            }
        }
    }

    // --------- Submit Answer State ---------
    sealed class SubmitAnswerState {
        object Loading : SubmitAnswerState()
        data class Success(val response: SubmitAnswerResponse) : SubmitAnswerState()
        data class Error(val message: String) : SubmitAnswerState()
    }

    /**
     * It has no initial value, unlike the paper state, so observers receive nothing until the
     * first submitAnswer call.
     */
    private val _submitState = MutableLiveData<SubmitAnswerState>()
    val submitState: LiveData<SubmitAnswerState> get() = _submitState

    fun submitAnswer(
        assignmentAnswerId: Int,
        questionId: Int,
        pdfFile: File,
        userAnswer: String = ""
    ) {
        viewModelScope.launch {
            _submitState.value = SubmitAnswerState.Loading
            try {
                // Convert to RequestBody
                val assignmentIdPart = assignmentAnswerId.toString().toRequestBody("text/plain".toMediaType())
                val questionIdPart = questionId.toString().toRequestBody("text/plain".toMediaType())
                // A blank answer is sent as a single space rather than an empty part, so both ""
                // and "  " go out as " ".
                val answerPart = userAnswer.ifBlank { " " }.toRequestBody("text/plain".toMediaType())

                // Prepare PDF multipart
                val pdfPart = MultipartBody.Part.createFormData(
                    "answer_pdf_file",
                    pdfFile.name,
                    pdfFile.asRequestBody("application/pdf".toMediaType())
                )

                // Call API and get raw Response<T>
                val response: Response<SubmitAnswerResponse> = apiService.submitAnswer(
                    assignmentIdPart,
                    questionIdPart,
                    answerPart,
                    pdfPart
                )

                // Unwrap response
                val body = response.body()
                // Success needs all three: an HTTP 2xx code, a parsed body, and a status string of
                // exactly "success".
                if (response.isSuccessful && body != null && body.status == "success") {
                    Log.d("SubmitAnswerDebug", "Answer submitted successfully: ${body.message}")
                    _submitState.value = SubmitAnswerState.Success(body)
                } else {
                    // The body's message comes first, then the raw error body text, then a fixed
                    // fallback.
                    val errorMessage = body?.message ?: response.errorBody()?.string() ?: "Unknown error"
                    Log.e("SubmitAnswerDebug", "API Error: $errorMessage")
                    _submitState.value = SubmitAnswerState.Error(errorMessage)
                }

            } catch (e: Exception) {
                Log.e("SubmitAnswerDebug", "Exception while submitting answer", e)
                // This uses localizedMessage, while the paper flow uses message.
                _submitState.value = SubmitAnswerState.Error(e.localizedMessage ?: "Error")
            }
        }
    }

}
