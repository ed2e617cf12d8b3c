/*
 * Holds the screen state for searching study materials and for the filter lists of course
 * categories, subject combinations and paper codes. Each fetch method calls ApiService inside
 * viewModelScope and publishes Loading, then Success or Error, on its own LiveData, so the four
 * results are independent and observed separately. The methods don't chain each other: the caller
 * passes the category id to fetchSubjects and the subject id to fetchPaperCodes. fetchUsefulLinks
 * first converts the user's dd/MM/yyyy dates to yyyy/MM/dd through formatDateForApi.
 */
package com.example.lms_student.ui.usefulLink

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
import kotlinx.coroutines.launch

@HiltViewModel
class UsefulLinkViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    /**
     * Created without an initial value, so observers receive nothing until the first
     * fetchUsefulLinks call sets Loading.
     */
    private val _uiState = MutableLiveData<UsefulLinkUiState>()
    val uiState: LiveData<UsefulLinkUiState> get() = _uiState

    private val _courseCategoryState = MutableLiveData<CourseState>()
    val courseCategoryState: LiveData<CourseState> = _courseCategoryState

    private val _subjectUiState = MutableLiveData<SubjectUiState>()
    val subjectUiState: LiveData<SubjectUiState> = _subjectUiState

    private val _paperCodesLiveData = MutableLiveData<PaperCodeState>()
    val paperCodesLiveData: LiveData<PaperCodeState> = _paperCodesLiveData


    /**
     * Unlike the other state classes this one has an Idle case, but no method here ever assigns
     * it.
     */
    sealed class PaperCodeState {
        object Idle : PaperCodeState()             // No API call yet
        object Loading : PaperCodeState()           // While fetching data
        data class Success(val data: List<PaperCode>) : PaperCodeState()  // On successful API call
        data class Error(val message: String) : PaperCodeState()     // On failed API call
    }

    /**
     * Turns dd/MM/yyyy into yyyy/MM/dd, for example "05/03/2024" becomes "2024/03/05". Null or
     * blank input gives "", which fetchUsefulLinks treats as an absent date.
     */
    fun formatDateForApi(date: String?): String {
        if (date.isNullOrBlank()) return ""

        return try {
            // Both formatters are created on every call, so no SimpleDateFormat instance is shared
            // between calls.
            val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val parsedDate = inputFormat.parse(date)
            outputFormat.format(parsedDate)
        } catch (e: Exception) {
            // Unparsable text is returned unchanged, so the request carries the raw string rather
            // than failing.
            date // fallback
        }
    }



    sealed class UsefulLinkUiState {
        object Loading : UsefulLinkUiState()
        data class Success(val materials: List<StudyMaterial>) : UsefulLinkUiState()
        data class Error(val message: String) : UsefulLinkUiState()
    }



    sealed class CourseState {
        object Loading : CourseState()
        data class Success(val data: List<CourseCategory>) : CourseState()
        data class Error(val message: String) : CourseState()
    }



    sealed class SubjectUiState {
        object Loading : SubjectUiState()
        data class Success(val subjects: List<SubjectCombination>) : SubjectUiState()
        data class Error(val message: String) : SubjectUiState()
    }


    /**
     * Always asks for page "1" with "10" per page; there is no paging parameter.
     */
    fun fetchUsefulLinks(
        categoryId: String,
        title: String? = null,
        fromDate: String? = null,
        toDate: String? = null,
        courseCategory: String? = null,
        subject: String? = null,
        paperCode: String? = null
    ) {
        // Dates are formatted before the blank check below, which works because blank input comes
        // back as "".
        val formattedFromDate = formatDateForApi(fromDate)
        val formattedToDate = formatDateForApi(toDate)

        // searchParam is null only when every filter is blank. Otherwise a full SearchParam is
        // sent with each missing filter as "": a title of "algebra" alone gives title "algebra"
        // and five empty fields.
        val requestBody = StudyMaterialRequest(
            page = "1",
            perpage = "10",
            studymaterial_category_id = categoryId,
            searchParam = if (
                title.isNullOrBlank() &&
                formattedFromDate.isBlank() &&
                formattedToDate.isBlank() &&
                courseCategory.isNullOrBlank() &&
                subject.isNullOrBlank() &&
                paperCode.isNullOrBlank()
            ) null else SearchParam(
                title = title.orEmpty(),
                from_date = formattedFromDate,
                to_date = formattedToDate,
                course_category = courseCategory.orEmpty(),
                subject = subject.orEmpty(),
                papercode = paperCode.orEmpty()
            )
        )


        Log.d(TAG, "Request Created: $requestBody")

        // Set before the coroutine starts so observers see Loading before any result. Writing
        // value requires the main thread.
        _uiState.value = UsefulLinkUiState.Loading
        Log.d(TAG, "UI State set to Loading")

        viewModelScope.launch {
            try {
                Log.d(TAG, "Calling API...")
                val response = apiService.fetchStudyMaterials(requestBody)
                Log.d(TAG, "API Response received: $response")

                if (response.isSuccessful) {
                    val responseBody = response.body()
                    Log.d(TAG, "Response Body: $responseBody")

                    // A null body or a status other than true both give "No data found."; a true
                    // status with null data gives Success with an empty list.
                    if (responseBody?.status == true) {
                        val materials = responseBody.data?.materials ?: emptyList()
                        _uiState.value = UsefulLinkUiState.Success(materials)
                        Log.d(TAG, "UI State set to Success with data: ${responseBody.data}")
                    } else {
                        _uiState.value = UsefulLinkUiState.Error("No data found.")
                        Log.d(TAG, "UI State set to Error: No data found.")
                    }
                } else {
                    // A non-2xx reply becomes an Error holding only the HTTP code, e.g. "Error:
                    // 404".
                    _uiState.value = UsefulLinkUiState.Error("Error: ${response.code()}")
                    Log.d(TAG, "UI State set to Error: HTTP ${response.code()}")
                }
            } catch (e: Exception) {
                // Covers failures thrown by the call itself, such as network errors, and shows
                // their message.
                _uiState.value = UsefulLinkUiState.Error("Exception: ${e.message}")
                Log.d(TAG, "Exception occurred: ${e.message}", e)
            }
        }
    }


    /**
     * Loading is set inside the launched coroutine here, while the other fetch methods set it
     * before launching.
     */
    fun fetchCourseCategories() {
        viewModelScope.launch {
            Log.d("CourseCategory", "Fetching course categories...")
            _courseCategoryState.value = CourseState.Loading

            try {
                val response = apiService.getStudentCourseCategories()

                Log.d("CourseCategory", "API response: ${response.raw()}")

                // Needs both a 2xx reply and status true. Either failing gives the same fixed
                // message, and the error body is only logged.
                if (response.isSuccessful && response.body()?.status == true) {
                    _courseCategoryState.value = CourseState.Success(
                        response.body()?.data?.courseCategories ?: emptyList()
                    )
                } else {
                    Log.d("CourseCategory", "API error: ${response.errorBody()?.string()}")
                    _courseCategoryState.value = CourseState.Error("Failed to load course categories")
                }

            } catch (e: Exception) {
                Log.e("CourseCategory", "Exception during fetch: ${e.message}", e)
                _courseCategoryState.value =
                    CourseState.Error(e.message ?: "Unknown error")
            }
        }
    }


    /**
     * With the default "" the request still sends course_category_id as an empty string. The
     * result is read directly for status, data and message, so there is no HTTP-code branch;
     * anything the call throws lands in the catch.
     */
    fun fetchSubjects(courseCategoryId: String="") {
        _subjectUiState.value = SubjectUiState.Loading
        viewModelScope.launch {
            try {
                val response = apiService.fetchSubjectCombinations(mapOf("course_category_id" to courseCategoryId))
                if (response.status) {
                    _subjectUiState.value = SubjectUiState.Success(response.data.subject_combination)
                } else {
                    _subjectUiState.value = SubjectUiState.Error(response.message)
                }
            } catch (e: Exception) {
                _subjectUiState.value = SubjectUiState.Error(e.localizedMessage ?: "Unknown error")
            }
        }
    }



    fun fetchPaperCodes(subjectId: String) {
        _paperCodesLiveData.value = PaperCodeState.Loading

        viewModelScope.launch {
            try {
                val request = PaperCodeRequest(subject = subjectId)
                val response = apiService.getPaperCodes(request)

                // Like the course call, needs both a 2xx reply and status true. A null data list
                // becomes an empty Success.
                if (response.isSuccessful && response.body()?.status == true) {
                    val paperCodes = response.body()?.data ?: listOf()
                    _paperCodesLiveData.value = PaperCodeState.Success(paperCodes)
                } else {
                    // Uses the server's message when a body exists. A failed HTTP reply usually
                    // has no body, so it falls back to "Something went wrong".
                    _paperCodesLiveData.value = PaperCodeState.Error(
                        response.body()?.message ?: "Something went wrong"
                    )
                }
            } catch (e: Exception) {
                _paperCodesLiveData.value = PaperCodeState.Error(
                    e.localizedMessage ?: "Error occurred"
                )
            }
        }
    }







    /**
     * TAG is used only by fetchUsefulLinks; fetchCourseCategories logs under "CourseCategory", and
     * the subject and paper code fetches don't log.
     */
    companion object {
        private const val TAG = "UsefulLinkVM"
    }
}
