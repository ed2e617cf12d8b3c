/*
 * Shows the multiple-choice questions of one exam paper and sends each chosen option to the view
 * model as soon as the student picks it. On view creation the fragment sets up the list,
 * subscribes to two LiveData streams from the view model, and only then asks for the questions, so
 * the first result already has an observer. Question state fills the list or shows an error toast.
 * Submit state shows a toast and is then reset.
 */
package com.example.lms_student.ui.mcqQuestion

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class McqQuestionFragment : Hilt_McqQuestionFragment(R.layout.fragment_mcq_question) {

    /**
     * Scoped to this fragment, so its state lasts through view recreation such as rotation, but
     * not past removal of the fragment.
     */
    private val viewModel: McqQuestionViewModel by viewModels()

    /**
     * Read from the fragment's arguments on first access. It throws if either required integer is
     * missing.
     */
    private val args: McqQuestionFragmentArgs by navArgs()

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: McqQuestionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.rvMcqQuestions)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Each selection sends assignmentAnswerId from the arguments, the question id and the
        // chosen option. The fourth argument is always null here.
        adapter = McqQuestionAdapter { questionId, selectedOption ->
            viewModel.submitMcqAnswer(
                args.assignmentAnswerId,
                questionId,
                selectedOption,
                null
            )
        }
        recyclerView.adapter = adapter

        // ---- Observe question state ----
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is McqQuestionViewModel.McqState.Success -> adapter.submitList(state.response.data.questions)
                is McqQuestionViewModel.McqState.Error -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }

        // ---- Observe submit state ----
        viewModel.submitState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is McqQuestionViewModel.SubmitAnswerState.Success -> {
                    // LiveData passes its latest value to a new observer, so the state goes back
                    // to Idle once shown; a recreated view then shows no old result.
                    Toast.makeText(requireContext(), "✅ Answer Submitted", Toast.LENGTH_SHORT).show()
                    viewModel.submitShown()
                }
                is McqQuestionViewModel.SubmitAnswerState.Error -> {
                    Toast.makeText(requireContext(), "❌ ${state.message}", Toast.LENGTH_SHORT).show()
                    // Errors are reset as well, so the same failure toast does not show again
                    // after the view is recreated.
                    viewModel.submitShown()
                }
                else -> {}
            }
        }

        // Runs on every view creation, so rotating or returning from the back stack fetches the
        // questions again.
        viewModel.fetchMcqQuestions(args.examPaperId)
    }
}
