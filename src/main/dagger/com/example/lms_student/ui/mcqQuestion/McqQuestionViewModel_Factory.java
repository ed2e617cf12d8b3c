/*
 * Builds McqQuestionViewModel from an ApiService taken from a provider. get() asks the provider on
 * every call, so each call yields a new view model, while newInstance builds one directly from a
 * given service.
 */
package com.example.lms_student.ui.mcqQuestion;

import com.example.lms_student.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McqQuestionViewModel_Factory implements Factory<McqQuestionViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public McqQuestionViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public McqQuestionViewModel get() {
    // The provider is resolved at call time, not at construction, so its own scope decides whether
    // ApiService instances are shared.
    return newInstance(apiServiceProvider.get());
  }

  public static McqQuestionViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new McqQuestionViewModel_Factory(apiServiceProvider);
  }

  public static McqQuestionViewModel newInstance(ApiService apiService) {
    return new McqQuestionViewModel(apiService);
  }
}
