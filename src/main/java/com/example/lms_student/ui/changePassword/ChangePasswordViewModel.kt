/*
 * Runs a password change and publishes its progress as one shared StateFlow. changePassword
 * launches on viewModelScope, sets Loading, awaits AuthRepository.changePassword, then sets
 * Success with the server's message or Error with text taken from the body, the HTTP code or the
 * exception. Each call overwrites the same state, so the last write wins.
 */
package com.example.lms_student.ui.changePassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.lms_student.repository.AuthRepository
import com.example.lms_student.response.changePassword.ChangePasswordRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Idle and Loading carry nothing; Success and Error each carry the text to show.
     */
    sealed class ChangePasswordState {
        object Idle : ChangePasswordState()
        object Loading : ChangePasswordState()
        data class Success(val message: String) : ChangePasswordState()
        data class Error(val error: String) : ChangePasswordState()
    }

    /**
     * Stays Idle until changePassword is first called.
     */
    private val _changePasswordState = MutableStateFlow<ChangePasswordState>(ChangePasswordState.Idle)
    /**
     * Exposed read-only, so only this class changes the state; a new collector gets the current
     * value at once.
     */
    val changePasswordState: StateFlow<ChangePasswordState> = _changePasswordState

    fun changePassword(request: ChangePasswordRequest) {
        viewModelScope.launch {
            _changePasswordState.value = ChangePasswordState.Loading
            try {
                val response = authRepository.changePassword(request)
                val body = response.body()
                // Needs both an HTTP 2xx and status true; body() is null for non-2xx replies, so
                // those fall back to the HTTP code.
                if (response.isSuccessful && body?.status == true) {
                    // body is known non-null here, because status == true was read through it.
                    _changePasswordState.value = ChangePasswordState.Success(body.message)
                } else {
                    // Example: a 200 with status false and message "Wrong password" shows that
                    // message; a 401 with no parsed body shows "Error: 401".
                    _changePasswordState.value =
                        ChangePasswordState.Error(body?.message ?: "Error: ${response.code()}")
                }
            } catch (e: Exception) {
                // Anything the call throws, such as a network failure, ends as Error; a
                // message-less exception gets the fixed text.
                _changePasswordState.value =
                    ChangePasswordState.Error(e.localizedMessage ?: "Something went wrong")
            }
        }
    }
}
