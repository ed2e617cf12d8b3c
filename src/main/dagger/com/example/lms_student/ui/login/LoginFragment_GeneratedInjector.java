/*
 * Declares one hook that fills a LoginFragment's injected dependencies.
 */
package com.example.lms_student.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
