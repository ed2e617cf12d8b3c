/*
 * Exposes KeyModule's class-name string as a Dagger Factory. The factory has no state, so callers
 * share one instance that is created lazily.
 */
package com.example.lms_student.ui.mcqQuestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McqQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static McqQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on the first call, and JVM class initialisation makes creating
    // that single instance thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if provide() returns null, which the constant literal rules out.
    return Preconditions.checkNotNullFromProvides(McqQuestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final McqQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new McqQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
