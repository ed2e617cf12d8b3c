/*
 * Gives screens that use this class a set of NavDirections builders. Every function hands its
 * arguments unchanged to the same-named function on MobileNavigationDirections and returns that
 * result, so this class adds no routes or argument checks of its own. The two exam-entry actions
 * pass assignmentAnswerId and examPaperId through in that order. Every other action takes no
 * arguments.
 */
package com.example.lms_student.ui.question

import androidx.navigation.NavDirections
import com.example.lms_student.MobileNavigationDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class, so
 * callers never hold an instance.
 */
class BroadQuestionFragmentDirections private constructor() {
  companion object {
    /**
     * Takes the same two Int arguments as the broad-question action below, so a caller can pick
     * either destination with one pair of ids.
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

    /**
     * Like the home and profile actions, this builds its NavDirections from the graph-level class,
     * so it can be called from this screen without an action declared on it.
     */
    public fun actionGlobalLogoutToLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalLogoutToLogin()
  }
}
