/*
 * Gives code in this package navigation actions through a companion object on a class that cannot
 * be instantiated. Every function forwards to the same-named function on
 * MobileNavigationDirections and returns its NavDirections unchanged. Two of them pass two Int ids
 * through; the others take no arguments.
 */
package com.example.lms_student.ui.usefulLink

import androidx.navigation.NavDirections
import com.example.lms_student.MobileNavigationDirections

/**
 * The private constructor means only the companion functions are usable.
 */
class UsefulLinkFragmentDirections private constructor() {
  companion object {
    /**
     * assignmentAnswerId and examPaperId are both Int, so swapping them at a call site compiles
     * without complaint.
     */
    fun actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId: Int, examPaperId: Int):
        NavDirections = MobileNavigationDirections.actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId,
        examPaperId)

    fun actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId: Int, examPaperId: Int):
        NavDirections =
        MobileNavigationDirections.actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId,
        examPaperId)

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
     * Keeps no state of its own and returns the delegated result as is.
     */
    fun actionGlobalLogoutToLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalLogoutToLogin()
  }
}
