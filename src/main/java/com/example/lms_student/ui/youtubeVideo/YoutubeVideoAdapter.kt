/*
 * Renders YoutubeVideo items through view binding as labelled text plus a Watch Now button. The
 * button opens the item's youtubeUrl with an implicit ACTION_VIEW intent. The adapter only reads
 * the list, so its owner must mutate it and call notify for changes to show.
 */
package com.example.lms_student.ui.youtubeVideo

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.databinding.ItemYoutubeIframeVideoBinding
import com.example.lms_student.response.youtubeVideo.YoutubeVideo

class YoutubeVideoAdapter(
    private val videos: List<YoutubeVideo>
) : RecyclerView.Adapter<YoutubeVideoAdapter.VideoViewHolder>() {

    inner class VideoViewHolder(val binding: ItemYoutubeIframeVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding =
            ItemYoutubeIframeVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videos[position]
        // apply scopes the binding so the view properties can be set without repeating
        // holder.binding.
        holder.binding.apply {
            tvVideoTitle.text = "Subject: ${video.subject}"
            tvSemester.text = "Semester: ${video.semester}"
            tvTeacherName.text = "By: ${video.teacher}"
            tvUploadDate.text = "Uploaded: ${video.uploadDate}"

            // The listener is set on every bind so a recycled row opens the video it currently
            // shows.
            btnWatchNow.setOnClickListener {
                // The system chooses which installed app handles the URL, and the clicked button's
                // context starts it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(video.youtubeUrl))
                it.context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int = videos.size
}
