/*
 * Shows StudyMaterial records as a RecyclerView list, one card per record, and opens a record's
 * file in an external PDF viewer when its button is tapped. The adapter keeps the current list in
 * materials, and RecyclerView calls onCreateViewHolder to inflate cards and onBindViewHolder to
 * fill them for a position. Binding also rewrites created_at from year-month-day to
 * day/month/year. updateData swaps in a new list and redraws every visible row.
 */
package com.example.lms_student.ui.studyMaterial

import android.content.ActivityNotFoundException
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

class StudyMaterialAdapter(private var materials: List<StudyMaterial> = emptyList()) :
    RecyclerView.Adapter<StudyMaterialAdapter.MaterialViewHolder>() {

    /**
     * Looks up each child view once per inflated card so rebinding a recycled card skips the
     * search; every id must exist in item_study_material, because a missing one fails when the
     * holder is built.
     */
    class MaterialViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvProgram: TextView = view.findViewById(R.id.tvProgram)
        val tvSubject: TextView = view.findViewById(R.id.tvSubject)
        val btnDownload: Button = view.findViewById(R.id.btnDownload)
        val tvPaperCode: TextView = view.findViewById(R.id.tvPaperCode)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialViewHolder {
        // Passing parent with attachToRoot false applies the XML layout params while leaving
        // RecyclerView to attach the view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_study_material, parent, false)
        return MaterialViewHolder(view)
    }

    override fun onBindViewHolder(holder: MaterialViewHolder, position: Int) {
        val item = materials[position]

        // Keeps the text before the first space, so a timestamp loses its time part; text with no
        // space is used whole.
        val originalDate = item.created_at.split(" ")[0] // date part only, yyyy-MM-dd
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        // Text that does not begin with the input pattern makes parse throw, and the card then
        // shows the trimmed raw text instead of failing the bind.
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
        // Setting the listener on every bind replaces the one from the card's earlier position, so
        // a recycled card opens the file of the item it now shows.
        holder.btnDownload.setOnClickListener {
            val pdfUrl = item.studymaterial_file_full_path
            val pdfUri = Uri.parse(pdfUrl)

            // The explicit MIME type restricts the chooser to apps that declare PDF support;
            // NO_HISTORY keeps the viewer off the back stack, and the read grant only matters for
            // content URIs.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(pdfUri, "application/pdf")
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            // With no matching app, startActivity throws ActivityNotFoundException, which becomes
            // a toast; any other exception still propagates.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No PDF viewer found on device", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getItemCount(): Int = materials.size

    /**
     * Stores the given list reference and redraws every row, since no per-item change information
     * is available.
     */
    fun updateData(newData: List<StudyMaterial>) {
        materials = newData
        notifyDataSetChanged()
    }
}
