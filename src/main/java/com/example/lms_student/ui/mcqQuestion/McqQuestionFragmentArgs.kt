/*
 * Holds the two required integer navigation arguments for the question screen and converts them to
 * and from a Bundle or a SavedStateHandle under fixed string keys. Both readers check the keys in
 * order and throw IllegalArgumentException at the first one that is absent, so neither argument
 * has a default.
 */
package com.example.lms_student.ui.mcqQuestion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class McqQuestionFragmentArgs(
  val assignmentAnswerId: Int,
  val examPaperId: Int
) : NavArgs {
  /**
   * These keys must match the ones read by fromBundle. A round trip then returns an equal
   * instance, because data class equality compares both ints.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("assignmentAnswerId", this.assignmentAnswerId)
    result.putInt("examPaperId", this.examPaperId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("assignmentAnswerId", this.assignmentAnswerId)
    result.set("examPaperId", this.examPaperId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): McqQuestionFragmentArgs {
      bundle.classLoader = McqQuestionFragmentArgs::class.java.classLoader
      val __assignmentAnswerId : Int
      if (bundle.containsKey("assignmentAnswerId")) {
        // getInt returns 0 when the stored value is not an Int, so a wrongly typed entry gives 0
        // instead of an error.
        __assignmentAnswerId = bundle.getInt("assignmentAnswerId")
      } else {
        throw IllegalArgumentException("Required argument \"assignmentAnswerId\" is missing and does not have an android:defaultValue")
      }
      val __examPaperId : Int
      if (bundle.containsKey("examPaperId")) {
        __examPaperId = bundle.getInt("examPaperId")
      } else {
        throw IllegalArgumentException("Required argument \"examPaperId\" is missing and does not have an android:defaultValue")
      }
      // Example: a bundle with assignmentAnswerId 5 and no examPaperId reads 5 and then throws at
      // the examPaperId check.
      return McqQuestionFragmentArgs(__assignmentAnswerId, __examPaperId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): McqQuestionFragmentArgs {
      val __assignmentAnswerId : Int?
      if (savedStateHandle.contains("assignmentAnswerId")) {
        // contains is true even for a key stored with a null value, so a null value is checked
        // separately and rejected.
        __assignmentAnswerId = savedStateHandle["assignmentAnswerId"]
        if (__assignmentAnswerId == null) {
          throw IllegalArgumentException("Argument \"assignmentAnswerId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assignmentAnswerId\" is missing and does not have an android:defaultValue")
      }
      val __examPaperId : Int?
      if (savedStateHandle.contains("examPaperId")) {
        __examPaperId = savedStateHandle["examPaperId"]
        if (__examPaperId == null) {
          throw IllegalArgumentException("Argument \"examPaperId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"examPaperId\" is missing and does not have an android:defaultValue")
      }
      return McqQuestionFragmentArgs(__assignmentAnswerId, __examPaperId)
    }
  }
}
