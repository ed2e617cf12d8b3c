/*
 * Binds a list of StudyMaterial records to item_useful_video rows, showing a reformatted creation
 * date, the title, program, subject and paper code, plus a play button. Tapping play hands the
 * record's iframe HTML to YouTubePlayerActivity under the "iframe_html" extra. The list starts
 * empty unless one is passed in, and updateData swaps it wholesale and redraws every row.
 */
package com.example.lms_student.ui.usefulVideo

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.R
import com.example.lms_student.response.studyMaterial.StudyMaterial
import com.example.lms_student.ui.YouTubePlayerActivity
import java.text.SimpleDateFormat
import java.util.Locale

class UsefulVideoAdapter(
    private var materials: List<StudyMaterial> = emptyList()
) : RecyclerView.Adapter<UsefulVideoAdapter.MaterialViewHolder>() {

    /**
     * Looks up each row's views once, when the row is inflated, so rebinding a recycled row does
     * not repeat findViewById.
     */
    class MaterialViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvProgram: TextView = view.findViewById(R.id.tvProgram)
        val tvSubject: TextView = view.findViewById(R.id.tvSubject)
        val btnPlay: Button = view.findViewById(R.id.btnPlay)


        val tvPaperCode: TextView = view.findViewById(R.id.tvPaperCode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_useful_video, parent, false)
        return MaterialViewHolder(view)
    }

    override fun onBindViewHolder(holder: MaterialViewHolder, position: Int) {
        val item = materials[position]

        // Format date: parse and reformat if possible
        val originalDate = item.created_at.split(" ")[0] // "2025-07-21"
        // Only the text before the first space in created_at is kept, so a value shaped like
        // "yyyy-MM-dd HH:mm:ss" parses as yyyy-MM-dd and is shown as dd/MM/yyyy.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        // If the first token does not parse, parse throws and the raw token is shown as it is.
        val formattedDate = try {
            val date = inputFormat.parse(originalDate)
            outputFormat.format(date)
        } catch (e: Exception) {
            originalDate
        }

        holder.tvDate.text = formattedDate
        holder.tvTitle.text = item.material_title
        holder.tvProgram.text = "Program: ${item.program_code}"
        holder.tvSubject.text = "Subject: ${item.subject_name}"
        holder.tvPaperCode.text = "Paper Code: ${item.paper_code}"

        // The row view's context starts the player activity.
        val context = holder.view.context

        // The listener is set again on every bind, so a recycled row always plays the item it
        // currently shows.
        holder.btnPlay.setOnClickListener {
            // Records without an iframe ignore the tap instead of opening an empty player.
            val iframe = item.useful_video_iframe ?: return@setOnClickListener
            val intent = Intent(context, YouTubePlayerActivity::class.java)
            intent.putExtra("iframe_html", iframe)
            context.startActivity(intent)
        }
    }



    override fun getItemCount(): Int = materials.size

    /**
     * The list is replaced by reference rather than copied, and notifyDataSetChanged rebinds all
     * rows because no per-item change is computed.
     */
    fun updateData(newData: List<StudyMaterial>) {
        this.materials = newData
        notifyDataSetChanged()
    }
}
