@file:JvmName("HomeViewModelKt")

package com.example.lms_student.ui.home

import com.example.lms_student.R

// Maps a category slug to its icon, falling back to a generic book icon
internal fun getDrawableForSlug(slug: String): Int {
    // Matching is exact and case-sensitive, so a slug differing only in case gets the book icon.
    return when (slug) {
        "mcq-assignments" -> R.drawable.ic_mcq
        "broad-assignments" -> R.drawable.ic_broad
        "useful-links" -> R.drawable.ic_useful_links
        "how-to-use-lms" -> R.drawable.ic_details
        "study-materials" -> R.drawable.ic_study_material
        "useful-videos" -> R.drawable.ic_useful_videos
        "assignments" -> R.drawable.ic_assignment
        "university-question-paper" -> R.drawable.ic_paper
        else -> R.drawable.ic_book
    }
}
