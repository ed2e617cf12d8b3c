/*
 * Exposes login and password change for injection, passing each request straight to ApiService and
 * returning Retrofit's Response untouched for callers to inspect.
 */
package com.example.lms_student.repository

import com.example.lms_student.network.ApiService
import com.example.lms_student.response.changePassword.ChangePasswordRequest
import com.example.lms_student.response.changePassword.ChangePasswordResponse
import com.example.lms_student.response.login.LoginRequest
import com.example.lms_student.response.login.LoginResponse
import javax.inject.Inject
import retrofit2.Response

class AuthRepository @Inject constructor(
    private val apiService: ApiService
) {
    suspend fun login(request: LoginRequest): Response<LoginResponse> {
        return apiService.login(request)
    }
    suspend fun changePassword(request: ChangePasswordRequest): Response<ChangePasswordResponse>{
        return apiService.changePassword(request)
    }
}
