/*
 * Registers UsefulVideoViewModel with Dagger multibindings. BindsModule puts the view model into a
 * map of ViewModel entries keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package com.example.lms_student.ui.usefulVideo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsefulVideoViewModel_HiltModules {
  private UsefulVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.lms_student.ui.usefulVideo.UsefulVideoViewModel")
    public abstract ViewModel binds(UsefulVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.lms_student.ui.usefulVideo.UsefulVideoViewModel";
    }
  }
}
