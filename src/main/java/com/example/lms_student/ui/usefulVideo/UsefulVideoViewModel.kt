/*
 * Loads study materials, course categories, subject combinations and paper codes from ApiService,
 * and exposes each through its own LiveData of a sealed Loading/Success/Error state. Every fetch
 * sets Loading, runs the call in viewModelScope, then posts either Success with a list or Error
 * with a message. The four streams share no state with one another. Callers chain the filters by
 * passing the selected category id to fetchSubjects and the selected subject id to
 * fetchPaperCodes. fetchUsefulVideos reformats the user's dates before building its request.
 */
package com.example.lms_student.ui.usefulVideo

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
class UsefulVideoViewModel @Inject constructor(
    private val apiService: ApiService

) : ViewModel() {
    /**
     * Rearranges a dd/MM/yyyy string into yyyy/MM/dd, so the day-first field order becomes
     * year-first. Null or blank input returns an empty string, which fetchUsefulVideos treats as
     * no date filter. SimpleDateFormat is lenient by default, so an out-of-range day or month
     * rolls over into the next month instead of throwing.
     */
    fun formatDateForApi(date: String?): String {
        if (date.isNullOrBlank()) return ""
        return try {
            val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val parsedDate = inputFormat.parse(date)
            outputFormat.format(parsedDate)
        } catch (e: Exception) {
            date // If format fails, return original
        }
    }


    /**
     * Each state pairs a private mutable holder with a read-only LiveData, so only this ViewModel
     * can post states.
     */
    private val _uiState = MutableLiveData<UsefulVideoUiState>()
    val uiState: LiveData<UsefulVideoUiState> = _uiState

    private val _courseCategoryState = MutableLiveData<CourseState>()
    val courseCategoryState: LiveData<CourseState> get() = _courseCategoryState

    private val _subjectUiState = MutableLiveData<SubjectUiState>()
    val subjectUiState: LiveData<SubjectUiState> = _subjectUiState

    private val _paperCodesLiveData = MutableLiveData<PaperCodeState>()
    val paperCodesLiveData: LiveData<PaperCodeState> get() = _paperCodesLiveData

    fun fetchUsefulVideos(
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

        // The dates are checked after formatting, so a null or blank date counts as absent just
        // like the other blank fields.
        val hasSearchParams = !title.isNullOrBlank() ||
                formattedFromDate.isNotBlank() ||
                formattedToDate.isNotBlank() ||
                !courseCategory.isNullOrBlank() ||
                !subject.isNullOrBlank() ||
                !paperCode.isNullOrBlank()

        // When any filter is present, the unset fields are sent as empty strings instead of null.
        val searchParam = if (hasSearchParams) {
            SearchParam(
                title = title ?: "",
                from_date = formattedFromDate,
                to_date = formattedToDate,
                course_category = courseCategory ?: "",
                subject = subject ?: "",
                papercode = paperCode ?: ""
            )
        } else {
            // With no filters at all, the request uses SearchParam's own defaults.
            SearchParam()
        }

        // The request always asks for page 1 with 10 items, so only the first ten matches are
        // returned.
        val request = StudyMaterialRequest(
            page = "1",
            perpage = "10",
            studymaterial_category_id = categoryId,
            searchParam = searchParam
        )

        Log.d("UsefulVideoVM", "Request Created: $request")
        // Loading is set synchronously before the coroutine starts, so observers see it before any
        // result arrives.
        _uiState.value = UsefulVideoUiState.Loading

        viewModelScope.launch {
            try {
                val response = apiService.fetchStudyMaterials(request)
                if (response.isSuccessful) {
                    val body = response.body()
                    // An HTTP success can still fail here if the body is null or its status flag
                    // is false, which shows "No data found." A missing data or materials field
                    // yields Success with an empty list.
                    if (body != null && body.status) {
                        val materials = body.data?.materials ?: emptyList()
                        _uiState.value = UsefulVideoUiState.Success(materials)
                    } else {
                        _uiState.value = UsefulVideoUiState.Error("No data found.")
                    }
                } else {
                    // A non-2xx response shows only its HTTP status code.
                    _uiState.value = UsefulVideoUiState.Error("Error: ${response.code()}")
                }
            } catch (e: Exception) {
                _uiState.value = UsefulVideoUiState.Error("Exception: ${e.message}")
            }
        }
    }



    fun fetchCourseCategories() {
        viewModelScope.launch {
            Log.d("CourseCategory", "Fetching course categories...")
            // Unlike the other fetches, Loading is set inside the coroutine rather than before
            // launching it.
            _courseCategoryState.value = CourseState.Loading
            try {
                val response = apiService.getStudentCourseCategories()

                Log.d("CourseCategory", "API response: ${response.raw()}")

                // Both the HTTP result and the body's status flag must be true; if either is
                // false, the error body is logged and a fixed message is shown.
                if (response.isSuccessful && response.body()?.status == true) {
                    val categories = response.body()?.data?.courseCategories ?: emptyList()
                    _courseCategoryState.value = CourseState.Success(categories)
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
     * With the default empty id, the map still sends course_category_id, with an empty value.
     */
    fun fetchSubjects(courseCategoryId: String = "") {
        _subjectUiState.value = SubjectUiState.Loading
        viewModelScope.launch {
            try {
                val params = mapOf("course_category_id" to courseCategoryId)
                // This call returns the parsed body directly rather than a Response, so no HTTP
                // code is checked. Transport and HTTP failures can reach the UI only through the
                // catch below.
                val response = apiService.fetchSubjectCombinations(params)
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
                val request = PaperCodeRequest(subjectId)
                val response = apiService.getPaperCodes(request)
                // A null body makes the status comparison false, so it falls through to the error
                // branch.
                if (response.isSuccessful && response.body()?.status == true) {
                    val data = response.body()?.data ?: emptyList()
                    _paperCodesLiveData.value = PaperCodeState.Success(data)
                } else {
                    // The server's own message is preferred; a generic text is used only when the
                    // body or its message is null.
                    val errorMsg = response.body()?.message ?: "Something went wrong"
                    _paperCodesLiveData.value = PaperCodeState.Error(errorMsg)
                }
            } catch (e: Exception) {
                _paperCodesLiveData.value =
                    PaperCodeState.Error(e.localizedMessage ?: "Error occurred")
            }
        }
    }

    /**
     * Each sealed state class lets observers branch exhaustively with when over Loading, Success
     * and Error.
     */
    sealed class CourseState {
        object Loading : CourseState()
        data class Success(val data: List<CourseCategory>) : CourseState()
        data class Error(val message: String) : CourseState()
    }

    sealed class UsefulVideoUiState {
        object Loading : UsefulVideoUiState()
        data class Success(val materials: List<StudyMaterial>) : UsefulVideoUiState()
        data class Error(val message: String) : UsefulVideoUiState()
    }

    sealed class SubjectUiState {
        object Loading : SubjectUiState()
        data class Success(val subjects: List<SubjectCombination>) : SubjectUiState()
        data class Error(val message: String) : SubjectUiState()
    }

    /**
     * PaperCodeState adds Idle, but fetchPaperCodes never sets it. The LiveData holds no value
     * until fetchPaperCodes runs, and then moves to Loading.
     */
    sealed class PaperCodeState {
        object Idle : PaperCodeState()
        object Loading : PaperCodeState()
        data class Success(val data: List<PaperCode>) : PaperCodeState()
        data class Error(val message: String) : PaperCodeState()
    }
}
