/*
 * Exposes navigation actions for UsefulVideoFragment as static-style factory calls, each returning
 * the matching NavDirections from MobileNavigationDirections with its arguments passed through
 * unchanged. The private constructor leaves the companion object as the only way in, and no method
 * adds behaviour beyond delegating.
 */
package com.example.lms_student.ui.usefulVideo

import androidx.navigation.NavDirections
import com.example.lms_student.MobileNavigationDirections

class UsefulVideoFragmentDirections private constructor() {
  companion object {
    /**
     * Both exam actions pass assignmentAnswerId and examPaperId through in that order. Every other
     * action in this object takes no arguments.
     */
    fun actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId: Int, examPaperId: Int):
        NavDirections = MobileNavigationDirections.actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId,
        examPaperId)

    fun actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId: Int, examPaperId: Int):
        NavDirections = MobileNavigationDirections.actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId,
        examPaperId)

    fun actionNavigationHomeToHowToUseVideoListFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToHowToUseVideoListFragment()

    fun actionNavigationHomeToYoutubeIframeListFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToYoutubeIframeListFragment()

    fun actionNavigationHomeToStudyMaterialFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToStudyMaterialFragment()

    fun actionNavigationHomeToUsefulLinkFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToUsefulLinkFragment()

    /**
     * Points to this fragment's own destination and delegates like the rest, so it adds no state
     * of its own.
     */
    fun actionNavigationHomeToUsefulVideoFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToUsefulVideoFragment()

    fun actionNavigationHomeToAssignmentFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToAssignmentFragment()

    fun actionNavigationHomeToProfileFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToProfileFragment()

    fun actionNavigationProfileToChangePasswordFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationProfileToChangePasswordFragment()

    /**
     * The logout action delegates in the same way, so its target is whatever
     * MobileNavigationDirections defines.
     */
    fun actionGlobalLogoutToLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalLogoutToLogin()
  }
}
