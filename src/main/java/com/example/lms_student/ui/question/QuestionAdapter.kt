/*
 * Shows one row per question with its status, its marks, a link to the question paper, and a way
 * to capture answer pages with the fragment's camera helper. Each captured bitmap goes into the
 * question's list in capturedPages and into the row's CapturedImagesAdapter. The adapter, not the
 * holder, owns those lists, so captures survive when a row is recycled. Tapping generate draws the
 * pages into a PDF in the app's external files directory and passes it to the fragment's
 * submitAnswer with the question id. After a submit, only that holder's controls are hidden until
 * it is next bound.
 */
package com.example.lms_student.ui.question

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.R
import com.example.lms_student.response.assignment.QuestionItem
import java.io.File
import java.io.FileOutputStream

/**
 * One row per QuestionItem. Captured pages are kept per question id, not on the QuestionItem; each
 * bind hands the view holder its question's list.
 */
class QuestionAdapter(
    private val questions: List<QuestionItem>,
    private val fragment: Fragment,
    private val assignmentAnswerId: Int
) : RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    /**
     * Keyed by question.id, so a question keeps its pages no matter which holder or position shows
     * it. The bitmaps stay in memory for as long as the adapter lives.
     */
    private val capturedPages = mutableMapOf<Int, MutableList<Bitmap>>()

    inner class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var capturedImagesAdapter: CapturedImagesAdapter
        val tvDownloadLabel: TextView = itemView.findViewById(R.id.tvDownloadLabel)
        val btnDownloadQuestion: Button = itemView.findViewById(R.id.btnDownloadQuestion)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val tvMarks: TextView = itemView.findViewById(R.id.tvMarks)
        val btnUploadAnswer: Button = itemView.findViewById(R.id.btnUploadAnswer)
        val rvCapturedImages: RecyclerView = itemView.findViewById(R.id.rvCapturedImages)
        val btnGeneratePdfCard: Button = itemView.findViewById(R.id.btnGeneratePdfCard)

        // Replaced on every bind with the list from capturedPages, so adding to or removing from
        // it changes the stored list too.
        var capturedImages = mutableListOf<Bitmap>()

        init {
            // Both callbacks read capturedImages when they run, so they act on whichever question
            // the holder is bound to at that moment. The inner adapter has already dropped the
            // bitmap from its own copy before onRemoveClick runs, and the index check keeps a
            // mismatched index from throwing.
            capturedImagesAdapter = CapturedImagesAdapter(
                onRemoveClick = { removedIndex ->
                    if (removedIndex in capturedImages.indices) capturedImages.removeAt(removedIndex)
                    if (!capturedImagesAdapter.hasImages())
                        btnGeneratePdfCard.visibility = View.GONE
                },
                onAddMoreClick = {
                    if (fragment is BroadQuestionFragment) {
                        // Add More works only when the host fragment is a BroadQuestionFragment;
                        // under any other fragment the tap does nothing.
                        fragment.requestCameraAndLaunch { newBitmap ->
                            capturedImages.add(newBitmap)
                            capturedImagesAdapter.addImage(newBitmap)
                            rvCapturedImages.scrollToPosition(capturedImagesAdapter.itemCount - 1)
                            btnGeneratePdfCard.visibility = View.VISIBLE
                        }
                    }
                }

            )

            // Horizontal strip of captured images
            rvCapturedImages.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            rvCapturedImages.adapter = capturedImagesAdapter


            // onBindViewHolder sets a new listener on this button each time and replaces this one,
            // which only builds the PDF and never submits it.
            btnGeneratePdfCard.setOnClickListener {
                generatePdfFromImages(capturedImages, itemView.context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_broad_question, parent, false)
        return QuestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = questions[position]
        // The position is shown counting from 1, so the first row reads "Download Question Paper
        // 1".
        holder.tvDownloadLabel.text = "Download Question Paper ${position + 1}"
        holder.tvMarks.text = "Marks: ${question.marks}"
        // The first bind of a question stores a new empty list, and later binds get back that same
        // list object.
        holder.capturedImages = capturedPages.getOrPut(question.id) { mutableListOf() }
        // updateImages copies the bitmaps into the inner adapter's own list, so the add and remove
        // paths must change both lists to keep them in step.
        holder.capturedImagesAdapter.updateImages(holder.capturedImages)

        // Status
        if (question.answer_file.isNullOrEmpty()) {
            holder.tvStatus.text = "Not Attempted"
            holder.tvStatus.setTextColor(Color.parseColor("#D32F2F"))
        } else {
            holder.tvStatus.text = "Attempted"
            holder.tvStatus.setTextColor(Color.parseColor("#388E3C"))
        }

        // Open question paper link
        holder.btnDownloadQuestion.setOnClickListener {
            // The question field is used as a URI and opened by whichever app handles ACTION_VIEW.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(question.question))
            holder.itemView.context.startActivity(intent)
        }

        // Upload / Capture
        holder.btnUploadAnswer.setOnClickListener {
            // The bitmap arrives later, and holder.capturedImages is read at that point, so it
            // goes to the question the holder shows when the camera returns.
            if (fragment is BroadQuestionFragment) {
                fragment.requestCameraAndLaunch { bitmap ->
                    holder.capturedImages.add(bitmap)
                    // addImage appends the bitmap and rebinds the previous last row, which moves
                    // Add More to the new bitmap.
                    holder.capturedImagesAdapter.addImage(bitmap)
                    holder.rvCapturedImages.scrollToPosition(
                        holder.capturedImagesAdapter.itemCount - 1
                    )
                    holder.btnGeneratePdfCard.visibility = View.VISIBLE
                }
            }
        }

        // A holder reused after a submission gets back its capture controls.
        holder.btnUploadAnswer.visibility = View.VISIBLE
        // Visibility is set on every bind because a submit hides these views on this holder only.
        holder.rvCapturedImages.visibility = View.VISIBLE
        // Generate PDF card visible once there are captured images
        holder.btnGeneratePdfCard.visibility =
            if (holder.capturedImages.isEmpty()) View.GONE else View.VISIBLE

        // Merge captured images into a PDF and submit it
        holder.btnGeneratePdfCard.setOnClickListener {
            if (holder.capturedImages.isNotEmpty()) {
                val pdfFile =
                    generatePdfFromImages(holder.capturedImages, holder.itemView.context)
                pdfFile?.let {
                    (fragment as BroadQuestionFragment).submitAnswer(
                        assignmentAnswerId,
                        questions[holder.adapterPosition].id,
                        it
                    )
                    // Set right after submitAnswer is called; a later bind sets the status from
                    // question.answer_file again.
                    holder.tvStatus.text = "Attempted"
                    holder.tvStatus.setTextColor(Color.parseColor("#388E3C"))
                    holder.btnUploadAnswer.visibility = View.GONE
                    holder.rvCapturedImages.visibility = View.GONE
                    holder.btnGeneratePdfCard.visibility = View.GONE
                }
            } else {
                Toast.makeText(
                    holder.itemView.context,
                    "No images to merge!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun getItemCount(): Int = questions.size

    /**
     * Returns null only for an empty list; otherwise it returns the written file.
     */
    private fun generatePdfFromImages(images: List<Bitmap>, context: Context): File? {
        if (images.isEmpty()) return null

        val pdfDocument = PdfDocument()
        // Each page is sized to its bitmap and numbered from 1, so a 1080x1920 third image becomes
        // page 3 at 1080x1920.
        images.forEachIndexed { index, bitmap ->
            val pageInfo = PdfDocument.PageInfo.Builder(
                bitmap.width,
                bitmap.height,
                index + 1
            ).create()
            val page = pdfDocument.startPage(pageInfo)
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            pdfDocument.finishPage(page)
        }

        // getExternalFilesDir(null) is the app-specific root directory, and the current time in
        // milliseconds makes each name differ from earlier ones.
        val file = File(
            context.getExternalFilesDir(null),
            "Question_${System.currentTimeMillis()}.pdf"
        )
        // use closes the stream once writeTo finishes, and only after that is the document closed.
        FileOutputStream(file).use { pdfDocument.writeTo(it) }
        pdfDocument.close()

        Toast.makeText(context, "PDF saved: ${file.absolutePath}", Toast.LENGTH_LONG).show()
        return file
    }
}
