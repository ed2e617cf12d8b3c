/*
 * Exposes navigation actions for the profile screen by forwarding every call to
 * MobileNavigationDirections, so the screen can get a NavDirections object without referring to
 * the shared graph class itself. Each function takes either no arguments or two Int arguments, and
 * returns whatever NavDirections the shared class builds.
 */
package com.example.lms_student.ui.profile

import androidx.navigation.NavDirections
import com.example.lms_student.MobileNavigationDirections

/**
 * The private constructor means no instance can be created, so callers use the companion functions
 * as static-style factories.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    /**
     * assignmentAnswerId and examPaperId are passed through in the same order. Because both are
     * Int, swapping them at a call site would not cause a type error.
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

    /**
     * Only the two exam actions carry arguments. The rest take none and return the shared class's
     * result unchanged.
     */
    public fun actionNavigationProfileToChangePasswordFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationProfileToChangePasswordFragment()

    public fun actionGlobalLogoutToLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalLogoutToLogin()
  }
}
