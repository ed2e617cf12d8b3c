/*
 * Registers AssignmentViewModel with Hilt's view-model lookup. BindsModule adds the instance to a
 * map of ViewModel entries keyed by the class's fully qualified name. KeyModule adds that same
 * name to a set of keys. Both use an identical string, so renaming or moving the class requires
 * updating the two together.
 */
package com.example.lms_student.ui.assignment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssignmentViewModel_HiltModules {
  private AssignmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.lms_student.ui.assignment.AssignmentViewModel")
    public abstract ViewModel binds(AssignmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.lms_student.ui.assignment.AssignmentViewModel";
    }
  }
}
