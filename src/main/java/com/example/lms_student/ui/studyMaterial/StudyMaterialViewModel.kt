/*
 * A Hilt view model that loads study materials and three filter lists (course categories, subject
 * combinations and paper codes) from ApiService. Each list is exposed as its own LiveData holding
 * a sealed Loading, Success or Error state. Each fetch method sets its state to Loading and runs
 * the call in a viewModelScope coroutine. It then replaces that state with Success or Error when
 * the call returns or throws. The four streams share no state, so they can be requested in any
 * order. Only the study material fetch keeps its Job, which lets a newer request cancel an older
 * one.
 */
package com.example.lms_student.ui.studyMaterial

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.lms_student.network.ApiService
import com.example.lms_student.response.course.CourseCategory
import com.example.lms_student.response.paperCode.PaperCode
import com.example.lms_student.response.paperCode.PaperCodeRequest
import com.example.lms_student.response.studyMaterial.SearchParam
import com.example.lms_student.response.studyMaterial.StudyMaterial
import com.example.lms_student.response.studyMaterial.StudyMaterialRequest
import com.example.lms_student.response.subject.SubjectCombination

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class StudyMaterialViewModel @Inject constructor(private val apiService: ApiService) :
    ViewModel() {

    /**
     * Written with value rather than postValue. Loading is set on the calling thread, and results
     * are set inside viewModelScope coroutines, which run on the main dispatcher.
     */
    private val _uiState = MutableLiveData<StudyMaterialUiState>()
    val uiState: LiveData<StudyMaterialUiState> = _uiState

    private val _courseCategoryState = MutableLiveData<CourseState>()
    val courseCategoryState: LiveData<CourseState> = _courseCategoryState

    private val _subjectUiState = MutableLiveData<SubjectUiState>()
    val subjectUiState: LiveData<SubjectUiState> = _subjectUiState

    private val _paperCodesLiveData = MutableLiveData<PaperCodeState>()
    val paperCodesLiveData: LiveData<PaperCodeState> = _paperCodesLiveData

    /**
     * Handle to the in-flight study material request. It is null until the first
     * fetchStudyMaterials call.
     */
    private var materialsJob: Job? = null

    // Function to format date
    fun formatDateForApi(date: String?): String {
        // A null or blank date becomes an empty string, which fetchStudyMaterials then treats as
        // no date filter.
        if (date.isNullOrBlank()) return ""
        return try {
            // New formatter instances are made on each call because SimpleDateFormat is not
            // thread-safe. Parsing is lenient by default and reads only a leading match, so a day
            // of 32 rolls into the next month and trailing text is ignored.
            val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val parsedDate = inputFormat.parse(date)
            outputFormat.format(parsedDate)
        } catch (e: Exception) {
            date // unparseable input is passed through unchanged
        }
    }

    /**
     * Builds one request from the category and the optional filters, then reports the outcome
     * through uiState.
     */
    fun fetchStudyMaterials(
        categoryId: String,
        title: String? = null,
        fromDate: String? = null,
        toDate: String? = null,
        courseCategory: String? = null,
        subject: String? = null,
        paperCode: String? = null
    ) {
        val formattedFromDate = formatDateForApi(fromDate)
        val formattedToDate = formatDateForApi(toDate)

        // Search parameters are sent only when at least one filter is non-blank; otherwise
        // searchParam is null. Inside a SearchParam, missing values become empty strings. For
        // example, a title of "math" alone gives SearchParam("math", "", "", "", "", "").
        val searchParam = if (
            listOf(
                title,
                formattedFromDate,
                formattedToDate,
                courseCategory,
                subject,
                paperCode
            ).any { !it.isNullOrBlank() }
        ) {
            SearchParam(
                title ?: "",
                formattedFromDate,
                formattedToDate,
                courseCategory ?: "",
                subject ?: "",
                paperCode ?: ""
            )
        } else null

        // The two leading values are the same on every call, so only categoryId and searchParam
        // differ between requests.
        val request = StudyMaterialRequest("1", "10", categoryId, "", searchParam)

        Log.d("StudyMaterialVM", "Request Created: $request") // ✅ Log created request
        // Loading is set before the new job launches, so observers see it right away, even while
        // an older request is being cancelled.
        _uiState.value = StudyMaterialUiState.Loading
        Log.d("StudyMaterialVM", "UI State set to Loading") // ✅ Confirm UI state change

        // Each call cancels the one before it, so only the latest filters' response sets the state.
        materialsJob?.cancel()
        materialsJob = viewModelScope.launch {
            try {
                Log.d("StudyMaterialVM", "Calling API...") // ✅ Log before API call

                val response = apiService.fetchStudyMaterials(request)

                Log.d("StudyMaterialVM", "API Response received: $response") // ✅ Log after receiving response

                if (response.isSuccessful) {
                    val result = response.body()
                    Log.d(  "StudyMaterialVM", "Response Body: $result") // ✅ Log response body

                    // A 2xx response still counts as an error when the body is missing or its
                    // status flag is false. A true status with null data gives Success with an
                    // empty list.
                    if (result != null && result.status) {
                        _uiState.value = StudyMaterialUiState.Success(result.data?.materials ?: emptyList())
                        Log.d("StudyMaterialVM", "UI State set to Success with data: ${result.data}") // ✅ Log success data
                    } else {
                        _uiState.value = StudyMaterialUiState.Error("No data found.")
                        Log.d("StudyMaterialVM", "UI State set to Error: No data found.") // ✅ Log API error message
                    }
                } else {
                    // Non-2xx responses report only the HTTP code, for example "Error: 404".
                    _uiState.value = StudyMaterialUiState.Error("Error: ${response.code()}")
                    Log.d("StudyMaterialVM", "UI State set to Error: HTTP ${response.code()}") // ✅ Log HTTP error
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a superseded job ends quietly instead of
                // overwriting the newer request's state with an Error.
                if (e is CancellationException) throw e
                _uiState.value = StudyMaterialUiState.Error("Exception: ${e.message}")
                Log.d("StudyMaterialVM", "Exception occurred: ${e.message}", e) // ✅ Log exception
            }
        }
    }

    /**
     * These calls keep no Job and are never cancelled, so when calls overlap, the last response to
     * arrive sets the final state. Loading is set inside the coroutine rather than before launch.
     */
    fun fetchCourseCategories() {
        viewModelScope.launch {
            Log.d("CourseCategory", "Fetching course categories...")
            _courseCategoryState.value = CourseState.Loading
            try {
                val response = apiService.getStudentCourseCategories()
                Log.d("CourseCategory", "API response: ${response.raw()}")

                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.status) {
                        val categories = body.data?.courseCategories ?: emptyList()
                        _courseCategoryState.value = CourseState.Success(categories)
                    } else {
                        Log.d("CourseCategory", "API error: ${response.errorBody()?.string()}")
                        _courseCategoryState.value =
                            CourseState.Error("Failed to load course categories")
                    }
                } else {
                    Log.d("CourseCategory", "API error: ${response.errorBody()?.string()}")
                    _courseCategoryState.value =
                        CourseState.Error("Failed to load course categories")
                }
            } catch (e: Exception) {
                Log.e("CourseCategory", "Exception during fetch: ${e.message}", e)
                _courseCategoryState.value = CourseState.Error(e.message ?: "Unknown error")
            }
        }
    }

    /**
     * The default empty id is still sent under course_category_id. The API returns the parsed body
     * directly rather than a Response, so a non-2xx reply arrives as an exception and ends up in
     * the catch block.
     */
    fun fetchSubjects(courseCategoryId: String = "") {
        _subjectUiState.value = SubjectUiState.Loading
        viewModelScope.launch {
            try {
                val body = mapOf("course_category_id" to courseCategoryId)
                val response = apiService.fetchSubjectCombinations(body)

                // With a body-only result, the status flag in the body is the only success check.
                if (response.status) {
                    _subjectUiState.value =
                        SubjectUiState.Success(response.data.subject_combination)
                } else {
                    _subjectUiState.value = SubjectUiState.Error(response.message)
                }
            } catch (e: Exception) {
                _subjectUiState.value = SubjectUiState.Error(e.localizedMessage ?: "Unknown error")
            }
        }
    }

    // Fetch Paper Codes based on subject_id
    fun fetchPaperCodes(subjectId: String) {
        _paperCodesLiveData.value = PaperCodeState.Loading
        viewModelScope.launch {
            try {
                val response = apiService.getPaperCodes(PaperCodeRequest(subjectId))
                // Success needs both a 2xx code and a true status. For a non-2xx reply, Retrofit's
                // body() is null, so the error falls back to the default message.
                if (response.isSuccessful && response.body()?.status == true) {
                    _paperCodesLiveData.value =
                        PaperCodeState.Success(response.body()?.data ?: emptyList())
                } else {
                    _paperCodesLiveData.value =
                        PaperCodeState.Error(response.body()?.message ?: "Something went wrong")
                }
            } catch (e: Exception) {
                _paperCodesLiveData.value =
                    PaperCodeState.Error(e.localizedMessage ?: "Error occurred")
            }
        }
    }

    /**
     * Each state class follows the same Loading, Success and Error shape, so observers can handle
     * all four with exhaustive when expressions.
     */
    sealed class CourseState {
        object Loading : CourseState()
        data class Success(val data: List<CourseCategory>) : CourseState()
        data class Error(val message: String) : CourseState()
    }

    /**
     * Success may carry an empty list, and that is kept separate from Error.
     */
    sealed class StudyMaterialUiState {
        object Loading : StudyMaterialUiState()
        data class Success(val materials: List<StudyMaterial>) : StudyMaterialUiState()
        data class Error(val message: String) : StudyMaterialUiState()
    }

    sealed class SubjectUiState {
        object Loading : SubjectUiState()
        data class Success(val subjects: List<SubjectCombination>) : SubjectUiState()
        data class Error(val message: String) : SubjectUiState()
    }

    /**
     * paperCodesLiveData holds no value until fetchPaperCodes first moves it to Loading.
     */
    sealed class PaperCodeState {
        object Idle : PaperCodeState()
        object Loading : PaperCodeState()
        data class Success(val data: List<PaperCode>) : PaperCodeState()
        data class Error(val message: String) : PaperCodeState()
    }
}
