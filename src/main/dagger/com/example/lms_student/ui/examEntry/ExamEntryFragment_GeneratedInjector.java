/*
 * Declares the hook Hilt uses to inject fields into an ExamEntryFragment.
 */
package com.example.lms_student.ui.examEntry;

public interface ExamEntryFragment_GeneratedInjector {
  void injectExamEntryFragment(ExamEntryFragment examEntryFragment);
}
