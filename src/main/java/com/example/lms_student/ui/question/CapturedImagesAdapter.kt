package com.example.lms_student.ui.question

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.R

/**
 * Keeps its own bitmap list; the host is told of removals and Add More taps through the two
 * callbacks.
 */
class CapturedImagesAdapter(
    private val onRemoveClick: (Int) -> Unit,
    private val onAddMoreClick: () -> Unit
) : RecyclerView.Adapter<CapturedImagesAdapter.CapturedImageViewHolder>() {

    private val images = mutableListOf<Bitmap>()

    inner class CapturedImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgCaptured: ImageView = itemView.findViewById(R.id.imgCaptured)
        val btnRemove: ImageButton = itemView.findViewById(R.id.btnRemoveImage)
        val btnAddMore: ImageButton = itemView.findViewById(R.id.btnAddMore)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CapturedImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_captured_image, parent, false)
        return CapturedImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: CapturedImageViewHolder, position: Int) {
        holder.imgCaptured.setImageBitmap(images[position])
        holder.btnRemove.setOnClickListener {
            // The row's index is read at the tap, so a second tap on a row already removed does
            // nothing.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            images.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds every remaining row so Add More moves to the new last item, even when the
            // last one was removed.
            notifyItemRangeChanged(0, images.size)
            // Runs after the bitmap is gone from this list, so hasImages() already reflects the
            // removal.
            onRemoveClick(position)
        }

        // Show Add More only on last item
        if (position == images.size - 1) {
            holder.btnAddMore.visibility = View.VISIBLE
        } else {
            holder.btnAddMore.visibility = View.GONE
        }
        holder.btnAddMore.setOnClickListener { onAddMoreClick() }
    }

    override fun getItemCount(): Int = images.size

    fun addImage(bitmap: Bitmap) {
        images.add(bitmap)
        // A new bitmap always goes to the end, so its index is size - 1; the row before it is
        // rebound to give up its Add More.
        notifyItemInserted(images.size - 1)
        if (images.size > 1) notifyItemChanged(images.size - 2)
    }

    fun updateImages(newImages: List<Bitmap>) {
        images.clear()
        images.addAll(newImages)
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }


    fun hasImages(): Boolean = images.isNotEmpty()
}
