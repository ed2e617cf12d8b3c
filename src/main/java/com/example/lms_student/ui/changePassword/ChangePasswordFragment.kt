/*
 * Lets a student type a new password twice, rejects the pair on the spot if the trimmed values
 * differ, and otherwise hands a request to the view model. The fragment then collects the view
 * model's state flow: success shows the server message, clears both fields and moves to the home
 * screen, while an error only shows a toast. The binding exists only between onCreateView and
 * onDestroyView. Two flags drive the eye icons that switch each field between masked and plain
 * text.
 */
package com.example.lms_student.ui.changePassword

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.lms_student.R
import com.example.lms_student.databinding.FragmentChangePasswordBinding
import com.example.lms_student.response.changePassword.ChangePasswordRequest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * Holds the binding only while the view exists; the getter below throws a NullPointerException
     * if used before onCreateView or after onDestroyView.
     */
    private var _binding: FragmentChangePasswordBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the fragment, not its view, so the same view model and its state outlive a view
     * being torn down and rebuilt.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Each flag records whether its field currently shows plain text; starting false means the
     * first tap on an icon reveals the text.
     */
    private var isNewPassVisible = false
    private var isConfirmPassVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPasswordToggle() // show/hide password

        binding.btnSubmit.setOnClickListener {
            // Both inputs are trimmed before comparing, so "abc " and "abc" count as equal; two
            // empty fields also match and are sent.
            val newPassword = binding.etNewPassword.text.toString().trim()
            val confirmPassword = binding.etConfirmPassword.text.toString().trim()

            if (newPassword != confirmPassword) {
                Toast.makeText(requireContext(), "Passwords do not match", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            // Both values are identical by this point, and both are passed as the request's two
            // arguments.
            val request = ChangePasswordRequest(newPassword, confirmPassword)
            viewModel.changePassword(request)
        }

        observeState()
    }

    private fun setupPasswordToggle() {
        // New Password toggle
        binding.ivToggleNewPass.setOnClickListener {
            // Visible now: switch back to the masked variation with the closed eye; otherwise
            // switch to the visible variation with the open eye, then flip the flag.
            if (isNewPassVisible) {
                binding.etNewPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivToggleNewPass.setImageResource(R.drawable.ic_eye_close)
            } else {
                binding.etNewPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.ivToggleNewPass.setImageResource(R.drawable.ic_eye_open)
            }
            isNewPassVisible = !isNewPassVisible
            // Places the cursor after the last character, falling back to 0 when the text is null.
            binding.etNewPassword.setSelection(binding.etNewPassword.text?.length ?: 0)
        }

        // Confirm Password toggle
        binding.ivToggleConfirmPass.setOnClickListener {
            if (isConfirmPassVisible) {
                binding.etConfirmPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivToggleConfirmPass.setImageResource(R.drawable.ic_eye_close)
            } else {
                binding.etConfirmPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.ivToggleConfirmPass.setImageResource(R.drawable.ic_eye_open)
            }
            isConfirmPassVisible = !isConfirmPassVisible
            binding.etConfirmPassword.setSelection(binding.etConfirmPassword.text?.length ?: 0)
        }
    }

    private fun observeState() {
        // Collection pauses while the view is below STARTED, so toasts and navigation never run
        // in the background, and ends with the view, so a recreated view has only its own.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest would cancel an unfinished handler when a newer state arrives, but
            // none of these branches suspend, so each one runs to completion.
            viewModel.changePasswordState.collectLatest { state ->
                when (state) {
                    is ChangePasswordViewModel.ChangePasswordState.Loading -> {
                    }

                    is ChangePasswordViewModel.ChangePasswordState.Success -> {
                        Toast.makeText(
                            requireContext(),
                            state.message,
                            Toast.LENGTH_LONG
                        ).show()
                        // Fields are cleared while the binding is still valid, before navigation
                        // takes this view away.
                        clearFields() // clear EditText fields
                        findNavController().navigate(R.id.action_changePasswordFragment_to_homeFragment)
                    }

                    is ChangePasswordViewModel.ChangePasswordState.Error -> {
                        Toast.makeText(
                            requireContext(),
                            state.error,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    is ChangePasswordViewModel.ChangePasswordState.Idle -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Public but relies on the binding, so it must only be called while the view exists.
     */
    fun clearFields() {
        binding.etNewPassword.text?.clear()
        binding.etConfirmPassword.text?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, because the fragment instance can outlive its view, for
        // example on the back stack.
        _binding = null
    }
}
