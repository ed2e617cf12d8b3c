/*
 * Loads an exam paper's questions and submits one multiple-choice answer, optionally with a PDF,
 * through the injected ApiService. Each request reports its progress as a sealed state on its own
 * LiveData, moving from Loading to Success or Error. The question flow and the submit flow share
 * no state. After displaying a submit result, the view calls submitShown to reset that flow to
 * Idle.
 */
package com.example.lms_student.ui.mcqQuestion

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

@HiltViewModel
class McqQuestionViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    sealed class McqState {
        object Idle : McqState()
        object Loading : McqState()
        data class Success(val response: QuestionPaperResponse) : McqState()
        data class Error(val message: String) : McqState()
    }

    /**
     * Starting at Idle gives observers a value before any fetch is made.
     */
    private val _state = MutableLiveData<McqState>(McqState.Idle)
    val state: LiveData<McqState> get() = _state

    fun fetchMcqQuestions(examPaperId: Int) {
        // Loading is set before the coroutine starts, so observers see it at once. Repeated calls
        // launch separate requests, and whichever finishes last sets the state.
        _state.value = McqState.Loading

        viewModelScope.launch {
            try {
                // The id is sent as a string; for example, 42 becomes "42".
                val body = QuestionPaperRequest(examPaperId.toString())
                val response = apiService.fetchAssignmentPaperQuestions(body)
                // A reply whose status is false maps to Error and carries the server's message.
                if (response.status) {
                    _state.value = McqState.Success(response)
                } else {
                    _state.value = McqState.Error(response.message)
                }
            } catch (e: Exception) {
                // A thrown exception, such as a network failure, becomes Error, with "Unknown
                // error" when it has no message.
                _state.value = McqState.Error(e.message ?: "Unknown error")
            }
        }
    }

    sealed class SubmitAnswerState {
        object Idle : SubmitAnswerState()
        object Loading : SubmitAnswerState()
        data class Success(val response: SubmitAnswerResponse) : SubmitAnswerState()
        data class Error(val message: String) : SubmitAnswerState()
    }

    private val _submitState = MutableLiveData<SubmitAnswerState>(SubmitAnswerState.Idle)
    val submitState: LiveData<SubmitAnswerState> get() = _submitState

    fun submitMcqAnswer(
        assignmentAnswerId: Int,
        questionId: Int,
        selectedOption: String,
        pdfFile: File? = null
    ) {
        viewModelScope.launch {
            _submitState.value = SubmitAnswerState.Loading
            Log.d("SubmitMcq", "Submitting answer: questionId=$questionId, selectedOption=$selectedOption, assignmentAnswerId=$assignmentAnswerId")

            try {
                // Each scalar value is sent as its own text/plain multipart part.
                val assignmentId = assignmentAnswerId.toString().toRequestBody("text/plain".toMediaType())
                val qId = questionId.toString().toRequestBody("text/plain".toMediaType())
                val answerBody = selectedOption.toRequestBody("text/plain".toMediaType())

                // With no file, pdfPart is null. Otherwise the file is sent under the form field
                // "answer_pdf_file" using its own name.
                val pdfPart = pdfFile?.let {
                    Log.d("SubmitMcq", "Including PDF file: ${it.name}")
                    MultipartBody.Part.createFormData(
                        "answer_pdf_file",
                        it.name,
                        it.asRequestBody("application/pdf".toMediaType())
                    )
                }

                val response = apiService.submitAnswerForMcq(
                    assignmentId,
                    qId,
                    answerBody,
                    pdfPart
                )

                Log.d("SubmitMcq", "API Response: ${response.body()}, isSuccessful=${response.isSuccessful}")

                // Success needs both an HTTP 2xx and a body status equal to "success". A 2xx reply
                // with any other status still becomes Error.
                if (response.isSuccessful && response.body()?.status == "success") {
                    Log.d("SubmitMcq", "Answer successfully submitted: ${response.body()?.message}")
                    _submitState.value = SubmitAnswerState.Success(response.body()!!)
                } else {
                    // The error text comes from the body's message first, then the raw error body,
                    // then "Unknown error".
                    val errorMsg = response.body()?.message
                        ?: response.errorBody()?.string()
                        ?: "Unknown error"
                    Log.e("SubmitMcq", "API Error: $errorMsg")
                    _submitState.value = SubmitAnswerState.Error(errorMsg)
                }

            } catch (e: Exception) {
                Log.e("SubmitMcq", "Exception submitting answer", e)
                // An exception without a localized message is reported as "Error".
                _submitState.value = SubmitAnswerState.Error(e.localizedMessage ?: "Error")
            }
        }
    }

    /** The result has been shown, so a recreated view does not show it again. */
    fun submitShown() {
        _submitState.value = SubmitAnswerState.Idle
    }

}
