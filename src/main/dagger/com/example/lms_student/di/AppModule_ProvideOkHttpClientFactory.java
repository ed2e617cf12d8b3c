/*
 * Supplies an OkHttpClient to Dagger. get() pulls a SharedPreferences and a TokenAuthenticator
 * from the stored providers and passes both to AppModule.INSTANCE.provideOkHttpClient. The
 * providers are only read inside get(), so each call resolves its inputs at that moment, under
 * whatever scoping those providers apply.
 */
package com.example.lms_student.di;

import android.content.SharedPreferences;

import com.example.lms_student.network.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public AppModule_ProvideOkHttpClientFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The arguments are evaluated left to right, so the SharedPreferences provider is consulted
    // before the TokenAuthenticator provider.
    return provideOkHttpClient(sharedPreferencesProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(sharedPreferencesProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(SharedPreferences sharedPreferences,
      TokenAuthenticator tokenAuthenticator) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client fails
    // here rather than later where it is injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(sharedPreferences, tokenAuthenticator));
  }
}
