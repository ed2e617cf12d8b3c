/*
 * Declares one hook that fills a ProfileFragment's injected dependencies.
 */
package com.example.lms_student.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
