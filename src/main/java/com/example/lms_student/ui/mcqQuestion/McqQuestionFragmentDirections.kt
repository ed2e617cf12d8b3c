/*
 * Lists the navigation actions reachable from the question screen. Each one forwards to the
 * matching action on MobileNavigationDirections with the same arguments. Only the two exam-entry
 * actions take arguments, assignmentAnswerId and examPaperId; the others take none.
 */
package com.example.lms_student.ui.mcqQuestion

import androidx.navigation.NavDirections
import com.example.lms_student.MobileNavigationDirections

/**
 * The private constructor stops any instance from being made, so the companion functions are the
 * only entry point.
 */
class McqQuestionFragmentDirections private constructor() {
  companion object {
    /**
     * The destination and the argument keys come from the shared graph's action, not from this
     * class.
     */
    fun actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId: Int, examPaperId: Int):
        NavDirections =
        MobileNavigationDirections.actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId,
        examPaperId)

    fun actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId: Int, examPaperId: Int):
        NavDirections =
        MobileNavigationDirections.actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId,
        examPaperId)

    /**
     * Each action returns NavDirections, which is passed to a NavController's navigate call.
     */
    fun actionNavigationHomeToHowToUseVideoListFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToHowToUseVideoListFragment()

    fun actionNavigationHomeToYoutubeIframeListFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToYoutubeIframeListFragment()

    fun actionNavigationHomeToStudyMaterialFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToStudyMaterialFragment()

    fun actionNavigationHomeToUsefulLinkFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToUsefulLinkFragment()

    fun actionNavigationHomeToUsefulVideoFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToUsefulVideoFragment()

    fun actionNavigationHomeToAssignmentFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToAssignmentFragment()

    fun actionNavigationHomeToProfileFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToProfileFragment()

    fun actionNavigationProfileToChangePasswordFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationProfileToChangePasswordFragment()

    /**
     * Takes no arguments. Where it leads is set by the global action on
     * MobileNavigationDirections.
     */
    fun actionGlobalLogoutToLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalLogoutToLogin()
  }
}
