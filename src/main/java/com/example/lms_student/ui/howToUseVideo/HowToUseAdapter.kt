/*
 * Binds each HowToUseVideo in a list to one row. onCreateViewHolder inflates a row binding that
 * VideoViewHolder keeps. onBindViewHolder fills that row's title and date and sets its button
 * action for that position.
 */
package com.example.lms_student.ui.howToUseVideo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.databinding.ItemHowToUseVideoBinding
import com.example.lms_student.response.howToUseVideo.HowToUseVideo

class HowToUseAdapter(private val videoList: List<HowToUseVideo>) :
    RecyclerView.Adapter<HowToUseAdapter.VideoViewHolder>() {

    inner class VideoViewHolder(val binding: ItemHowToUseVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemHowToUseVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = videoList[position]
        holder.binding.apply {
            tvVideoTitle.text = item.title
            // The date is shown with an "Uploaded: " prefix in front of the stored string.
            tvUploadDate.text = "Uploaded: ${item.uploadDate}"

            // The listener is replaced on every bind, so a recycled row shows the toast for its
            // current item and not for an earlier one.
            btnWatchNow.setOnClickListener {
                Toast.makeText(root.context, "Play ${item.title}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The adapter itself never changes the list, so it sends no change notifications.
     */
    override fun getItemCount() = videoList.size
}
