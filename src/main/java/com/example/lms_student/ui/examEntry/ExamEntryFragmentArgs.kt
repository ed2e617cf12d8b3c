/*
 * Converts the exam-entry screen's two arguments, an assignment id string and an exam paper type
 * integer, between a typed value and either a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write both values under the keys "assignmentId" and "examPaperTypeId".
 * fromBundle and fromSavedStateHandle read them back under the same keys, so those strings must
 * match in all four methods. Either reader throws IllegalArgumentException when a key is absent or
 * a value is null.
 */
package com.example.lms_student.ui.examEntry

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExamEntryFragmentArgs(
  val assignmentId: String,
  val examPaperTypeId: Int
) : NavArgs {
  /**
   * Each key string here must equal the one fromBundle reads; renaming it on one side only makes
   * fromBundle throw for a missing argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("assignmentId", this.assignmentId)
    result.putInt("examPaperTypeId", this.examPaperTypeId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("assignmentId", this.assignmentId)
    result.set("examPaperTypeId", this.examPaperTypeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExamEntryFragmentArgs {
      // The loader is set before any read so the bundle can unparcel its contents with this app's
      // classes.
      bundle.setClassLoader(ExamEntryFragmentArgs::class.java.classLoader)
      val __assignmentId : String?
      if (bundle.containsKey("assignmentId")) {
        __assignmentId = bundle.getString("assignmentId")
        // A key that is present but holds null still fails, so the resulting assignmentId is never
        // null.
        if (__assignmentId == null) {
          throw IllegalArgumentException("Argument \"assignmentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assignmentId\" is missing and does not have an android:defaultValue")
      }
      val __examPaperTypeId : Int
      // getInt cannot return null, so presence is the only check; a key holding a non-int value
      // reads as 0 instead of failing.
      if (bundle.containsKey("examPaperTypeId")) {
        __examPaperTypeId = bundle.getInt("examPaperTypeId")
      } else {
        throw IllegalArgumentException("Required argument \"examPaperTypeId\" is missing and does not have an android:defaultValue")
      }
      return ExamEntryFragmentArgs(__assignmentId, __examPaperTypeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExamEntryFragmentArgs {
      val __assignmentId : String?
      if (savedStateHandle.contains("assignmentId")) {
        __assignmentId = savedStateHandle["assignmentId"]
        if (__assignmentId == null) {
          throw IllegalArgumentException("Argument \"assignmentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assignmentId\" is missing and does not have an android:defaultValue")
      }
      val __examPaperTypeId : Int?
      if (savedStateHandle.contains("examPaperTypeId")) {
        // Declared Int? because the handle can store null under this key, which the next check
        // rejects.
        __examPaperTypeId = savedStateHandle["examPaperTypeId"]
        if (__examPaperTypeId == null) {
          throw IllegalArgumentException("Argument \"examPaperTypeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"examPaperTypeId\" is missing and does not have an android:defaultValue")
      }
      return ExamEntryFragmentArgs(__assignmentId, __examPaperTypeId)
    }
  }
}
