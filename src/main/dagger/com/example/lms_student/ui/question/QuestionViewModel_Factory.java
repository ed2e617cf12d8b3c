/*
 * Builds QuestionViewModel instances, each from an ApiService fetched from a provider. get() goes
 * through newInstance, so both paths share one constructor call.
 */
package com.example.lms_student.ui.question;

import com.example.lms_student.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionViewModel_Factory implements Factory<QuestionViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public QuestionViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuestionViewModel get() {
    // Because a fresh QuestionViewModel is built on every call, any caching is left to the caller.
    // Sharing of ApiService depends on the provider.
    return newInstance(apiServiceProvider.get());
  }

  public static QuestionViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new QuestionViewModel_Factory(apiServiceProvider);
  }

  public static QuestionViewModel newInstance(ApiService apiService) {
    return new QuestionViewModel(apiService);
  }
}
