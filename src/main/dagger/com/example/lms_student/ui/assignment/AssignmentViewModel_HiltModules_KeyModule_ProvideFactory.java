/*
 * Exposes KeyModule.provide as a Dagger factory for the AssignmentViewModel key string. A single
 * shared instance is created lazily through the holder class.
 */
package com.example.lms_student.ui.assignment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder's static field is initialized on first access, so every call returns the same
    // instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This guards the module's non-null contract; the constant string is never null, so the check
    // passes.
    return Preconditions.checkNotNullFromProvides(AssignmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssignmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
