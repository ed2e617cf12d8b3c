/*
 * Creates HomeViewModel instances for Dagger from an ApiService provider. Each get() yields a new
 * view model built with a freshly resolved service. Any sharing of the service is governed only by
 * that provider's scope.
 */
package com.example.lms_student.ui.home;

import com.example.lms_student.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HomeViewModel_Factory(apiServiceProvider);
  }

  /**
   * Static construction path that get() calls after resolving the provider; it can also be used
   * when an ApiService is already available.
   */
  public static HomeViewModel newInstance(ApiService apiService) {
    return new HomeViewModel(apiService);
  }
}
