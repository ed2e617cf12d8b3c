/*
 * Turns search filters into an AssignmentRequest, sends it through ApiService, and reports the
 * outcome as LiveData states. Each call first sets Loading on the caller's thread, then launches a
 * coroutine that ends in exactly one Success or Error. A failed HTTP status, a body with a false
 * status and a thrown exception each become an Error with a message.
 */
package com.example.lms_student.ui.assignment

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.lms_student.network.ApiService
import com.example.lms_student.response.assignment.Assignment
import com.example.lms_student.response.assignment.AssignmentRequest
import com.example.lms_student.response.assignment.SearchParam
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AssignmentViewModel @Inject constructor(
  private val apiService: ApiService
) : ViewModel() {

  /**
   * Only this class writes here; observers get the read-only uiState.
   */
  private val _uiState = MutableLiveData<AssignmentUiState>()
  val uiState: LiveData<AssignmentUiState> = _uiState

  fun fetchAssignments(
    page: String = "1",
    perPage: String = "10",
    id: String? = null,
    searchKey: String? = null,
    semester: String? = null,
    examPaperType: String? = null,
    examFromDate: String? = null,
    examToDate: String? = null
  ) {
    // Create search object only if any search field is provided
    val hasSearchParams = listOf(
      searchKey, semester, examPaperType, examFromDate, examToDate
    ).any { !it.isNullOrBlank() }

    // Blank text counts as absent, so searchKey = " " with every other filter null gives a default
    // SearchParam.
    val searchParam = if (hasSearchParams) {
      SearchParam(
        search_key = searchKey,
        semester = semester,
        exam_paper_type = examPaperType,
        exam_from_date = examFromDate,
        exam_to_date = examToDate
      )
    } else {
      // A SearchParam object is sent even when no filter is given, never a null.
      SearchParam()
    }

    val request = AssignmentRequest(
      page = page,
      perpage = perPage,
      id = id,
      searchParam = searchParam
    )

    Log.d("AssignmentVM", "\uD83D\uDCE4 Request Sent: $request")
    // This is set before the launch so observers see Loading ahead of the result; setting .value
    // requires the main thread.
    _uiState.value = AssignmentUiState.Loading

    viewModelScope.launch {
      try {
        val response = apiService.fetchAssignments(request)

        Log.d("AssignmentVM", "\uD83D\uDCE9 Response Code: ${response.code()}")
        Log.d("AssignmentVM", "\uD83D\uDCE9 Response Body: ${response.body()}")

        if (response.isSuccessful) {
          val body = response.body()
          // A null body or status = false falls through to Error, using the server's message or
          // the fallback.
          if (body != null && body.status) {
            // Missing data or a missing list gives Success with an empty list, not an Error.
            val assignments: List<Assignment> = body.data?.assignments ?: emptyList()
            _uiState.value = AssignmentUiState.Success(assignments)
          } else {
            val message = body?.message ?: "No data found."
            _uiState.value = AssignmentUiState.Error(message)
          }
        } else {
          // This path covers non-2xx responses, and the body is not read here.
          _uiState.value = AssignmentUiState.Error("Error: ${response.code()} ${response.message()}")
        }
      } catch (e: Exception) {
        Log.e("AssignmentVM", "\u274C Exception: ${e.message}", e)
        // Network and parsing failures end up here, so the state never stays on Loading.
        _uiState.value = AssignmentUiState.Error("Exception: ${e.localizedMessage}")
      }
    }
  }

  sealed class AssignmentUiState {
    object Loading : AssignmentUiState()
    data class Success(val assignments: List<Assignment>) : AssignmentUiState()
    data class Error(val message: String) : AssignmentUiState()
  }
}
