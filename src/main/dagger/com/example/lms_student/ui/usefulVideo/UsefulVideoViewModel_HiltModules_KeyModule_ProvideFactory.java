/*
 * Supplies the class-name string from KeyModule to Dagger as a Factory, sharing a single lazily
 * created instance.
 */
package com.example.lms_student.ui.usefulVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsefulVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsefulVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because Dagger treats @Provides results as
    // non-null.
    return Preconditions.checkNotNullFromProvides(UsefulVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final UsefulVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsefulVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
