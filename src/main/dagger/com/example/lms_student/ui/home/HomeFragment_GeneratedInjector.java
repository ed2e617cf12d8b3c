/*
 * Declares the hook Hilt uses to inject fields into a HomeFragment.
 */
package com.example.lms_student.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
