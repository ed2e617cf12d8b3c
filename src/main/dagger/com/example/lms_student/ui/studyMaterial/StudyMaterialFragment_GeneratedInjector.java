/*
 * Declares one hook that fills a StudyMaterialFragment's injected dependencies.
 */
package com.example.lms_student.ui.studyMaterial;

public interface StudyMaterialFragment_GeneratedInjector {
  void injectStudyMaterialFragment(StudyMaterialFragment studyMaterialFragment);
}
