/*
 * Holds the two required integer arguments for the question screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same keys, assignmentAnswerId and examPaperId. Writing
 * and then reading back gives the same values, for example (5, 12) in and (5, 12) out. Both
 * readers throw IllegalArgumentException when either key is absent, because neither argument has a
 * default.
 */
package com.example.lms_student.ui.question

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BroadQuestionFragmentArgs(
  public val assignmentAnswerId: Int,
  public val examPaperId: Int,
) : NavArgs {
  /**
   * The keys here must stay identical to the ones fromBundle reads, or the round trip fails with a
   * missing-argument exception.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("assignmentAnswerId", this.assignmentAnswerId)
    result.putInt("examPaperId", this.examPaperId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("assignmentAnswerId", this.assignmentAnswerId)
    result.set("examPaperId", this.examPaperId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BroadQuestionFragmentArgs {
      bundle.classLoader = BroadQuestionFragmentArgs::class.java.classLoader
      val __assignmentAnswerId : Int
      // The presence check is needed because getInt returns 0 for an absent key, so a missing id
      // would otherwise pass silently as 0.
      if (bundle.containsKey("assignmentAnswerId")) {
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
      return BroadQuestionFragmentArgs(__assignmentAnswerId, __examPaperId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BroadQuestionFragmentArgs {
      val __assignmentAnswerId : Int?
      if (savedStateHandle.contains("assignmentAnswerId")) {
        // A SavedStateHandle can map a key to null, so contains alone is not enough; a stored null
        // is rejected here instead of becoming an Int.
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
      // Both locals are known to be non-null at this point, so they pass as Int to the
      // constructor.
      return BroadQuestionFragmentArgs(__assignmentAnswerId, __examPaperId)
    }
  }
}
