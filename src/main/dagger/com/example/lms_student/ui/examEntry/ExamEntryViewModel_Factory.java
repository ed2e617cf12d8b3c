/*
 * Creates ExamEntryViewModel instances for Dagger from an ApiService provider. Every get() call
 * builds a new view model and resolves the service again. Whether that service is shared depends
 * on the provider's own scope.
 */
package com.example.lms_student.ui.examEntry;

import com.example.lms_student.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamEntryViewModel_Factory implements Factory<ExamEntryViewModel> {
  private final Provider<ApiService> apiProvider;

  public ExamEntryViewModel_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExamEntryViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static ExamEntryViewModel_Factory create(Provider<ApiService> apiProvider) {
    return new ExamEntryViewModel_Factory(apiProvider);
  }

  /**
   * Static path used by get() once the ApiService is resolved; callers holding a service can
   * invoke it directly.
   */
  public static ExamEntryViewModel newInstance(ApiService api) {
    return new ExamEntryViewModel(api);
  }
}
