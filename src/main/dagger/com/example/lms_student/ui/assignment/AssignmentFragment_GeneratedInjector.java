/*
 * Declares the hook Hilt uses to inject fields into an AssignmentFragment.
 */
package com.example.lms_student.ui.assignment;

public interface AssignmentFragment_GeneratedInjector {
  void injectAssignmentFragment(AssignmentFragment assignmentFragment);
}
