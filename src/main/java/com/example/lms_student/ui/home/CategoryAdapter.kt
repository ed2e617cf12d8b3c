/*
 * Shows study-material categories as cards in a RecyclerView, each with its name, icon and a
 * background color picked by position, and reports taps through the onItemClick callback. The
 * adapter reads and changes the caller's list in place. updateData replaces the list's contents
 * and redraws every card, and onBindViewHolder reads the current entry by position.
 */
package com.example.lms_student.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.lms_student.R
import com.example.lms_student.response.studyMaterialCategory.categoryWithIcon

class CategoryAdapter(
    private val items: MutableList<categoryWithIcon>,
    private val backgroundColors: List<Int>, // Color resource IDs, cycled by position
    private val onItemClick: (categoryWithIcon) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Clears before copying, so newItems must not be the very list held in items, or nothing would
     * be left to add.
     */
    fun updateData(newItems: List<categoryWithIcon>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: CardView = view.findViewById(R.id.cardRoot)
        val icon: ImageView = view.findViewById(R.id.categoryIcon)
        val title: TextView = view.findViewById(R.id.categoryTitle)
        val count: TextView = view.findViewById(R.id.tvTotalStudyCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_card, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val itemWithIcon = items[position]

        holder.title.text = itemWithIcon.category.name
        // The count label is hidden on every bind, including recycled views.
        holder.count.visibility = View.GONE
        holder.icon.setImageResource(itemWithIcon.iconResId)

        // Colors repeat by position, so with three colors position 5 takes index 2. An empty color
        // list would make the modulo throw ArithmeticException.
        val colorResId = backgroundColors[position % backgroundColors.size]
        holder.card.setCardBackgroundColor(
            ContextCompat.getColor(holder.itemView.context, colorResId)
        )

        holder.itemView.setOnClickListener { onItemClick(itemWithIcon) }
    }

    override fun getItemCount(): Int = items.size
}
