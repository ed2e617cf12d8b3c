/*
 * Registers HomeViewModel with Hilt's view-model lookup. BindsModule inserts the instance into a
 * ViewModel map keyed by its fully qualified class name. KeyModule adds the same name to a set of
 * keys. The two strings are identical and must stay in step if the class is renamed or moved.
 */
package com.example.lms_student.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.lms_student.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.lms_student.ui.home.HomeViewModel";
    }
  }
}
