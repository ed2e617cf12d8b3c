/*
 * Shows the same fixed list of eight how-to-use videos as VideoListFragment, but splits the setup
 * across two callbacks. onCreateView only inflates the layout and returns its root. onViewCreated
 * then builds the list, stores a new adapter in a field, and wires the RecyclerView. The binding
 * is valid only from onCreateView until onDestroyView, which sets it to null.
 */
package com.example.lms_student.ui.howToUseVideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lms_student.databinding.FragmentHowToUseBinding
import com.example.lms_student.response.howToUseVideo.HowToUseVideo

class HowToUseFragment : Fragment() {

    private var _binding: FragmentHowToUseBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException. A new adapter
     * is created each time the view is recreated.
     */
    private lateinit var adapter: HowToUseAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view.
        _binding = FragmentHowToUseBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1. Prepare your dummy data
        val dummyData = listOf(
            HowToUseVideo(
                1,
                "Chatting with Teacher Tutorial",
                "16/02/2023 11:10 PM"
            ),
            HowToUseVideo(
                2,
                "Profile Manage Tutorial",
                "16/02/2023 11:09 PM"
            ),
            HowToUseVideo(
                3,
                "Change Password Tutorial",
                "16/02/2023 11:09 PM"
            ),
            HowToUseVideo(
                4,
                "Broad Question Assignment Tutorial",
                "16/02/2023 11:09 PM"
            ),
            HowToUseVideo(
                5,
                "MCQ Assignment Tutorial",
                "16/02/2023 11:08 PM"
            ),
            HowToUseVideo(
                6,
                "Study Material View and Download Tutorial",
                "14/02/2023 12:51 AM"
            ),
            HowToUseVideo(
                7,
                "Video Watching Tutorial",
                "14/02/2023 12:49 AM"
            ),
            HowToUseVideo(
                8,
                "Hyperlink View Tutorial",
                "14/02/2023 12:40 AM"
            )
        )

        // 2. Initialize Adapter with dummy data
        adapter = HowToUseAdapter(dummyData)

        // 3. Setup RecyclerView
        binding.rvHowToUseVideos.layoutManager = LinearLayoutManager(requireContext())
        // The layout manager must be set before rows can be laid out. Without it the list stays
        // empty on screen.
        binding.rvHowToUseVideos.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the binding to null releases the view hierarchy while the fragment itself may
        // stay alive.
        _binding = null
    }
}
