/*
 * Shows the student's profile and lets the user edit name, email and phone and pick a new photo.
 * Changes go to ProfileViewModel. onViewCreated binds the view and wires click listeners that
 * switch between a read-only mode and an edit mode, tracked by isEditing. It then observes three
 * LiveData streams: profile loading, profile update and logout. A successful update fetches the
 * profile again and then resets the update state. The binding is valid only between onViewCreated
 * and onDestroyView.
 */
package com.example.lms_student.ui.profile

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.lms_student.R
import com.example.lms_student.databinding.FragmentProfileBinding
import com.example.lms_student.ui.profile.ProfileViewModel.LogoutUiState
import com.example.lms_student.ui.profile.ProfileViewModel.ProfileUiState
import com.example.lms_student.ui.profile.ProfileViewModel.ProfileUpdateUiState
import com.example.lms_student.utils.FileUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The layout id goes to the base constructor, which is why there is no onCreateView and
 * onViewCreated only calls bind on the view it receives.
 */
@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read while _binding is null, that is before onViewCreated or after onDestroyView,
     * so no listener or observer may touch it outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Stops imgEdit from re-entering edit mode and gates the image picker.
     */
    private var isEditing = false
    /**
     * Never cleared in this class, so after one pick every later update sends the same file again.
     */
    private var selectedProfileImageFile: File? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; a cancelled pick delivers a null uri and is ignored.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                handleImageResult(it)
            }
        }

    /**
     * The preview uses the uri directly, while the File from FileUtils is what updateProfile later
     * receives.
     */
    private fun handleImageResult(uri: Uri) {
        val file = FileUtils.getFileFromUri(requireContext(), uri)
        selectedProfileImageFile = file

        binding.imgProfile.setImageURI(uri)
    }

    private val viewModel: ProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentProfileBinding.bind(view)

        // Start in read-only mode, with only the change-password button shown.
        binding.btnUpdate.visibility = View.GONE
        binding.btnChangePassword.visibility = View.VISIBLE
        binding.btnEditTopRight.visibility = View.GONE

        binding.imgEdit.setOnClickListener {
            if (isEditing) return@setOnClickListener

            isEditing = true

            // Activate editable fields
            activateField(binding.etNameInput)
            activateField(binding.etEmailInput)
            activateField(binding.etPhoneNo)

            // Freeze non-editable ones
            freezeField(binding.etYearInput)
            freezeField(binding.etCourseCategory)
            freezeField(binding.etDept)
            freezeField(binding.etCollege)

            // Show keyboard & focus
            binding.etNameInput.apply {
                isFocusableInTouchMode = true
                // post defers focus and the keyboard request to the view's message queue, after
                // the field has been enabled. SHOW_IMPLICIT asks for the keyboard without forcing
                // it.
                post {
                    requestFocus()
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            // Button and icon states
            binding.btnUpdate.visibility = View.VISIBLE
            binding.btnChangePassword.visibility = View.GONE
            binding.imgEdit.visibility = View.GONE
            binding.btnEditTopRight.visibility = View.VISIBLE
        }

        binding.btnUpdate.setOnClickListener {
            // Values are only trimmed, not validated, before being sent.
            val name = binding.etNameInput.text.toString().trim()
            val email = binding.etEmailInput.text.toString().trim()
            val mobile = binding.etPhoneNo.text.toString().trim()

            // Call ViewModel to update profile
            viewModel.updateProfile(
                name,
                email,
                mobile,
                selectedProfileImageFile
            )

            // Freeze all fields back
            listOf(
                binding.etNameInput,
                binding.etEmailInput,
                binding.etPhoneNo,
                binding.etDept,
                binding.etCollege,
                binding.etYearInput,
                binding.etCourseCategory
            ).forEach { field ->
                field.isEnabled = false
                // Each field, including those freezeField styled gray and rounded, ends with black
                // text and no background. The fields lock at once, whether or not the update later
                // succeeds.
                field.setTextColor(Color.BLACK)
                field.setHintTextColor(Color.parseColor("#666666"))
                field.background = null
            }

            // Toggle button states and icons
            binding.btnUpdate.visibility = View.GONE
            binding.btnChangePassword.visibility = View.VISIBLE
            binding.imgEdit.visibility = View.VISIBLE
            binding.btnEditTopRight.visibility = View.GONE

            // Resetting here lets imgEdit enter edit mode again and disables the photo picker.
            isEditing = false
        }



        binding.btnChangePassword.setOnClickListener {
            findNavController().navigate(R.id.action_navigation_profile_to_changePasswordFragment)
        }

        binding.btnEditTopRight.setOnClickListener {
            // The button is only visible in edit mode, and this check blocks launching the picker
            // otherwise.
            if (isEditing) {
                pickImageLauncher.launch("image/*")
            }
        }




        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProfileUiState.Loading -> {
                }

                is ProfileUiState.Success -> {
                    val profile = state.profile
                    // etName is a separate display field from the editable etNameInput. Null
                    // profile values become empty text.
                    binding.etName.setText(profile.name ?: "")
                    binding.etEmailInput.setText(profile.email ?: "")
                    binding.etYearInput.setText(profile.semester_full_name ?: "")
                    binding.etCourseCategory.setText(profile.course_category_name ?: "")
                    binding.etNameInput.setText((profile.name ?: ""))
                    binding.etPhoneNo.setText((profile.mobile ?: ""))


                    // A null student_id still shows the label, for example "Student Id: ".
                    binding.edtStudentId.setText("Student Id: "+(profile.student_id ?: ""))
                    binding.etDept.setText(profile.department_name ?: "")
                    binding.etCollege.setText(profile.college_name ?: "")

                    // The avatar drawable is shown both while loading and on failure. A refetch
                    // after an update replaces any locally previewed image with the server's
                    // filepath.
                    Glide.with(requireContext())
                        .load(profile.filepath)
                        .placeholder(R.drawable.avatar)
                        .error(R.drawable.avatar)
                        .into(binding.imgProfile)

                    // Each refresh re-locks every field, so data reloaded during editing leaves
                    // the inputs disabled while isEditing stays true.
                    binding.etName.isEnabled = false
                    binding.etEmailInput.isEnabled = false
                    binding.etYearInput.isEnabled = false
                    binding.etCourseCategory.isEnabled = false
                    binding.etNameInput.isEnabled = false
                    binding.etPhoneNo.isEnabled = false
                    binding.etDept.isEnabled = false
                    binding.etCollege.isEnabled = false
                }


                is ProfileUiState.Error -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Initial data fetch
        viewModel.fetchProfile()

        viewModel.profileUpdateState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProfileUpdateUiState.Loading -> {
                }

                is ProfileUpdateUiState.Success -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                    // Refetching reloads the saved values through the uiState observer above.
                    viewModel.fetchProfile()
                    viewModel.resetProfileUpdateState()
                }

                is ProfileUpdateUiState.Error -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                    viewModel.resetProfileUpdateState()
                }

                // The update state is nullable, so the null case must be listed for the when to be
                // exhaustive.
                null -> {} // Do nothing
            }

        }

        viewModel.logoutState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LogoutUiState.Loading -> {
                }
                is LogoutUiState.Success -> {
                    Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
                    // Uses a global action, so logout reaches the login screen through navigation
                    // rather than a profile-specific route.
                    findNavController().navigate(R.id.action_global_logout_to_login)
                }
                is LogoutUiState.Error -> {
                    Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun freezeField(editText: EditText) {
        editText.isEnabled = false
        // Gray text and the rounded background mark fields as read-only during editing, and the
        // hidden cursor adds to it.
        editText.setTextColor(Color.parseColor("#888888")) // Lighter gray for non-editable
        editText.setHintTextColor(Color.parseColor("#AAAAAA"))
        editText.setBackgroundResource(R.drawable.bg_input_rounded)
        editText.isCursorVisible = false
    }

    /**
     * Unlike freezeField, this leaves the background as it is, so an activated field keeps
     * whatever background it had.
     */
    private fun activateField(editText: EditText) {
        editText.isEnabled = true
        editText.setTextColor(Color.parseColor("#000000")) // Black text
        editText.setHintTextColor(Color.parseColor("#666666"))
        editText.isCursorVisible = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed; the
        // fragment itself may outlive its view.
        _binding = null
    }
}
