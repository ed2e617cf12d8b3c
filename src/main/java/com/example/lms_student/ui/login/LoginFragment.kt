/*
 * Shows the login form, sends the trimmed student id and password to LoginViewModel and reacts to
 * its loginState. Loading shows a progress bar, and Failure hides it and shows the message.
 * Success stores the token under "login_token" in the shared preferences that AppModule's
 * interceptor reads, then navigates to the password change or home screen. Views are looked up in
 * onViewCreated before the password toggle and the collector use them.
 */
package com.example.lms_student.ui.login

import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.lms_student.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt injects sharedPreferences when the fragment attaches, before the state collector writes to
 * it.
 */
@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {

    /**
     * The singleton preferences from AppModule; the token saved here is the one the OkHttp
     * interceptor attaches as a bearer header.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Records which mode the toggle last set. It starts false and is not saved, so a recreated
     * fragment starts from false again.
     */
    private var isPasswordVisible = false

    /**
     * Assigned in onViewCreated; touching any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var etStudentId: EditText
    private lateinit var etPassword: EditText
    private lateinit var ivTogglePassword: ImageView
    private lateinit var btnLogin: Button
    private lateinit var progressBar: ProgressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        etStudentId = view.findViewById(R.id.etStudentId)
        etPassword = view.findViewById(R.id.etPassword)
        ivTogglePassword = view.findViewById(R.id.ivTogglePassword)
        btnLogin = view.findViewById(R.id.btnLogin)
        progressBar = view.findViewById(R.id.progressBar)

        setupPasswordToggle() // show/hide password

        // Both fields are read and trimmed at click time, so surrounding spaces never reach the
        // view model. Empty input is not blocked here.
        btnLogin.setOnClickListener {
            // Firebase is not in the app, so no FCM token is available and an empty one is sent.
            viewModel.login(
                studentId = etStudentId.text.toString().trim(),
                password = etPassword.text.toString().trim(),
                fcmToken = ""
            )
        }

        // Called after the views are found, because the collector writes progressBar.
        observeState()
    }

    private fun setupPasswordToggle() {
        ivTogglePassword.setOnClickListener {
            // A true flag means the text is shown, so this branch hides it again and shows the
            // closed-eye icon.
            if (isPasswordVisible) {
                etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                ivTogglePassword.setImageResource(R.drawable.ic_eye_close)
            } else {
                etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                ivTogglePassword.setImageResource(R.drawable.ic_eye_open)
            }
            // Flipped after either branch, so the next tap takes the other branch.
            isPasswordVisible = !isPasswordVisible
            // Changing inputType can move the cursor, so put it back after the last character.
            etPassword.setSelection(etPassword.text?.length ?: 0)
        }
    }

    private fun observeState() {
        // Tied to the view's lifecycle, so a recreated view does not add a second collector that
        // would navigate again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels handling of an older state when a newer one arrives; each
            // branch here finishes at once.
            viewModel.loginState.collectLatest { state ->
                when (state) {
                    is LoginViewModel.LoginState.Loading -> {
                        // Success does not hide the bar, since that branch leaves the screen.
                        progressBar.visibility = View.VISIBLE
                    }

                    is LoginViewModel.LoginState.Success -> {
                        // apply writes to disk in the background but updates the in-memory value
                        // at once, so the interceptor sees the token on the very next request.
                        sharedPreferences.edit().putString("login_token", state.token).apply()
                        // "0" means the password has never been changed, so that comes first.
                        if (state.passwordChanged == "0") {
                            findNavController().navigate(R.id.action_loginFragment_to_changePasswordFragment)
                        } else {
                            findNavController().navigate(R.id.action_loginFragment_to_homeFragment)
                        }
                    }

                    is LoginViewModel.LoginState.Failure -> {
                        // Hides the bar so the form can be retried after the message.
                        progressBar.visibility = View.GONE
                        Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                    }

                    // login() has not been called yet.
                    null -> {}
                }
            }
        }
    }
}
