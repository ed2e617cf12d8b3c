/*
 * Shows a semester-filterable list of YouTube videos. onViewCreated binds the spinner and
 * recycler, wires the spinner, then creates the adapter before the first "All" load. Each spinner
 * choice refills the shared videoList in place and notifies the adapter. The adapter holds this
 * same MutableList, so it sees new data only through in-place mutation.
 */
package com.example.lms_student.ui.youtubeVideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.R
import com.example.lms_student.response.youtubeVideo.YoutubeVideo

class YoutubeIframeFragment : Fragment() {

    private lateinit var spinnerSemester: Spinner
    private lateinit var recyclerView: RecyclerView
    private lateinit var videoAdapter: YoutubeVideoAdapter

    /**
     * The adapter holds this exact instance. Reassigning the property instead of clearing and
     * filling it would leave the adapter showing a stale list.
     */
    private val videoList = mutableListOf<YoutubeVideo>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_youtube_video_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        spinnerSemester = view.findViewById(R.id.spinnerSemester)
        recyclerView = view.findViewById(R.id.recyclerViewVideos)

        // setupRecyclerView has to run before loadVideos, which calls
        // videoAdapter.notifyDataSetChanged. Otherwise the lateinit adapter throws
        // UninitializedPropertyAccessException.
        setupSpinner()
        setupRecyclerView()

        // Default: load all videos
        loadVideos("All")
    }

    private fun setupSpinner() {
        // Entries must equal YoutubeVideo.semester exactly for filtering. "Sem 4" matches both
        // entries below, and "Sem 1" yields an empty list.
        val semesters = listOf("All", "Sem 1", "Sem 2", "Sem 3", "Sem 4", "Sem 5", "Sem 6")
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, semesters)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerSemester.adapter = adapter

        spinnerSemester.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The position indexes the same list given to ArrayAdapter, so reordering
                // semesters keeps selection and filter in step.
                val selected = semesters[position]
                loadVideos(selected)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    private fun setupRecyclerView() {
        videoAdapter = YoutubeVideoAdapter(videoList)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = videoAdapter
    }

    private fun loadVideos(semester: String) {
        // Clearing first keeps results from successive filters from piling up.
        videoList.clear()

        // Mock data
        val mockData = listOf(
            YoutubeVideo("Mathematics", "Sem 4", "Mid-Term 2023", "Dr. Rowan", "21/07/2025 10:15 AM", "https://www.youtube.com/embed/dQw4w9WgXcQ"),
            YoutubeVideo("Physics", "Sem 4", "Final 2023", "Prof. Ellis", "20/06/2025 11:30 AM", "https://www.youtube.com/embed/9bZkp7q19f0"),
        )

        // Apply filter
        val filtered = if (semester == "All") mockData else mockData.filter { it.semester == semester }

        videoList.addAll(filtered)
        // The whole list is redrawn because rows can both appear and vanish between filters.
        videoAdapter.notifyDataSetChanged()
    }
}
