/*
 * Builds the student home screen: it shows a profile header card and a two-column grid of
 * dashboard categories. Profile data arrives as LiveData observed on the view lifecycle, and
 * dashboard data as a flow collected in the view's lifecycle scope. The category adapter is
 * created empty before either source is wired, so a later Success result only has to push its list
 * into it. Taps on the header or on a category tile navigate to other destinations. The view
 * binding is valid only from onCreateView until onDestroyView.
 */
package com.example.lms_student.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.example.lms_student.R
import com.example.lms_student.databinding.FragmentHomeBinding
import com.example.lms_student.ui.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null accessor over _binding that throws once onDestroyView has cleared it, so it may be
     * read only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes both view models to this fragment rather than to its view, so they
     * outlive view recreation while the fetch calls below run again for each new view.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    lateinit var categoryAdapter : CategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        val backgroundColors = listOf(
            R.color.bg_category_purple,
            R.color.bg_category_orange,
            R.color.bg_category_blue,
            R.color.bg_category_pink,
            R.color.bg_category_yellow
        )

        // The fetch is started before the observer below is attached; LiveData hands its latest
        // value to an observer once it becomes active, so an early result is not lost.
        profileViewModel.fetchProfile()

        binding.cardHeaderProfile.setOnClickListener {
           findNavController().navigate(R.id.navigation_profile)
        }

        // Initialize adapter outside collection
        categoryAdapter = CategoryAdapter(
            items = mutableListOf(),
            backgroundColors = backgroundColors
        ) { item ->
            when (item.category.slug) {
                "useful-links" -> {
                    // Only these five slugs navigate. Any other slug, such as mcq-assignments,
                    // matches no branch, so tapping that tile does nothing.
                    findNavController().navigate(R.id.action_navigation_home_to_usefulLinkFragment)
                }
                "how-to-use-lms" -> {
                    findNavController().navigate(R.id.action_navigation_home_to_howToUse_videoListFragment)
                }
                "study-materials" -> {
                    findNavController().navigate(R.id.action_navigation_home_to_studyMaterialFragment)
                }
                "useful-videos" -> {
                    findNavController().navigate(R.id.action_navigation_home_to_usefulVideoFragment)
                }
                "assignments" -> {
                    findNavController().navigate(R.id.action_navigation_home_to_assignmentFragment)
                }
            }
        }

        profileViewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProfileViewModel.ProfileUiState.Loading -> {
                }
                is ProfileViewModel.ProfileUiState.Success -> {
                    val profile = state.profile

                    binding.tvName.text = profile.name
                    binding.tvStudentId.text = "Student ID: ${profile.student_id}"
                    binding.tvSemester.text = "Semester: ${profile.semester_full_name}"
                    binding.tvDept.text = "Department: ${profile.department_name} (${ profile.course_category_name})"

                    // Glide.with(this) ties the request to the fragment's lifecycle. The avatar
                    // drawable shows while loading and stays if the load fails.
                    Glide.with(this)
                        .load(profile.filepath)
                        .placeholder(R.drawable.avatar)
                        .error(R.drawable.avatar)
                        .circleCrop()
                        .into(binding.ivAvatar)
                }
                is ProfileViewModel.ProfileUiState.Error -> {
                    // LiveData redelivers its latest value to each new observer, so an Error held
                    // by the view model shows this toast again when the view is recreated.
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // With two columns, five categories fill three rows and leave the last row half empty.
        binding.rvCategories.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvCategories.adapter = categoryAdapter

        // Collect dashboard state
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection is suspended while the view is below STARTED and resumes when it starts
            // again; it ends with the view, so each new view has only its own collector.
            viewModel.dashboardState.collect { state ->
                when (state) {
                    is HomeViewModel.DashboardState.Idle -> {
                    }
                    is HomeViewModel.DashboardState.Loading -> {
                    }
                    is HomeViewModel.DashboardState.Success -> {
                        // Hands the whole category list to the adapter in place of whatever it
                        // showed before.
                        categoryAdapter.updateData(state.categoriesWithIcons)
                    }
                    is HomeViewModel.DashboardState.Error -> {
                        Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Runs on every view creation, so returning to this screen requests the categories again.
        viewModel.fetchDashboardCategories()

        return binding.root
    }


    /**
     * Maps a category slug to its icon, and any unlisted slug falls back to ic_book; for example,
     * "assignments" has no case here and gets ic_book.
     */
    private fun getDrawableForSlug(slug: String): Int {
        return when (slug) {
            "mcq-assignments" -> R.drawable.ic_mcq
            "broad-assignments" -> R.drawable.ic_broad
            "useful-links" -> R.drawable.ic_link
            "how-to-use-lms" -> R.drawable.ic_details
            "study-materials" -> R.drawable.ic_book
            "useful-videos" -> R.drawable.ic_video
            "university-question-paper" -> R.drawable.ic_paper
            else -> R.drawable.ic_book
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment itself
        // lives on.
        _binding = null
    }
}
