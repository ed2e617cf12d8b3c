/*
 * Declares the hook Hilt uses to inject fields into a ChangePasswordFragment.
 */
package com.example.lms_student.ui.changePassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
