/*
 * Shows a list of useful videos with a collapsible filter panel of course, subject and paper code
 * spinners, a date range and a title. On view creation it requests the default list and the course
 * categories. LiveData observers fill the list and the spinners from the view model's states. Each
 * spinner's backing list (courseList, subjectsList, paperCodeList) must stay aligned with its rows
 * after the placeholder at position 0, because executeSearch turns selected positions into ids
 * through them. Search sends only non-blank fields and chosen ids. Reset clears everything and
 * reloads the default list.
 */
package com.example.lms_student.ui.usefulVideo

import android.app.DatePickerDialog
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.databinding.FragmentUsefulVideoBinding
import com.example.lms_student.response.course.CourseCategory
import com.example.lms_student.response.paperCode.PaperCode
import com.example.lms_student.response.subject.SubjectCombination
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint(Fragment::class)
class UsefulVideoFragment : Hilt_UsefulVideoFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding's !! throws NullPointerException
     * outside that window.
     */
    private var _binding: FragmentUsefulVideoBinding? = null
    private val binding get() = _binding!!

    /**
     * Shortcuts to binding views, taken in onViewCreated.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    /**
     * Starts empty; each video Success replaces its rows through updateData.
     */
    private lateinit var adapter: UsefulVideoAdapter

    /**
     * The written-out form of `by viewModels()`: the fragment itself is the store owner, and its
     * default factory and extras create the view model.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(FragmentProducer(this)))
    /**
     * Created on first access, which is the first observe call in observeViewModel.
     */
    val viewModel: UsefulVideoViewModel by createViewModelLazy(
        UsefulVideoViewModel::class,
        ViewModelStoreProducer(ownerLazy),
        CreationExtrasProducer(null, ownerLazy),
        ViewModelFactoryProducer(this, ownerLazy)
    )

    /**
     * Each list mirrors its spinner minus the placeholder row, so spinner position p maps to index
     * p - 1. For example, position 2 picks element 1.
     */
    var courseList: List<CourseCategory> = emptyList()
    private var subjectsList: List<SubjectCombination> = emptyList()
    private var paperCodeList: List<PaperCode> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        _binding = FragmentUsefulVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = binding.recyclerView
        progressBar = binding.progressBar

        adapter = UsefulVideoAdapter(emptyList())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // observeViewModel also installs placeholder spinner adapters and wires the Search and
        // Reset buttons.
        setupSearchToggle(view)
        setupDatePickers()
        observeViewModel()

        // Load the default video list and the course categories
        viewModel.fetchUsefulVideos("3")
        viewModel.fetchCourseCategories()
    }

    private fun setupSearchToggle(rootView: View) {
        val layoutFields = binding.layoutSearchFields
        val toggleTxt = binding.textToggleSearch

        toggleTxt.setOnClickListener {
            // The transition must begin before the visibility change so AutoTransition animates
            // from the old layout to the new. rootView is the view from onCreateView and must be a
            // ViewGroup for this cast.
            TransitionManager.beginDelayedTransition(rootView as ViewGroup, AutoTransition())
            // Only GONE counts as hidden. An INVISIBLE panel takes the else branch and becomes
            // GONE.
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
        // Tapping a field opens the picker; the text is set only by the dialog's callback.
        binding.etFromDate.setOnClickListener { showDatePicker(binding.etFromDate) }
        binding.etToDate.setOnClickListener { showDatePicker(binding.etToDate) }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so observers detach with the view and never touch a null
        // binding after onDestroyView. FunctionObserver hands each value over untyped, so it is
        // cast back to the LiveData's state type first.
        viewModel.uiState.observe(viewLifecycleOwner, FunctionObserver { value ->
            when (val state = value as UsefulVideoViewModel.UsefulVideoUiState) {
                is UsefulVideoViewModel.UsefulVideoUiState.Loading -> {
                    // The list keeps its old rows until the next Success or Error.
                    progressBar.visibility = View.VISIBLE
                }
                is UsefulVideoViewModel.UsefulVideoUiState.Success -> {
                    progressBar.visibility = View.GONE
                    adapter.updateData(state.materials)
                }
                is UsefulVideoViewModel.UsefulVideoUiState.Error -> {
                    progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
            }
        })

        viewModel.courseCategoryState.observe(viewLifecycleOwner, FunctionObserver { value ->
            when (val state = value as UsefulVideoViewModel.CourseState) {
                is UsefulVideoViewModel.CourseState.Loading -> { /* Silent load */ }
                is UsefulVideoViewModel.CourseState.Success -> {
                    // courseList is updated before the spinner, so CourseSelectedListener's
                    // position - 1 indexes the rows shown.
                    courseList = state.data
                    val displayList = mutableListOf("Select Course")
                    displayList.addAll(courseList.map { it.name })

                    // This local adapter shadows the fragment's adapter field inside the branch,
                    // so the video list adapter is untouched.
                    val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, displayList)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinnerCourseCategory.adapter = adapter
                    binding.spinnerCourseCategory.onItemSelectedListener = CourseSelectedListener(this)
                }
                is UsefulVideoViewModel.CourseState.Error -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
            }
        })

        viewModel.subjectUiState.observe(viewLifecycleOwner, FunctionObserver { value ->
            when (val state = value as UsefulVideoViewModel.SubjectUiState) {
                is UsefulVideoViewModel.SubjectUiState.Loading -> { /* Silent load */ }
                is UsefulVideoViewModel.SubjectUiState.Success -> {
                    subjectsList = state.subjects
                    val displayList = mutableListOf("Select Subject")
                    displayList.addAll(subjectsList.map { it.subject_name })

                    val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, displayList)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinnerSubject.adapter = adapter
                    // A new listener is built with each Success, so it always holds the same list
                    // the spinner rows came from.
                    binding.spinnerSubject.onItemSelectedListener = SubjectSelectedListener(subjectsList, this)
                }
                is UsefulVideoViewModel.SubjectUiState.Error -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
            }
        })

        // Loading and Idle fall through to the else branch and change nothing.
        viewModel.paperCodesLiveData.observe(viewLifecycleOwner, FunctionObserver { value ->
            when (val state = value as UsefulVideoViewModel.PaperCodeState) {
                is UsefulVideoViewModel.PaperCodeState.Success -> {
                    progressBar.visibility = View.GONE
                    paperCodeList = state.data
                    val displayList = mutableListOf("Select Paper Code")
                    displayList.addAll(paperCodeList.map { it.paper_code })

                    val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, displayList)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    // No listener is set here; the paper code choice is read only when Search
                    // runs, through selectedItemPosition.
                    binding.spinnerPaperCode.adapter = adapter
                }
                is UsefulVideoViewModel.PaperCodeState.Error -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })

        // subjectsList still holds whatever an earlier Success stored, which is empty on first
        // creation. The spinner shows only the placeholder until subjectUiState delivers and the
        // observer replaces this adapter.
        val subjectDisplayList = mutableListOf("Select Subject")
        subjectDisplayList.addAll(subjectsList.map { it.subject_name })
        val subjectAdapter = object : ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_spinner_item, subjectDisplayList
        ) {}
        subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerSubject.adapter = subjectAdapter
        // Position 0 is the placeholder, so a search made now sends no subject id.
        binding.spinnerSubject.setSelection(0)
        binding.spinnerSubject.onItemSelectedListener = SubjectSelectedListener(subjectsList, this)

        val paperCodeDisplayList = mutableListOf("Select Paper Code")
        paperCodeDisplayList.addAll(paperCodeList.map { it.paper_code })
        val paperCodeAdapter = object : ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_spinner_item, paperCodeDisplayList
        ) {}
        paperCodeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerPaperCode.adapter = paperCodeAdapter
        binding.spinnerPaperCode.setSelection(0)

        binding.btnSearch.setOnClickListener {
            executeSearch()
        }

        binding.btnReset.setOnClickListener {
            resetFilters()
        }
    }

    private fun executeSearch() {
        // Blank text becomes null, so an unused filter is passed as null rather than as an empty
        // string.
        val fromDate = binding.etFromDate.text.toString().takeIf { it.isNotBlank() }
        val toDate = binding.etToDate.text.toString().takeIf { it.isNotBlank() }
        val title = binding.etTitle.text.toString().takeIf { it.isNotBlank() }

        val coursePos = binding.spinnerCourseCategory.selectedItemPosition
        // Position 0 is the placeholder, and an empty spinner reports -1. Both fail the > 0 test
        // and give null. With courseList [A, B] and position 2, B's id is sent.
        val courseId = if (coursePos > 0) courseList[coursePos - 1].id.toString() else null

        val subPos = binding.spinnerSubject.selectedItemPosition
        // Subjects are identified by their subject field, not an id field.
        val subjectId = if (subPos > 0) subjectsList[subPos - 1].subject.toString() else null

        val pcPos = binding.spinnerPaperCode.selectedItemPosition
        val paperCodeId = if (pcPos > 0) paperCodeList[pcPos - 1].id.toString() else null

        // Arguments are positional: title, from date, to date, course, subject and paper code
        // follow the same leading "3" used by the default load.
        viewModel.fetchUsefulVideos(
            "3",
            title,
            fromDate,
            toDate,
            courseId,
            subjectId,
            paperCodeId
        )
    }

    private fun resetFilters() {
        // With every spinner back on its placeholder, the next search sends null for all three
        // ids.
        binding.spinnerCourseCategory.setSelection(0)
        binding.spinnerSubject.setSelection(0)
        binding.spinnerPaperCode.setSelection(0)
        binding.etFromDate.text.clear()
        binding.etToDate.text.clear()
        binding.etTitle.text.clear()

        // Same call as the initial load, so the list returns to its unfiltered state.
        viewModel.fetchUsefulVideos("3")
    }

    private fun showDatePicker(editText: EditText) {
        // The picker always opens on the current date, not on the date already in the field.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(
            requireContext(),
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate = String.format("%02d/%02d/%04d", selectedDay, selectedMonth + 1, selectedYear)
                editText.setText(selectedDate)
            },
            year, month, day
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view; any binding access after this throws.
        _binding = null
    }
}
