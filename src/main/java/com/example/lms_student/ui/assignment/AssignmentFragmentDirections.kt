/*
 * Creates the navigation actions used from the assignment screen as NavDirections objects, which a
 * NavController can follow. The one action local to this screen packs an assignment id and a paper
 * type id into a Bundle. Every other factory hands off to the shared MobileNavigationDirections,
 * so global actions can be reached from here as well. Callers go through the companion, because
 * the class itself cannot be created.
 */
package com.example.lms_student.ui.assignment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.lms_student.MobileNavigationDirections
import com.example.lms_student.R

/**
 * The private constructor leaves the companion factories as the only way in, so no instances
 * exist.
 */
class AssignmentFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same id and type are equal.
   */
  private data class ActionAssignmentListFragmentToExamEntryFragment(
    public val assignmentId: String,
    public val examPaperTypeId: Int,
  ) : NavDirections {
    /**
     * This must match an action declared in the navigation graph, or navigating with it fails at
     * runtime.
     */
    public override val actionId: Int =
        R.id.action_assignmentListFragment_to_examEntryFragment

    /**
     * A new Bundle is built on each read, so callers cannot change a shared one; the key strings
     * must match the argument names the exam entry destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("assignmentId", this.assignmentId)
        result.putInt("examPaperTypeId", this.examPaperTypeId)
        return result
      }
  }

  public companion object {
    /**
     * This is the only factory here that builds its own directions object instead of delegating.
     */
    public fun actionAssignmentListFragmentToExamEntryFragment(assignmentId: String,
        examPaperTypeId: Int): NavDirections =
        ActionAssignmentListFragmentToExamEntryFragment(assignmentId, examPaperTypeId)

    /**
     * The assignment answer id and exam paper id are passed on unchanged to the shared graph
     * action.
     */
    public fun actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId: Int,
        examPaperId: Int): NavDirections =
        MobileNavigationDirections.actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId,
        examPaperId)

    public fun actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId: Int,
        examPaperId: Int): NavDirections =
        MobileNavigationDirections.actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId,
        examPaperId)

    public fun actionNavigationHomeToHowToUseVideoListFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToHowToUseVideoListFragment()

    public fun actionNavigationHomeToYoutubeIframeListFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToYoutubeIframeListFragment()

    public fun actionNavigationHomeToStudyMaterialFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToStudyMaterialFragment()

    public fun actionNavigationHomeToUsefulLinkFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToUsefulLinkFragment()

    public fun actionNavigationHomeToUsefulVideoFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToUsefulVideoFragment()

    public fun actionNavigationHomeToAssignmentFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToAssignmentFragment()

    public fun actionNavigationHomeToProfileFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToProfileFragment()

    public fun actionNavigationProfileToChangePasswordFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationProfileToChangePasswordFragment()

    public fun actionGlobalLogoutToLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalLogoutToLogin()
  }
}
