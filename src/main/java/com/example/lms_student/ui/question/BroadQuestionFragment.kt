/*
 * Shows the questions of one exam paper in a list, captures camera photos on request and passes
 * answer files on for submission. onViewCreated observes the paper state, then fetches the paper
 * by examPaperId; each Success builds a QuestionAdapter that receives the fragment itself and the
 * assignmentAnswerId. A camera request stores its callback in pendingCallback, asks for permission
 * only when it is not yet granted, and the captured preview bitmap is handed to that stored
 * callback. Submission results come back through submitState and are shown as toasts.
 */
package com.example.lms_student.ui.question

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.lms_student.R

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint(Fragment::class)
class BroadQuestionFragment : Hilt_BroadQuestionFragment(R.layout.fragment_broad_question) {

    private val viewModel: QuestionViewModel by viewModels()
    private lateinit var rvQuestions: RecyclerView
    private var btnGeneratePdf: Button? = null
    /**
     * Holds only the most recent capture callback; a second request before the first photo returns
     * replaces it, so the earlier caller never receives a bitmap.
     */
    private var pendingCallback: ((Bitmap) -> Unit)? = null
    private val args: BroadQuestionFragmentArgs by navArgs()

    /**
     * Both launchers are registered during property initialisation, which runs before the fragment
     * is started, as result registration requires. A null bitmap, as when the user cancels, is
     * dropped and the callback is not called.
     */
    private val takePictureLauncher: ActivityResultLauncher<Void?> = registerForActivityResult(
        ActivityResultContracts.TakePicturePreview()
    ) { bitmap ->
        bitmap?.let { pendingCallback?.invoke(it) }
    }

    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // pendingCallback was already set by requestCameraAndLaunch, so the photo taken after
            // the grant reaches the same caller.
            takePictureLauncher.launch(null)
        } else {
            Toast.makeText(requireContext(), "Camera permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvQuestions = view.findViewById(R.id.rvQuestions)
        rvQuestions.layoutManager = LinearLayoutManager(requireContext())

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; every Success
        // replaces the whole adapter rather than updating the existing one.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is QuestionViewModel.QuestionPaperState.Success -> {
                    val questions = state.response.data.questions
                    rvQuestions.adapter = QuestionAdapter(questions, this, args.assignmentAnswerId)
                }
                is QuestionViewModel.QuestionPaperState.Error -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }

        // Runs after the observer is attached and again on every view creation, so returning to
        // this screen fetches the paper anew.
        viewModel.fetchQuestionPaper(args.examPaperId)

        viewModel.submitState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is QuestionViewModel.SubmitAnswerState.Loading -> {
                    Toast.makeText(requireContext(), "Submitting answer...", Toast.LENGTH_SHORT).show()
                }
                is QuestionViewModel.SubmitAnswerState.Success -> {
                    Toast.makeText(requireContext(), "✅ Answer submitted", Toast.LENGTH_SHORT).show()
                    Log.d("SubmitAnswerDebug", "Response: ${state.response}")
                }
                is QuestionViewModel.SubmitAnswerState.Error -> {
                    Toast.makeText(requireContext(), "❌ Error: ${state.message}", Toast.LENGTH_SHORT).show()
                    Log.e("SubmitAnswerDebug", "Error: ${state.message}")
                }
            }
        }
    }
    /**
     * The callback is stored before either branch runs, so the capture result finds it whether or
     * not a permission prompt comes first.
     */
    fun requestCameraAndLaunch(onImageCaptured: (Bitmap) -> Unit) {
        pendingCallback = onImageCaptured
        val permission = Manifest.permission.CAMERA
        if (ContextCompat.checkSelfPermission(requireContext(), permission) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            takePictureLauncher.launch(null)
        } else {
            requestCameraPermissionLauncher.launch(permission)
        }
    }
    /**
     * Forwards straight to the view model; the outcome arrives through the submitState observer
     * set up in onViewCreated.
     */
    fun submitAnswer(assignmentAnswerId: Int, questionId: Int, file: File) {
        Log.d("SubmitAnswerFragment from fragment","assignmentAnswerId: $assignmentAnswerId")
        viewModel.submitAnswer(assignmentAnswerId, questionId, file)
    }
}
