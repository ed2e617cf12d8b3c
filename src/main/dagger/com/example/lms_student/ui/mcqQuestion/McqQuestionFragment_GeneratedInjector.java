/*
 * Declares one hook that fills a McqQuestionFragment's injected dependencies.
 */
package com.example.lms_student.ui.mcqQuestion;

public interface McqQuestionFragment_GeneratedInjector {
  void injectMcqQuestionFragment(McqQuestionFragment mcqQuestionFragment);
}
