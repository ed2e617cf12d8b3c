/*
 * Exposes home-screen navigation actions as NavDirections, each built by passing the same
 * arguments to MobileNavigationDirections. The private constructor leaves the companion functions
 * as the only entry points. None of them adds logic of its own, so the NavController receives
 * whatever destination and argument bundle MobileNavigationDirections returns.
 */
package com.example.lms_student.ui.home

import com.example.lms_student.MobileNavigationDirections

class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * Both ids are forwarded unchanged and in the same order, so callers must pass
     * assignmentAnswerId first and examPaperId second. Both are Ints, so the compiler cannot catch
     * a swap.
     */
    fun actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId: Int,
      examPaperId: Int): androidx.navigation.NavDirections =
        MobileNavigationDirections.actionExamEntryFragmentToMcqQuestionFragment(assignmentAnswerId, examPaperId)

    fun actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId: Int,
      examPaperId: Int): androidx.navigation.NavDirections =
        MobileNavigationDirections.actionExamEntryFragmentToBroadQuestionFragment(assignmentAnswerId, examPaperId)

    fun actionNavigationHomeToHowToUseVideoListFragment(): androidx.navigation.NavDirections =
        MobileNavigationDirections.actionNavigationHomeToHowToUseVideoListFragment()

    fun actionNavigationHomeToYoutubeIframeListFragment(): androidx.navigation.NavDirections =
        MobileNavigationDirections.actionNavigationHomeToYoutubeIframeListFragment()

    fun actionNavigationHomeToStudyMaterialFragment(): androidx.navigation.NavDirections =
        MobileNavigationDirections.actionNavigationHomeToStudyMaterialFragment()

    fun actionNavigationHomeToUsefulLinkFragment(): androidx.navigation.NavDirections =
        MobileNavigationDirections.actionNavigationHomeToUsefulLinkFragment()

    fun actionNavigationHomeToUsefulVideoFragment(): androidx.navigation.NavDirections =
        MobileNavigationDirections.actionNavigationHomeToUsefulVideoFragment()

    fun actionNavigationHomeToAssignmentFragment(): androidx.navigation.NavDirections =
        MobileNavigationDirections.actionNavigationHomeToAssignmentFragment()

    fun actionNavigationHomeToProfileFragment(): androidx.navigation.NavDirections =
        MobileNavigationDirections.actionNavigationHomeToProfileFragment()

    fun actionNavigationProfileToChangePasswordFragment(): androidx.navigation.NavDirections =
        MobileNavigationDirections.actionNavigationProfileToChangePasswordFragment()

    /**
     * Takes no arguments, and its target depends entirely on the action defined in
     * MobileNavigationDirections.
     */
    fun actionGlobalLogoutToLogin(): androidx.navigation.NavDirections =
        MobileNavigationDirections.actionGlobalLogoutToLogin()
  }
}
