/*
 * Sends a student login request on the view model's coroutine scope and publishes the result
 * through a state flow that the UI observes. A call to login sets Loading, builds a request, calls
 * the injected API service and turns the response into Success or Failure. Any exception thrown
 * along the way also ends as Failure.
 */
package com.example.lms_student.ui.login

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.lms_student.network.ApiService
import com.example.lms_student.response.login.LoginRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    /**
     * Null until the first login call, so observers can tell "not tried yet" apart from Loading;
     * only this class writes it, and callers get the read-only view below.
     */
    private val _loginState = MutableStateFlow<LoginState?>(null)
    val loginState: StateFlow<LoginState?> = _loginState

    fun login(
        collegeId: String = "61",
        studentId: String,
        password: String,
        fcmToken: String
    ) {
        // Each call launches its own coroutine, which is cancelled when the view model is cleared;
        // overlapping calls may finish in any order, and the last to finish sets the state.
        viewModelScope.launch {
            _loginState.value = LoginState.Loading
            try {
                val loginRequest = LoginRequest(
                    collegeId = collegeId,
                    studentId = studentId,
                    password = password,
                    fcmToken = fcmToken
                )

                Log.d("LoginViewModel", "Sending login request for college_id=$collegeId")
                val response = apiService.login(loginRequest)
                Log.d("LoginViewModel", "Response received: code=${response.code()}")

                // Both an HTTP success and a body status of true are needed; a successful response
                // whose status is false goes to the else branch and uses the body's message.
                if (response.isSuccessful && response.body()?.status == true) {
                    val data = response.body()?.data
                    if (data != null) {
                        Log.d("LoginViewModel", "Login success: userId=${data.userId}")
                        // userId is converted with toString, while token and passwordChanged pass
                        // through unchanged.
                        _loginState.value = LoginState.Success(
                            userId = data.userId.toString(),
                            token = data.loginToken,
                            passwordChanged = data.passwordChanged
                        )
                    } else {
                        Log.e("LoginViewModel", "Login failed: data null")
                        _loginState.value = LoginState.Failure("Invalid user data")
                    }
                } else {
                    // On an HTTP error the Retrofit body is null, so the text falls back to "Login
                    // failed".
                    val message = response.body()?.message ?: "Login failed"
                    Log.e("LoginViewModel", "Login failed: $message")
                    _loginState.value = LoginState.Failure(message)
                }

            } catch (e: Exception) {
                // Errors from building the request or from the call, such as a lost connection,
                // end here, and their localized message is shown to the user.
                Log.e("LoginViewModel", "Network error: ${e.localizedMessage}", e)
                _loginState.value = LoginState.Failure("Network error: ${e.localizedMessage}")
            }
        }
    }

    sealed class LoginState {
        object Loading : LoginState()
        data class Success(
            val userId: String,
            val token: String,
            val passwordChanged: String
        ) : LoginState()

        data class Failure(val message: String) : LoginState()
    }
}
