/*
 * Registers ProfileViewModel in two Dagger multibindings. BindsModule maps the class name to the
 * view model, and KeyModule adds that same name to a string set.
 */
package com.example.lms_student.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule returns, and edit both together when the
     * class moves or is renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.lms_student.ui.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.lms_student.ui.profile.ProfileViewModel";
    }
  }
}
