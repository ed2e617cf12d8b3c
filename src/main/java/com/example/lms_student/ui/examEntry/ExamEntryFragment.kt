/*
 * Shows one exam assignment's details and controls entry to it by the clock. The view model's
 * details state fills the text views. handleExamState then compares today's date and the current
 * time with the exam window to choose the timer text, the start button's state and its click
 * action. One CountDownTimer field is reused, first for the wait until the start and then for the
 * time left until the end. Pressing start inside the window asks the view model to start the exam,
 * and a Success or AlreadyExists result opens the MCQ or broad question screen chosen by
 * examPaperTypeId.
 */
package com.example.lms_student.ui.examEntry

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.lms_student.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class ExamEntryFragment : Hilt_ExamEntryFragment(R.layout.fragment_entry_screen) {

    /**
     * Scoped to this fragment through the viewModels() delegate, so it survives configuration
     * changes and is cleared when the fragment is removed.
     */
    private val viewModel: ExamEntryViewModel by viewModels()

    /**
     * Supplies assignmentId, used to fetch details and to start the exam, and examPaperTypeId,
     * which picks the destination screen in navigateToExam.
     */
    private val args: ExamEntryFragmentArgs by navArgs()

    private lateinit var tvExamDate: TextView
    private lateinit var tvStartTime: TextView
    private lateinit var tvEndTime: TextView
    private lateinit var tvPaperCode: TextView
    private lateinit var tvSemester: TextView
    private lateinit var tvFullMarks: TextView
    lateinit var tvTimer: TextView
    private lateinit var btnStartExam: Button
    private lateinit var tvExamTitle: TextView

    /**
     * Holds at most one running timer, because startCountdown cancels whatever is stored here
     * before replacing it.
     */
    private var countdownTimer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d("ExamEntryFragment", "onViewCreated called")

        val assignmentId = args.assignmentId
        Log.d("ExamEntryFragment", "Received assignmentId: $assignmentId")

        val examPaperTypeId = args.examPaperTypeId
        Log.d("ExamEntryFragment", "Received examPaperTypeId: $examPaperTypeId")


        // Bind views
        tvExamDate = view.findViewById(R.id.tvExamDate)
        tvStartTime = view.findViewById(R.id.tvStartTime)
        tvEndTime = view.findViewById(R.id.tvEndTime)
        tvPaperCode = view.findViewById(R.id.tvPaperCode)
        tvSemester = view.findViewById(R.id.tvSemester)
        tvFullMarks = view.findViewById(R.id.tvFullMarks)
        tvTimer = view.findViewById(R.id.tvTimer)
        btnStartExam = view.findViewById(R.id.btnStartExam)
        tvExamTitle = view.findViewById(R.id.tvExamTitle)

        // Observe data
        setupObservers()
        // assignmentId is converted with toInt() for the details fetch but passed unchanged to
        // startExam.
        viewModel.fetchExamDetails(assignmentId.toInt())

        // Observe start exam state
        viewModel.startExamState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ExamEntryViewModel.StartExamState.Idle -> {
                    Log.d("ExamEntryFragment", "StartExamState: Idle")
                }
                is ExamEntryViewModel.StartExamState.Loading -> {
                    Log.d("ExamEntryFragment", "StartExamState: Loading")
                    Toast.makeText(requireContext(), "Starting exam...", Toast.LENGTH_SHORT).show()
                }
                is ExamEntryViewModel.StartExamState.Success -> {
                    // Success and AlreadyExists both take the paper id and the answer record id
                    // from response.data, so a fresh start and a resumed one reach the same
                    // screen.
                    val examPaperId = state.response.data.exam_paper
                    val assignmentAnswerId = state.response.data.id
                    Log.d("ExamEntryFragment", "StartExamState: Success, examPaperId=$examPaperId")
                    navigateToExam(examPaperId, assignmentAnswerId)
                }
                is ExamEntryViewModel.StartExamState.AlreadyExists -> {
                    val examPaperId = state.response.data.exam_paper
                    val assignmentAnswerId = state.response.data.id
                    Log.d("ExamEntryFragment", "StartExamState: AlreadyExists, examPaperId=$examPaperId")
                    Toast.makeText(requireContext(), "Exam is ongoing, resuming...", Toast.LENGTH_SHORT).show()
                    navigateToExam(examPaperId, assignmentAnswerId)
                }
                is ExamEntryViewModel.StartExamState.Error -> {
                    // Only a toast is shown; the start button keeps its listener, so the user can
                    // press it again.
                    Log.d("ExamEntryFragment", "StartExamState: Error, message=${state.message}")
                    Toast.makeText(requireContext(), "Error: ${state.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun navigateToExam(examPaperId: Int, assignmentAnswerId: Int) {
        // Called before the type check, so it also runs when the type is unknown and no navigation
        // happens.
        viewModel.examOpened()
        // Type 1 opens the MCQ screen and type 2 the broad question screen; both actions receive
        // the answer record id first, then the paper id.
        when (args.examPaperTypeId) {
            1 -> {
                val action = ExamEntryFragmentDirections
                    .actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId, examPaperId)
                findNavController().navigate(action)
            }
            2 -> {
                val action = ExamEntryFragmentDirections
                    .actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId, examPaperId)
                findNavController().navigate(action)
            }
            else -> {
                // An unknown type leaves the user on this screen with only this message.
                Toast.makeText(requireContext(), "Unknown exam type", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ExamEntryViewModel.ExamEntryState.Loading -> {
                    // Clears every field so that values from an earlier load do not stay visible
                    // while fetching.
                    tvExamDate.text = "Loading..."
                    tvStartTime.text = ""
                    tvEndTime.text = ""
                    tvPaperCode.text = ""
                    tvSemester.text = ""
                    tvFullMarks.text = ""
                    tvTimer.text = "--:--:--"
                    tvExamTitle.text = ""
                }
                is ExamEntryViewModel.ExamEntryState.Success -> {
                    val a = state.assignment
                    tvExamTitle.text = "${a.title}"
                    tvExamDate.text = "Exam Date: ${a.exam_date}"
                    tvStartTime.text = "Start Time: ${a.exam_start_time}"
                    tvEndTime.text = "End Time: ${a.exam_end_time}"
                    tvPaperCode.text = "Paper Code: ${a.paper_code}"
                    tvSemester.text = "Semester: ${a.semester_name}"
                    tvFullMarks.text = "Full Marks: ${a.total_marks}"

                    // Null values become empty strings, which never equal today's date, so such an
                    // exam takes the not-today branch in handleExamState.
                    val examDate = a.exam_date ?: ""
                    val startTime = a.exam_start_time ?: ""
                    val endTime = a.exam_end_time ?: ""

                    handleExamState(examDate, startTime, endTime)
                }
                is ExamEntryViewModel.ExamEntryState.Error -> {
                    // On error the fields keep the loading text and the button keeps whatever
                    // state it had.
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Compares the exam date as a string, so it must match the "yyyy-MM-dd" form exactly; today is
     * written with Locale.US digits, as the server writes it. Start and end times are only
     * compared once the date equals today.
     */
    private fun handleExamState(examDate: String, startTime: String, endTime: String) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val today = dateFormat.format(System.currentTimeMillis())
        val now = System.currentTimeMillis()

        val startMillis = combineDateTime(examDate, startTime)
        val endMillis = combineDateTime(examDate, endTime)

        // The date check comes first, so times are never compared for another day's exam and the
        // button stays hidden for it.
        if (examDate != today) {
            tvTimer.text = "Exam not scheduled today"
            btnStartExam.isEnabled = false
            btnStartExam.visibility = View.GONE
            btnStartExam.setOnClickListener { Toast.makeText(requireContext(), "Exam not scheduled today",
                Toast.LENGTH_SHORT).show() }
        } else if (now < startMillis) {
            tvTimer.text = "Exam will start at $startTime"
            // The button is enabled before the start, but its click only repeats the start time;
            // the real start action is attached when this countdown finishes.
            btnStartExam.isEnabled = true
            btnStartExam.setOnClickListener {Toast.makeText(requireContext(), "Exam will start at $startTime",
                Toast.LENGTH_SHORT).show()}

            startCountdown(startMillis - now) {
                btnStartExam.isEnabled = true
                btnStartExam.setOnClickListener {viewModel.startExam(args.assignmentId) }
                // Measured from the moment the first countdown ends, not from the earlier now, so
                // the wait is not counted against the exam time.
                startCountdown(endMillis - System.currentTimeMillis()) {
                    tvTimer.text = "Time Over"
                    tvTimer.setTextColor(Color.GRAY)
                    btnStartExam.isEnabled = false
                }
            }
        } else if (now in startMillis..endMillis) {
            // The window includes both ends, so pressing at exactly startMillis or endMillis still
            // starts the exam.
            btnStartExam.isEnabled = true
            btnStartExam.setOnClickListener { viewModel.startExam(args.assignmentId) }
            startCountdown(endMillis - now) {
                tvTimer.text = "Time Over"
                tvTimer.setTextColor(Color.GRAY)
                btnStartExam.isEnabled = false
            }
        } else if (now > endMillis) {
            // If the date is today but both times fail to parse, both become 0, so now exceeds
            // endMillis and this message is shown.
            tvTimer.text = "Exam already ended"
            btnStartExam.isEnabled = false
            btnStartExam.setOnClickListener { Toast.makeText(requireContext(), "Exam already ended",
                Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Joins date and time as "yyyy-MM-dd HH:mm:ss" and parses them in the device's default time
     * zone, so "2024-03-05" with "10:00:00" becomes that local instant. Text that does not parse,
     * such as a missing date or time, becomes 0L.
     */
    private fun combineDateTime(date: String, time: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // Parsing with a ParsePosition returns null on bad text instead of throwing, and any text
        // after the seconds is ignored.
        return format.parse("$date $time", ParsePosition(0))?.time ?: 0L
    }

    private fun startCountdown(duration: Long, onTimerFinished: () -> Unit) {
        countdownTimer?.cancel()
        // Ticks every 1000 ms, so the display changes once a second.
        countdownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours are not reduced modulo 24; for example, 3_725_000 ms gives 1 hour, 62 % 60
                // = 2 minutes and 3725 % 60 = 5 seconds, shown as "01:02:05".
                val hours = millisUntilFinished / 3_600_000
                val minutes = (millisUntilFinished / 60_000) % 60
                val seconds = (millisUntilFinished / 1000) % 60
                tvTimer.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }
            // Runs the caller's action; in the waiting branch that action starts a second timer
            // through this same method, which replaces this one.
            override fun onFinish() = onTimerFinished()
        }
        countdownTimer?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks and onFinish calls, which would otherwise write to the views of the
        // destroyed layout.
        countdownTimer?.cancel()
    }
}
