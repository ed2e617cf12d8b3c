/*
 * Handles OkHttp authentication challenges by clearing the stored login token and never retrying,
 * so the failed response reaches the caller.
 */
package com.example.lms_student.network

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {

        // A count of 2 or more means an earlier response preceded this one, so it returns without
        // touching preferences.
        if (responseCount(response) >= 2) {
            return null // Prevent infinite loop for repeated 401s
        }

        sharedPreferences.edit().remove("login_token").apply()

        return null
    }
    /**
     * Walks the priorResponse links; a response with one prior response yields 2.
     */
    private fun responseCount(response: Response): Int {
        var result = 1
        var res = response
        while (res.priorResponse != null) {
            result++
            res = res.priorResponse!!
        }
        return result
    }
}
