/*
 * Handles the profile screen's network work: loading the current profile, submitting edits as a
 * multipart form with an optional picture, and logging out. Each operation publishes its progress
 * to its own LiveData, moving from Loading to either Success or Error, so the screen observes
 * three independent streams. All calls run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared. Each failure path, including a thrown exception, ends in an Error state
 * rather than escaping.
 */
package com.example.lms_student.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.lms_student.network.ApiService
import com.example.lms_student.response.profile.Profile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {


    sealed class ProfileUiState {
        object Loading : ProfileUiState()
        data class Success(val profile: Profile) : ProfileUiState()
        data class Error(val message: String) : ProfileUiState()
    }

    private val _uiState = MutableLiveData<ProfileUiState>()
    val uiState: LiveData<ProfileUiState> = _uiState


    sealed class ProfileUpdateUiState {
        object Loading : ProfileUpdateUiState()
        data class Success(val message: String) : ProfileUpdateUiState()
        data class Error(val message: String) : ProfileUpdateUiState()
    }

    private val _profileUpdateState = MutableLiveData<ProfileUpdateUiState>()
    val profileUpdateState: LiveData<ProfileUpdateUiState> = _profileUpdateState

    private val _logoutState = MutableLiveData<LogoutUiState>()
    val logoutState: LiveData<LogoutUiState> = _logoutState



    fun fetchProfile() {
        // Loading is set synchronously, before the request coroutine starts.
        _uiState.value = ProfileUiState.Loading
        viewModelScope.launch {
            try {
                val response = apiService.getProfile()
                val apiResponse = response.body()
                // An HTTP success still needs a parsed body. After that, the API's own status flag
                // and a non-null data decide success; otherwise the server's message is shown.
                if (response.isSuccessful && apiResponse != null) {

                    val profileData = apiResponse.data
                    if (apiResponse.status && profileData != null) {
                        _uiState.value = ProfileUiState.Success(profileData.profile)
                    } else {
                        _uiState.value = ProfileUiState.Error(apiResponse.message)
                    }
                } else {
                    // For example, a 404 reply with reason Not Found yields "Failed: 404 Not
                    // Found".
                    _uiState.value = ProfileUiState.Error("Failed: ${response.code()} ${response.message()}")
                }
            } catch (e: Exception) {
                _uiState.value = ProfileUiState.Error("Exception: ${e.message}")
            }
        }
    }

    fun updateProfile(
        name: String,
        email: String,
        mobile: String,
        profilePicFile: File?
    ) {
        viewModelScope.launch {
            // Here Loading is set inside the coroutine, unlike fetchProfile and logout, which set
            // it before launching.
            _profileUpdateState.value = ProfileUpdateUiState.Loading
            try {
                // Each text field is sent as its own text/plain part of the multipart request.
                val namePart = name.toRequestBody("text/plain".toMediaTypeOrNull())
                val emailPart = email.toRequestBody("text/plain".toMediaTypeOrNull())
                val mobilePart = mobile.toRequestBody("text/plain".toMediaTypeOrNull())

                var profilePicPart: MultipartBody.Part? = null
                // When no file is given, the picture part stays null and is passed as null to
                // updateProfile.
                profilePicFile?.let { file ->
                    val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                    profilePicPart = MultipartBody.Part.createFormData("profile_pic", file.name, requestBody)
                }

                val response = apiService.updateProfile(
                    namePart, emailPart, mobilePart, profilePicPart
                )

                // Success needs both a 2xx reply and status == true. A missing body or a false
                // status falls through to Error, with fixed fallback texts when the body or its
                // message is absent.
                if (response.isSuccessful && response.body()?.status == true) {
                    _profileUpdateState.value = ProfileUpdateUiState.Success(
                        response.body()?.message ?: "Updated"
                    )
                } else {
                    _profileUpdateState.value = ProfileUpdateUiState.Error(
                        response.body()?.message ?: "Something went wrong"
                    )
                }

            } catch (e: Exception) {
                _profileUpdateState.value = ProfileUpdateUiState.Error(
                    e.localizedMessage ?: "Error"
                )
            }
        }
    }

    fun resetProfileUpdateState(){
        // Setting null lets the screen clear a finished result so it is not handled again.
        // Observers are called with this null value.
        _profileUpdateState.value = null
    }


    sealed class LogoutUiState {

        object Loading : LogoutUiState()
        data class Success(val message: String) : LogoutUiState()
        data class Error(val message: String) : LogoutUiState()
    }


    fun logout() {
        _logoutState.value = LogoutUiState.Loading
        viewModelScope.launch {
            try {
                val response = apiService.logout()
                // The null check on the body guards the !! on the next line.
                if (response.isSuccessful && response.body() != null) {
                    val res = response.body()!!
                    if (res.status) {
                        _logoutState.value = LogoutUiState.Success(res.message)
                    } else {
                        _logoutState.value = LogoutUiState.Error(res.message)
                    }
                } else {
                    _logoutState.value = LogoutUiState.Error("Logout failed: ${response.message()}")
                }
            } catch (e: Exception) {
                _logoutState.value = LogoutUiState.Error("Exception: ${e.localizedMessage}")

            }
        }
    }

}
