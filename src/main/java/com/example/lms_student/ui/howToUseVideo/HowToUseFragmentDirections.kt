/*
 * Gives this fragment named navigation actions by forwarding each call to the function of the same
 * name in MobileNavigationDirections. Every method therefore returns whatever NavDirections that
 * function builds, with no changes. The private constructor leaves the companion object as the
 * only way to use it.
 */
package com.example.lms_student.ui.howToUseVideo

import androidx.navigation.NavDirections
import com.example.lms_student.MobileNavigationDirections

/**
 * The private constructor prevents instances, so callers use the companion functions directly.
 */
class HowToUseFragmentDirections private constructor() {
  companion object {
    /**
     * The two exam actions are the only ones that take arguments. Both pass assignmentAnswerId and
     * examPaperId through in the same order.
     */
    fun actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId: Int,
        examPaperId: Int): NavDirections =
        MobileNavigationDirections.actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId,
        examPaperId)

    fun actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId: Int,
        examPaperId: Int): NavDirections =
        MobileNavigationDirections.actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId,
        examPaperId)

    /**
     * The actions without arguments need no state from the fragment and just return the shared
     * direction.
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

    /**
     * This action is forwarded unchanged like the others, even though its name begins with the
     * profile destination rather than home.
     */
    fun actionNavigationProfileToChangePasswordFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationProfileToChangePasswordFragment()

    fun actionGlobalLogoutToLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalLogoutToLogin()
  }
}
