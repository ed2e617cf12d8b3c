/*
 * Registers ChangePasswordViewModel with Hilt's view-model lookup. BindsModule places the instance
 * into a ViewModel map under the class's fully qualified name. KeyModule contributes the same name
 * to a set of keys. The two strings are identical, so a rename or package move of the class must
 * change both at once.
 */
package com.example.lms_student.ui.changePassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.lms_student.ui.changePassword.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.lms_student.ui.changePassword.ChangePasswordViewModel";
    }
  }
}
