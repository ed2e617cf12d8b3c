/*
 * Shows StudyMaterial records as a RecyclerView list and opens each record's useful_link in
 * whatever app handles it when its button is tapped. The adapter keeps the current list, inflates
 * item_useful_link cards on request, and fills one on each bind, reformatting created_at from
 * year-month-day to day/month/year. updateData replaces the list and redraws all rows. The binding
 * mirrors the study material adapter except for the button action.
 */
package com.example.lms_student.ui.usefulLink

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.R
import com.example.lms_student.response.studyMaterial.StudyMaterial
import java.text.SimpleDateFormat
import java.util.Locale

class UsefulLinkAdapter(private var materials: List<StudyMaterial> = emptyList()) :
    RecyclerView.Adapter<UsefulLinkAdapter.MaterialViewHolder>() {

    /**
     * Caches the card's child views once per inflated view; each id must exist in
     * item_useful_link, or building the holder fails.
     */
    class MaterialViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvProgram: TextView = view.findViewById(R.id.tvProgram)
        val tvSubject: TextView = view.findViewById(R.id.tvSubject)
        val btnLink: Button = view.findViewById(R.id.btnLink)
        val tvPaperCode: TextView = view.findViewById(R.id.tvPaperCode)
    }

    /**
     * RecyclerView attaches the returned view itself, so it is inflated against parent only to
     * pick up layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_useful_link, parent, false)
        return MaterialViewHolder(view)
    }

    override fun onBindViewHolder(holder: MaterialViewHolder, position: Int) {
        val item = materials[position]
        // Drops everything after the first space; input without a space passes through whole.
        val originalDate = item.created_at.split(" ")[0] // date part only, yyyy-MM-dd
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // Unparseable text throws, and the trimmed raw string is shown instead.
        val formattedDate = try {
            val date = inputFormat.parse(originalDate)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            originalDate // fallback in case of parsing error
        }
        // Set to TextView
        holder.tvDate.text = formattedDate

        holder.tvTitle.text = item.material_title
        holder.tvProgram.text = "Program: ${item.program_code}"
        holder.tvSubject.text = "Subject: ${item.subject_name}"
        holder.tvPaperCode.text = "Paper Code: ${item.paper_code}"
        val context = holder.view.context
        // Rebound on every bind so a recycled card follows its current item.
        holder.btnLink.setOnClickListener {
            val link = item.useful_link

            // Null, empty and whitespace-only links all take the "Link not available" branch.
            if (!link.isNullOrBlank()) {
                try {
                    // No MIME type is set, so the system resolves a handler from the URI alone;
                    // any exception from parsing or from finding no handler shows "Invalid link".
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "Invalid link", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Link not available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getItemCount(): Int = materials.size

    /**
     * Replaces the list reference and redraws every row.
     */
    fun updateData(newData: List<StudyMaterial>) {
        materials = newData
        notifyDataSetChanged()
    }
}
