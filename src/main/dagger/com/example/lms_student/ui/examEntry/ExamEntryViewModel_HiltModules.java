/*
 * Registers ExamEntryViewModel with Hilt's view-model lookup. BindsModule adds the instance to a
 * ViewModel map under the class's fully qualified name. KeyModule contributes that same name to a
 * key set. Both strings are identical, so changing the class's name or package means changing both
 * together.
 */
package com.example.lms_student.ui.examEntry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamEntryViewModel_HiltModules {
  private ExamEntryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.lms_student.ui.examEntry.ExamEntryViewModel")
    public abstract ViewModel binds(ExamEntryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.lms_student.ui.examEntry.ExamEntryViewModel";
    }
  }
}
