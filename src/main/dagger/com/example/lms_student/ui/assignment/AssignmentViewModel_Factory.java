/*
 * Creates AssignmentViewModel instances for Dagger from an ApiService provider. Each get() builds
 * a new view model with a freshly resolved ApiService. Any sharing of the service depends only on
 * that provider's scope.
 */
package com.example.lms_student.ui.assignment;

import com.example.lms_student.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentViewModel_Factory implements Factory<AssignmentViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public AssignmentViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AssignmentViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AssignmentViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AssignmentViewModel_Factory(apiServiceProvider);
  }

  /**
   * Static path for callers that already hold an ApiService; get() delegates here after resolving
   * the provider.
   */
  public static AssignmentViewModel newInstance(ApiService apiService) {
    return new AssignmentViewModel(apiService);
  }
}
