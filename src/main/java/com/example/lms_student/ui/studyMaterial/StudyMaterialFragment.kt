/*
 * Shows a filterable list of study materials and builds a chain of filter spinners (course, then
 * subject, then paper code), each filled from its own view-model LiveData. Course and subject
 * selections trigger view-model fetches for the next spinner down. The search button reads the
 * text fields and spinner positions and fetches filtered materials; reset clears everything and
 * refetches. Each spinner keeps a placeholder at position 0, so the cached courseList,
 * subjectsList and paperCodeList are always read at position minus one and must stay in step with
 * the adapter the spinner currently holds.
 */
package com.example.lms_student.ui.studyMaterial

import android.app.DatePickerDialog
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lms_student.databinding.FragmentStudyMaterialBinding
import com.example.lms_student.response.course.CourseCategory
import com.example.lms_student.response.paperCode.PaperCode
import com.example.lms_student.response.subject.SubjectCombination
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Marks the fragment as a Hilt entry point, which is what lets the viewModels() delegate below
 * obtain an injected view model.
 */
@AndroidEntryPoint(Fragment::class)
class StudyMaterialFragment : Hilt_StudyMaterialFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding only lives as long as the
     * fragment's view.
     */
    private var _binding: FragmentStudyMaterialBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so listeners and observers must
     * only run while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: StudyMaterialAdapter

    internal val viewModel: StudyMaterialViewModel by viewModels()

    /**
     * Replaced on each successful course load; index i here matches spinner position i + 1 because
     * of the placeholder entry.
     */
    internal var courseList = listOf<CourseCategory>()
    internal var subjectsList = listOf<SubjectCombination>()
    private var paperCodeList: List<PaperCode> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudyMaterialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts empty; rows appear only when uiState reaches Success and updateData swaps in the
        // materials.
        adapter = StudyMaterialAdapter(emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        setupSearchToggle(view)
        setupDatePickers()
        observeViewModel()
        // The first load passes only the "1" argument with no filters, the same call resetFilters
        // makes.
        viewModel.fetchStudyMaterials("1")
        viewModel.fetchCourseCategories()

        binding.btnSearch.setOnClickListener {
            executeSearch()
        }

        binding.btnReset.setOnClickListener {
            resetFilters()
        }
    }

    private fun setupSearchToggle(view: View) {
        val layoutFields = binding.layoutSearchFields
        val toggleTxt = binding.textToggleSearch

        toggleTxt.setOnClickListener {
            // Must run before the visibility change so the framework animates the show or hide of
            // the filter fields.
            TransitionManager.beginDelayedTransition(view as ViewGroup, AutoTransition())
            if (layoutFields.visibility == View.GONE) {
                layoutFields.visibility = View.VISIBLE
                toggleTxt.text = "\uD83D\uDD3D Hide Filters"
            } else {
                layoutFields.visibility = View.GONE
                toggleTxt.text = "\uD83D\uDD0D Search Filters"
            }
        }
    }

    private fun setupDatePickers() {
        binding.etFromDate.setOnClickListener { showDatePicker(binding.etFromDate) }
        binding.etToDate.setOnClickListener { showDatePicker(binding.etToDate) }
    }

    /**
     * Observers use viewLifecycleOwner, so they stop with the view and are not duplicated when the
     * view is recreated.
     */
    private fun observeViewModel() {
        // Study materials
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StudyMaterialViewModel.StudyMaterialUiState.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is StudyMaterialViewModel.StudyMaterialUiState.Success -> {
                    binding.progressBar.visibility = View.GONE
                    adapter.updateData(state.materials)
                }
                is StudyMaterialViewModel.StudyMaterialUiState.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Course categories -> spinner
        viewModel.courseCategoryState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StudyMaterialViewModel.CourseState.Loading -> {
                }
                is StudyMaterialViewModel.CourseState.Success -> {
                    // Saved before the adapter is built so the selection listener and
                    // executeSearch index the same list the spinner shows.
                    courseList = state.data

                    val adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_item,
                        mutableListOf("Select Course").apply {
                            // Placeholder first, names after, so spinner positions are shifted by
                            // one relative to courseList.
                            addAll(courseList.map { it.name })
                        }
                    )
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinnerCourseCategory.adapter = adapter

                    // Setting a new adapter makes the spinner report position 0, which the
                    // position > 0 check ignores, so no subject fetch happens until a real course
                    // is picked.
                    binding.spinnerCourseCategory.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // For example, position 3 selects courseList[2], and that course's
                                // id is sent as a string to fetchSubjects.
                                if (position > 0) {
                                    // Fetch subjects based on selected course ID
                                    viewModel.fetchSubjects(courseList[position - 1].id.toString())
                                }
                            }
                            override fun onNothingSelected(parent: AdapterView<*>) {}
                        }
                }
                is StudyMaterialViewModel.CourseState.Error -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
            }
        }



        // Subjects -> spinner
        viewModel.subjectUiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StudyMaterialViewModel.SubjectUiState.Loading -> {
                }
                is StudyMaterialViewModel.SubjectUiState.Success -> {
                    // Kept for executeSearch and the listener below, both of which map a spinner
                    // position p to subjectsList[p - 1].
                    subjectsList = state.subjects

                    val adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_item,
                        mutableListOf("Select Subject").apply {
                            addAll(subjectsList.map { it.subject_name })
                        }
                    )
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinnerSubject.adapter = adapter

                    binding.spinnerSubject.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                                if (position > 0) {
                                    // The subject's subject field, not a separate id, is the key
                                    // passed for paper codes and later for the search.
                                    viewModel.fetchPaperCodes(subjectsList[position - 1].subject.toString())
                                } else {
                                    // Choosing the placeholder again only moves the paper-code
                                    // spinner back to its own placeholder; its items stay as they
                                    // were.
                                    binding.spinnerPaperCode.setSelection(0)
                                }
                            }
                            override fun onNothingSelected(parent: AdapterView<*>) {}
                        }
                }
                is StudyMaterialViewModel.SubjectUiState.Error -> {
                    // Hides the progress bar shared with the materials list as well as showing the
                    // message.
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Paper codes -> spinner
        viewModel.paperCodesLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StudyMaterialViewModel.PaperCodeState.Success -> {
                    // The paper-code id, not its displayed code, is what executeSearch later
                    // sends.
                    paperCodeList = state.data

                    val adapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_item,
                        mutableListOf("Select Paper Code").apply {
                            addAll(paperCodeList.map { it.paper_code })
                        }
                    )
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinnerPaperCode.adapter = adapter
                }
                is StudyMaterialViewModel.PaperCodeState.Error -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }


        // Runs right after the observers are registered. LiveData delivers only once the view
        // lifecycle is started, so these placeholder-only adapters are what the spinners show
        // until data arrives.
        val subjectAdapter = object : ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_item,
            mutableListOf("Select Subject").apply {
                addAll(subjectsList.map { it.subject_name })
            }
        ) {}
        subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerSubject.adapter = subjectAdapter
        binding.spinnerSubject.setSelection(0)

        // Same logic as the listener installed on a subject Success, which replaces this one.
        binding.spinnerSubject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position > 0) {
                    viewModel.fetchPaperCodes(subjectsList[position - 1].subject.toString())
                } else {
                    // If "Select Subject" is chosen again
                    binding.spinnerPaperCode.setSelection(0)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }



        // At this point paperCodeList is normally still empty, so this adapter holds only the
        // placeholder entry.
        val paperCodeAdapter = object : ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_spinner_item,
            mutableListOf("Select Paper Code").apply {
                addAll(paperCodeList.map { it.paper_code })
            }
        ) {}

        paperCodeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerPaperCode.adapter = paperCodeAdapter
        binding.spinnerPaperCode.setSelection(0)
    }

    /**
     * Every filter is optional: blank text and placeholder positions become null, so only the
     * filters the user set are passed on.
     */
    private fun executeSearch() {
        val fromDate = binding.etFromDate.text.toString().takeIf { it.isNotBlank() }
        val toDate = binding.etToDate.text.toString().takeIf { it.isNotBlank() }
        val title = binding.etTitle.text.toString().takeIf { it.isNotBlank() }

        // The position is read from the spinner at click time and mapped through the list cached
        // by the latest Success, for example position 1 gives courseList[0].id.
        val courseId = if (binding.spinnerCourseCategory.selectedItemPosition > 0) {
            courseList[binding.spinnerCourseCategory.selectedItemPosition - 1].id.toString()
        } else null

        val subjectId = if (binding.spinnerSubject.selectedItemPosition > 0) {
            subjectsList[binding.spinnerSubject.selectedItemPosition - 1].subject.toString()
        } else null

        val paperCodeId = if (binding.spinnerPaperCode.selectedItemPosition > 0) {
            paperCodeList[binding.spinnerPaperCode.selectedItemPosition - 1].id.toString()
        } else null

        // Arguments are title, from date, to date, course, subject and paper code, in that order
        // after the fixed "1".
        viewModel.fetchStudyMaterials("1", title, fromDate, toDate, courseId, subjectId, paperCodeId)
    }

    /**
     * Spinners go back to their placeholders but keep their loaded items, so a later search treats
     * them as unset.
     */
    private fun resetFilters() {
        binding.spinnerCourseCategory.setSelection(0)
        binding.spinnerSubject.setSelection(0)
        binding.spinnerPaperCode.setSelection(0)
        binding.etFromDate.text.clear()
        binding.etToDate.text.clear()
        binding.etTitle.text.clear()
        // Reloads the unfiltered list, matching the first load in onViewCreated.
        viewModel.fetchStudyMaterials("1")
    }

    private fun showDatePicker(editText: EditText) {
        val c = Calendar.getInstance()
        // Opens on today's date from the device calendar.
        val datePicker = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                val date = String.format("%02d/%02d/%04d", day, month + 1, year)
                // Calendar months run from 0, hence month + 1; day 5 of month index 0 is written
                // as "05/01/" followed by the four-digit year.
                editText.setText(date)
            },
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }
}
