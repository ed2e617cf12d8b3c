/*
 * Wraps KeyModule.provide as a Dagger factory for the ExamEntryViewModel key string. One shared
 * instance is held in a lazily initialized holder class.
 */
package com.example.lms_student.ui.examEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder on first use, so the single instance is created once and
    // returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check enforces the provides contract, though the constant string returned by the
    // module is never null.
    return Preconditions.checkNotNullFromProvides(ExamEntryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExamEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
