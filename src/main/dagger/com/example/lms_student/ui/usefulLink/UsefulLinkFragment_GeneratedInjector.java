/*
 * Declares one hook that fills a UsefulLinkFragment's injected dependencies.
 */
package com.example.lms_student.ui.usefulLink;

public interface UsefulLinkFragment_GeneratedInjector {
  void injectUsefulLinkFragment(UsefulLinkFragment usefulLinkFragment);
}
