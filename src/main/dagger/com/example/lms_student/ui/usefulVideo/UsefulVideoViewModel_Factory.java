/*
 * Builds UsefulVideoViewModel instances for Dagger, pulling an ApiService from the stored provider
 * on each request.
 */
package com.example.lms_student.ui.usefulVideo;

import com.example.lms_student.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsefulVideoViewModel_Factory implements Factory<UsefulVideoViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public UsefulVideoViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UsefulVideoViewModel get() {
    // Queries the provider anew on every call, so each new view model gets whatever ApiService the
    // provider yields at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static UsefulVideoViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UsefulVideoViewModel_Factory(apiServiceProvider);
  }

  /**
   * Skips the provider, letting callers pass an ApiService they already hold.
   */
  public static UsefulVideoViewModel newInstance(ApiService apiService) {
    return new UsefulVideoViewModel(apiService);
  }
}
