/*
 * Builds NavDirections objects for the moves available from the change-password screen. Only one
 * action, back to home, belongs to this screen and is built straight from its id. Every other
 * function forwards its arguments unchanged to the matching function on
 * MobileNavigationDirections. The class has a private constructor, so it is only used through its
 * companion functions.
 */
package com.example.lms_student.ui.changePassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.lms_student.MobileNavigationDirections
import com.example.lms_student.R

/**
 * The private constructor stops instances; callers use the companion functions only.
 */
public class ChangePasswordFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries only the action id with no arguments; the fragment navigates with this same id
     * directly.
     */
    public fun actionChangePasswordFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_homeFragment)

    /**
     * Both ints pass through in the same order, so (5, 12) yields directions with
     * assignmentAnswerId 5 and examPaperId 12.
     */
    public fun actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId: Int, examPaperId:
        Int): NavDirections =
        MobileNavigationDirections.actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId,
        examPaperId)

    public fun actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId: Int, examPaperId:
        Int): NavDirections =
        MobileNavigationDirections.actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId,
        examPaperId)

    /**
     * This and the following argument-free functions return whatever MobileNavigationDirections
     * builds for the same action.
     */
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

    /**
     * Forwards to the logout action defined on MobileNavigationDirections, so any screen, this one
     * included, can use it.
     */
    public fun actionGlobalLogoutToLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalLogoutToLogin()
  }
}
