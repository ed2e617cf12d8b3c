/*
 * Shows a fixed list of eight how-to-use video entries in a vertical RecyclerView. onCreateView
 * inflates the layout, builds the list, attaches a LinearLayoutManager and a HowToUseAdapter, and
 * returns the root. onDestroyView drops the binding, so no views are kept once the fragment's view
 * is gone.
 */
package com.example.lms_student.ui.howToUse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lms_student.databinding.FragmentHowToUseBinding
import com.example.lms_student.response.howToUseVideo.HowToUseVideo
import com.example.lms_student.ui.howToUseVideo.HowToUseAdapter

class VideoListFragment : Fragment() {

    private var _binding: FragmentHowToUseBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView sets the binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentHowToUseBinding.inflate(inflater, container, false)

        // Dummy data to show immediately
        val dummyData = listOf(
            HowToUseVideo(1, "Chatting with Teacher Tutorial", "16/02/2023 11:10 PM"),
            HowToUseVideo(2, "Profile Manage Tutorial", "16/02/2023 11:09 PM"),
            HowToUseVideo(3, "Change Password Tutorial", "16/02/2023 11:09 PM"),
            HowToUseVideo(4, "Broad Question Assignment Tutorial", "16/02/2023 11:09 PM"),
            HowToUseVideo(5, "MCQ Assignment Tutorial", "16/02/2023 11:08 PM"),
            HowToUseVideo(6, "Study Material View and Download Tutorial", "14/02/2023 12:51 AM"),
            HowToUseVideo(7, "Video Watching Tutorial", "14/02/2023 12:49 AM"),
            HowToUseVideo(8, "Hyperlink View Tutorial", "14/02/2023 12:40 AM")
        )

        binding.rvHowToUseVideos.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHowToUseVideos.adapter = HowToUseAdapter(dummyData)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old views be collected while the fragment instance lives
        // on, for example on the back stack.
        _binding = null
    }
}
