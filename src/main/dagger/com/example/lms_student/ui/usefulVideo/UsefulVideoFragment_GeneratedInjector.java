/*
 * Declares the hook through which the fragment receives its injected dependencies.
 */
package com.example.lms_student.ui.usefulVideo;

public interface UsefulVideoFragment_GeneratedInjector {
  void injectUsefulVideoFragment(UsefulVideoFragment usefulVideoFragment);
}
