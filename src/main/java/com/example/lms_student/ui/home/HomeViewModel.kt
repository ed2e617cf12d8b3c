/*
 * Loads study-material categories from ApiService and publishes the outcome to the UI through a
 * StateFlow of DashboardState. The state starts as Idle until the first fetchDashboardCategories
 * call. Each call launches a coroutine in viewModelScope that sets Loading, then ends in Success
 * or Error. A Success list holds the fetched categories, each given an icon by getDrawableForSlug,
 * followed by a fixed Assignments card.
 */
package com.example.lms_student.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.lms_student.R
import com.example.lms_student.network.ApiService
import com.example.lms_student.response.studyMaterialCategory.StudyMaterialCategory
import com.example.lms_student.response.studyMaterialCategory.categoryWithIcon
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    sealed class DashboardState {
        object Idle : DashboardState()
        object Loading : DashboardState()
        data class Success(val categoriesWithIcons: List<categoryWithIcon>) : DashboardState()
        data class Error(val message: String) : DashboardState()
    }

    private val _dashboardState = MutableStateFlow<DashboardState>(DashboardState.Idle)
    /**
     * Read-only view of the same flow, so only this ViewModel can change the state.
     */
    val dashboardState: StateFlow<DashboardState> = _dashboardState

    /**
     * Overlapping calls each launch their own coroutine and write the state independently, so
     * whichever finishes last decides it.
     */
    fun fetchDashboardCategories() {
        viewModelScope.launch {
            _dashboardState.value = DashboardState.Loading
            try {
                val response = apiService.getStudyMaterialCategories()
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    // A null body also fails this check and falls to the Error branch with
                    // "Unknown response error".
                    if (apiResponse?.status == true) {
                        // Missing data gives an empty list, so Success then holds only the
                        // Assignments card.
                        val categories = apiResponse.data?.studeymaterialCategories ?: emptyList()

                        // Map categories to UI with icons
                        val categoriesWithIcons = categories.map {
                            categoryWithIcon(it, getDrawableForSlug(it.slug))
                        }.toMutableList()

                        // Add the Assignment card at the end
                        val assignmentCard = categoryWithIcon(
                            category = StudyMaterialCategory(-1, "Assignments", "assignments"),
                            iconResId = R.drawable.ic_assignment
                        )
                        // Appended last, so three fetched categories yield four cards, the fourth
                        // with id -1 and slug "assignments".
                        categoriesWithIcons.add(assignmentCard)

                        _dashboardState.value = DashboardState.Success(categoriesWithIcons)
                    } else {
                        _dashboardState.value = DashboardState.Error(apiResponse?.message ?: "Unknown response error")
                    }
                } else {
                    // A 500 reply becomes "HTTP 500 - " followed by the reply's status message.
                    _dashboardState.value = DashboardState.Error("HTTP ${response.code()} - ${response.message()}")
                }
            } catch (e: Exception) {
                _dashboardState.value = DashboardState.Error(e.localizedMessage ?: "Something went wrong")
            }
        }
    }
}

// Maps a category slug to its icon, falling back to a generic book icon
internal fun getDrawableForSlug(slug: String): Int {
    // Matching is exact and case-sensitive, so an unknown or differently cased slug gets ic_book.
    return when (slug) {
        "mcq-assignments" -> R.drawable.ic_mcq
        "broad-assignments" -> R.drawable.ic_broad
        "useful-links" -> R.drawable.ic_useful_links
        "how-to-use-lms" -> R.drawable.ic_details
        "study-materials" -> R.drawable.ic_study_material
        "useful-videos" -> R.drawable.ic_useful_videos
        "assignments" -> R.drawable.ic_assignment
        "university-question-paper" -> R.drawable.ic_paper
        else -> R.drawable.ic_book
    }
}
