/*
 * Builds StudyMaterialViewModel from an ApiService supplied by a provider. get() fetches the
 * service and passes it to newInstance, so every call returns a separate view model.
 */
package com.example.lms_student.ui.studyMaterial;

import com.example.lms_student.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyMaterialViewModel_Factory implements Factory<StudyMaterialViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public StudyMaterialViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StudyMaterialViewModel get() {
    // Fetching from the provider here, rather than in the constructor, defers resolving ApiService
    // until a view model is actually requested.
    return newInstance(apiServiceProvider.get());
  }

  public static StudyMaterialViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new StudyMaterialViewModel_Factory(apiServiceProvider);
  }

  public static StudyMaterialViewModel newInstance(ApiService apiService) {
    return new StudyMaterialViewModel(apiService);
  }
}
