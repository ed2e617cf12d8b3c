/*
 * Exposes KeyModule's class-name string through a shared Dagger Factory instance. That instance is
 * created lazily on first request.
 */
package com.example.lms_student.ui.usefulLink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsefulLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsefulLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only when this runs, and class initialisation guarantees that one
    // instance is built, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null here would throw, but the constant literal means the string is always returned.
    return Preconditions.checkNotNullFromProvides(UsefulLinkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UsefulLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsefulLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
