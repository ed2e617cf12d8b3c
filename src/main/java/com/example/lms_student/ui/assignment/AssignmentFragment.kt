/*
 * Shows a filterable list of assignments and opens an exam entry screen when one is tapped.
 * onViewCreated sets up the RecyclerView, the spinners, the filter toggle and the date pickers. It
 * then starts observing the view model's uiState and requests the unfiltered list. Search turns
 * the form's title, dates, semester and paper type into API values and passes them to
 * fetchAssignments; reset clears the form and fetches again without filters. Every result comes
 * back through uiState, which drives the progress bar and the adapter contents, and the binding is
 * only valid between onCreateView and onDestroyView.
 */
package com.example.lms_student.ui.assignment

import android.app.DatePickerDialog
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.databinding.FragmentAssignmentListBinding
import com.example.lms_student.response.course.CourseCategory
import com.example.lms_student.response.paperCode.PaperCode
import com.example.lms_student.response.subject.SubjectCombination
import com.example.lms_student.ui.assignment.AssignmentViewModel.AssignmentUiState
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class AssignmentFragment : Hilt_AssignmentFragment() {
    private var _binding: FragmentAssignmentListBinding? = null
    /**
     * Throws if read after onDestroyView has set _binding to null, so callbacks that can outlive
     * the view must not touch it.
     */
    private val binding get() = _binding!!
    private val viewModel: AssignmentViewModel by viewModels()
    private lateinit var adapter: AssignmentAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private var courseList: List<CourseCategory> = emptyList()
    private var subjectsList: List<SubjectCombination> = emptyList()
    private var paperCodeList: List<PaperCode> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssignmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = binding.recyclerView
        progressBar = binding.progressBar

        // The adapter starts empty and is filled later from Success states; a tap passes the
        // assignment id as a string, plus its exam_paper_type, as navigation arguments.
        adapter = AssignmentAdapter(emptyList()){ assignment ->
            val action = AssignmentFragmentDirections
                .actionAssignmentListFragmentToExamEntryFragment(
                    assignment.id.toString(),
                    assignment.exam_paper_type
                )

            findNavController().navigate(action)
        }

        setupSpinners()


        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // Search and date listeners
        setupSearchToggle(view)
        setupDatePickers()

        observeViewModel()

        // Load initial data
        viewModel.fetchAssignments()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never reach a
        // cleared binding.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AssignmentUiState.Loading -> {
                    progressBar.visibility = View.VISIBLE
                }
                is AssignmentUiState.Success -> {
                    progressBar.visibility = View.GONE
                    adapter.updateData(state.assignments)
                }
                is AssignmentUiState.Error -> {
                    progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
                // A null value only hides the progress bar and leaves the list as it was.
                null -> {
                    progressBar.visibility = View.GONE
                }
            }
        }

        binding.btnReset.setOnClickListener {
            resetFilters()
        }

        binding.btnSearch.setOnClickListener {
            executeSearch()
        }
    }

    /**
     * Converts the day-first text written by showDatePicker into year-month-day for the API. Blank
     * input, or text that fails to parse, yields null so that filter is left out.
     */
    private fun formatDateForApi(input: String?): String? {
        if (input.isNullOrBlank()) return null
        return try {
            val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = inputFormat.parse(input)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            null
        }
    }

    private fun setupSpinners() {


        // Index 0 is a placeholder. executeSearch sends the selected position itself as the
        // semester id, so the order of this list must match the ids.
        val semesters = listOf(
            "Select Semester",
            "1st Semester",
            "2nd Semester",
            "3rd Semester",
            "4th Semester",
            "5th Semester",
            "6th Semester"
        )

        val semesterAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, semesters)
        semesterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerSemester.adapter = semesterAdapter


        // These labels must match the strings mapped to ids in executeSearch exactly, or the
        // chosen type is silently dropped.
        val paperTypes = listOf("Select Paper Type","Multiple Choice Question", "Broad Question")

        val paperTypeAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, paperTypes)
        paperTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerPaperType.adapter = paperTypeAdapter
    }

    private fun executeSearch() {

        val fromDateFormatted = formatDateForApi(binding.etFromDate.text.toString())
        val toDateFormatted = formatDateForApi(binding.etToDate.text.toString())
        val searchKey = binding.etTitle.text.toString().ifBlank { null }

        val semesterPos = binding.spinnerSemester.selectedItemPosition
        // For example, "3rd Semester" sits at position 3 and sends "3"; the placeholder at 0 sends
        // null.
        val semesterId = if (semesterPos > 0) (semesterPos).toString() else null


        val paperTypeLabel = binding.spinnerPaperType.selectedItem?.toString()?.trim()


        // The placeholder, or any label not listed here, yields null, so no paper type filter is
        // applied.
        val paperTypeId = when (paperTypeLabel) {
            "Multiple Choice Question" -> "1"
            "Broad Question" -> "2"
            else -> null
        }

        // Debug logs, filter by "AssignmentFragment" in Logcat
        Log.d("AssignmentFragment", "SearchKey: $searchKey")
        Log.d("AssignmentFragment", "FromDate: $fromDateFormatted")
        Log.d("AssignmentFragment", "ToDate: $toDateFormatted")
        Log.d("AssignmentFragment", "Semester: $semesterId")
        Log.d("AssignmentFragment", "PaperType: $paperTypeId")


        // Each null argument leaves that filter out of the request; an all-null call matches the
        // initial unfiltered fetch.
        viewModel.fetchAssignments(
            searchKey = searchKey,
            semester = semesterId,
            examPaperType = paperTypeId,
            examFromDate = fromDateFormatted,
            examToDate = toDateFormatted
        )
    }

    private fun setupSearchToggle(view: View) {
        val layoutFields = binding.layoutSearchFields
        val toggleTxt = binding.textToggleSearch

        binding.textToggleSearch.setOnClickListener {
            // Start the animation
            TransitionManager.beginDelayedTransition(view as ViewGroup, AutoTransition())

            if (layoutFields.visibility == View.GONE) {
                layoutFields.visibility = View.VISIBLE
                toggleTxt.text = "🔽 Hide Filters"
            } else {
                layoutFields.visibility = View.GONE
                toggleTxt.text = "🔍 Search Filters"
            }
        }
    }

    private fun setupDatePickers() {
        binding.etFromDate.setOnClickListener { showDatePicker(binding.etFromDate) }
        binding.etToDate.setOnClickListener { showDatePicker(binding.etToDate) }
    }

    private fun showDatePicker(editText: EditText) {
        // The dialog always opens on today's date, not on a date already in the field.
        val c = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, y, m, d ->
            val date = String.format("%02d/%02d/%04d", d, m + 1, y)
            editText.setText(date)
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun resetFilters() {
        binding.etFromDate.text.clear()
        binding.etToDate.text.clear()
        binding.etTitle.text.clear()
        // Position 0 returns both spinners to their placeholders, which executeSearch treats as no
        // filter.
        binding.spinnerSemester.setSelection(0)
        binding.spinnerPaperType.setSelection(0)

        // Fetches without arguments, the same as the first load, so the list reflects the cleared
        // form.
        viewModel.fetchAssignments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; the fragment itself can live on
        // while its view is recreated.
        _binding = null
    }
}
