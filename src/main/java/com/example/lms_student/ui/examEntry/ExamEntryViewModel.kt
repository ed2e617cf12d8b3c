/*
 * Drives an exam entry screen through two separate LiveData streams: one for loading a single
 * assignment's details and one for starting its paper. Each public call launches a coroutine in
 * viewModelScope, posts Loading first, then calls ApiService and maps the outcome to a Success,
 * AlreadyExists or Error state. Exceptions are caught and turned into Error. examOpened puts the
 * start stream back to Idle so a finished start result is not acted on twice.
 */
package com.example.lms_student.ui.examEntry

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.lms_student.network.ApiService
import com.example.lms_student.response.assignment.AssignmentRequest
import com.example.lms_student.response.assignment.SearchParam
import com.example.lms_student.response.assignment.StartAssignmentPaperRequest
import com.example.lms_student.response.assignment.StartAssignmentPaperResponse
import com.example.lms_student.response.entryExamPage.SingleAssignment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ExamEntryViewModel  @Inject constructor(
    private val api: ApiService
) : ViewModel() {

    // LiveData to observe exam details fetch state
    private val _state = MutableLiveData<ExamEntryState>()
    /**
     * Holds no value at first, so observers receive nothing until fetchExamDetails first runs.
     */
    val state: LiveData<ExamEntryState> get() = _state

    // LiveData to observe start exam state
    private val _startExamState = MutableLiveData<StartExamState>(StartExamState.Idle)
    /**
     * Starts as Idle, unlike state, so observers get an initial value meaning no start request is
     * pending.
     */
    val startExamState: LiveData<StartExamState> get() = _startExamState

    /**
     * Fetch exam details
     */
    fun fetchExamDetails(id: Int) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly and
            // observers see Loading before the request suspends.
            _state.value = ExamEntryState.Loading
            try {
                // The id is sent as the request id, and only the first page of up to 10 records is
                // requested.
                val request = AssignmentRequest(
                    page = "1",
                    perpage = "10",
                    id = id.toString(),
                    searchParam = SearchParam()
                )

                val res = api.fetchSingleAssignment(request)
                if (res.isSuccessful) {
                    val body = res.body()
                    // The body's status flag is checked as well as the HTTP code, so a 2xx reply
                    // with status false or no data still ends in Error, using the server's message
                    // when there is one.
                    if (body?.status == true && body.data != null) {
                        _state.value = ExamEntryState.Success(body.data)
                    } else {
                        _state.value = ExamEntryState.Error(body?.message ?: "No assignment found")
                    }
                } else {
                    // A 404 reply with reason Not Found, for example, gives the message "HTTP 404:
                    // Not Found".
                    _state.value = ExamEntryState.Error("HTTP ${res.code()}: ${res.message()}")
                }
            } catch (e: Exception) {
                // Network failures thrown by the suspending call land here, and a null
                // localizedMessage falls back to a fixed text.
                _state.value = ExamEntryState.Error(e.localizedMessage ?: "Unknown error")
            }
        }
    }

    /**
     * Start the exam
     */
    fun startExam(assignmentId: String) {
        viewModelScope.launch {
            _startExamState.value = StartExamState.Loading
            Log.d("ExamEntryViewModel", "Starting exam API call for assignmentId=$assignmentId")

            try {
                val res = api.startAssignmentPaper(
                    StartAssignmentPaperRequest(assignmentId)
                )

                Log.d("ExamEntryViewModel", "API Response: $res")

                // Checking the body for null here is what lets the next line unwrap it.
                if (res.isSuccessful && res.body() != null) {
                    val body = res.body()!!
                    Log.d("ExamEntryViewModel", "API Body: $body")

                    // Status here is a string rather than a boolean. "success" and "exists" both
                    // keep the full response for the observer, and any other value becomes Error
                    // with the server's message.
                    when (body.status) {
                        "success" -> {
                            Log.d("ExamEntryViewModel", "Status: success")
                            _startExamState.value = StartExamState.Success(body)
                        }
                        "exists" -> {
                            Log.d("ExamEntryViewModel", "Status: exists (exam ongoing)")
                            _startExamState.value = StartExamState.AlreadyExists(body)
                        }
                        else -> {
                            Log.d("ExamEntryViewModel", "Status: ${body.status}, message=${body.message}")
                            _startExamState.value = StartExamState.Error(body.message)
                        }
                    }

                } else {
                    Log.d("ExamEntryViewModel", "API call failed or body is null")
                    // A non-2xx reply and an empty body both produce this same fixed message.
                    _startExamState.value = StartExamState.Error("Failed to start exam")
                }

            } catch (e: Exception) {
                Log.d("ExamEntryViewModel", "API Exception: ${e.localizedMessage}")
                _startExamState.value = StartExamState.Error(e.localizedMessage ?: "Unknown error")
            }
        }
    }


    /**
     * Called once the exam screen is opened, so that coming back to this screen does not open it
     * again.
     */
    fun examOpened() {
        // LiveData.setValue requires the main thread, so this must be called from there.
        _startExamState.value = StartExamState.Idle
    }

    /**
     * Sealed classes for UI state handling
     */
    sealed class ExamEntryState {
        object Loading : ExamEntryState()
        data class Success(val assignment: SingleAssignment) : ExamEntryState()
        data class Error(val message: String) : ExamEntryState()
    }

    /**
     * AlreadyExists is kept apart from Success so observers can tell a newly started paper from
     * one the server reports as existing.
     */
    sealed class StartExamState {
        object Idle : StartExamState()
        object Loading : StartExamState()
        data class Success(val response: StartAssignmentPaperResponse) : StartExamState()
        data class AlreadyExists(val response: StartAssignmentPaperResponse) : StartExamState()
        data class Error(val message: String) : StartExamState()
    }
}
