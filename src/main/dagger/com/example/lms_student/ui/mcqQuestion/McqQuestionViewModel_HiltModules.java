/*
 * Contributes McqQuestionViewModel to a string-keyed ViewModel map and adds the same key string to
 * a string set. Both multibindings are tied to the class's full name.
 */
package com.example.lms_student.ui.mcqQuestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class McqQuestionViewModel_HiltModules {
  private McqQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here has to match the literal in KeyModule.provide(). A typo or a rename in only one
     * of them breaks the pairing.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.lms_student.ui.mcqQuestion.McqQuestionViewModel")
    public abstract ViewModel binds(McqQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.lms_student.ui.mcqQuestion.McqQuestionViewModel";
    }
  }
}
