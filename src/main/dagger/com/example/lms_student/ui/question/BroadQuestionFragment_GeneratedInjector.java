/*
 * Declares one hook that fills a BroadQuestionFragment's injected dependencies.
 */
package com.example.lms_student.ui.question;

public interface BroadQuestionFragment_GeneratedInjector {
  void injectBroadQuestionFragment(BroadQuestionFragment broadQuestionFragment);
}
