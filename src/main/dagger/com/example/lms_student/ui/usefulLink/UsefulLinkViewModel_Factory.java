/*
 * Builds UsefulLinkViewModel from an ApiService obtained through a provider. get() resolves the
 * provider on every call, and newInstance allows construction without a factory.
 */
package com.example.lms_student.ui.usefulLink;

import com.example.lms_student.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsefulLinkViewModel_Factory implements Factory<UsefulLinkViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public UsefulLinkViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UsefulLinkViewModel get() {
    // Each call constructs a new view model, while whether the ApiService is shared is left to the
    // provider's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static UsefulLinkViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UsefulLinkViewModel_Factory(apiServiceProvider);
  }

  public static UsefulLinkViewModel newInstance(ApiService apiService) {
    return new UsefulLinkViewModel(apiService);
  }
}
