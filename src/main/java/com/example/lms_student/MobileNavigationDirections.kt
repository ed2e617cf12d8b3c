/*
 * Builds the NavDirections objects that NavController.navigate takes: an action id plus an
 * argument Bundle. The two exam actions carry assignmentAnswerId and examPaperId as Ints. Every
 * other action is an ActionOnlyNavDirections, whose Bundle is empty. Callers reach all of them
 * through the companion, since the outer class cannot be constructed.
 */
package com.example.lms_student

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The graph-level actions of mobile_navigation. Every fragment's Directions class forwards here,
 * so the destinations and argument bundles are decided in this one place.
 */
class MobileNavigationDirections private constructor() {
  /**
   * It is private, so callers see only NavDirections. Because it is a data class, two instances
   * with equal ids compare equal.
   */
  private data class ActionExamEntryFragmentToMcqQuestionFragment(
    public val assignmentAnswerId: Int,
    public val examPaperId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_examEntryFragment_to_mcqQuestionFragment

    /**
     * A new Bundle is built on each read. For (12, 5) it holds assignmentAnswerId=12 and
     * examPaperId=5, and the receiving screen reads them back by these exact keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("assignmentAnswerId", this.assignmentAnswerId)
        result.putInt("examPaperId", this.examPaperId)
        return result
      }
  }

  /**
   * It uses the same keys as the MCQ action and only the action id differs, so both question
   * screens receive the same two arguments.
   */
  private data class ActionExamEntryFragmentToBroadQuestionFragment(
    public val assignmentAnswerId: Int,
    public val examPaperId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_examEntryFragment_to_broadQuestionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("assignmentAnswerId", this.assignmentAnswerId)
        result.putInt("examPaperId", this.examPaperId)
        return result
      }
  }

  public companion object {
    /**
     * Both parameters are Int, so swapping them at a call site compiles and silently sends the
     * wrong ids.
     */
    public fun actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId: Int,
        examPaperId: Int): NavDirections =
        ActionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId, examPaperId)

    public fun actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId: Int,
        examPaperId: Int): NavDirections =
        ActionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId, examPaperId)

    /**
     * These are argument-free actions from Home. ActionOnlyNavDirections wraps only the action id.
     */
    public fun actionNavigationHomeToHowToUseVideoListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_howToUse_videoListFragment)

    public fun actionNavigationHomeToYoutubeIframeListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_youtubeIframeListFragment)

    public fun actionNavigationHomeToStudyMaterialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_studyMaterialFragment)

    public fun actionNavigationHomeToUsefulLinkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_usefulLinkFragment)

    public fun actionNavigationHomeToUsefulVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_usefulVideoFragment)

    public fun actionNavigationHomeToAssignmentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_assignmentFragment)

    public fun actionNavigationHomeToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_profileFragment)

    public fun actionNavigationProfileToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_profile_to_changePasswordFragment)

    /**
     * MainActivity navigates with R.id.action_global_logout_to_login directly rather than through
     * this function, and both use the same id.
     */
    public fun actionGlobalLogoutToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_logout_to_login)
  }
}
