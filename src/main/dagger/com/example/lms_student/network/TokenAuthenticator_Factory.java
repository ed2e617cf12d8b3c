/*
 * Builds a TokenAuthenticator by calling its constructor with a Context and a SharedPreferences.
 * get() resolves both from the stored providers each time it runs. The static newInstance lets a
 * caller that already holds the two values skip the providers entirely.
 */
package com.example.lms_student.network;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenAuthenticator_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static TokenAuthenticator newInstance(Context context,
      SharedPreferences sharedPreferences) {
    // No null check is needed here, unlike the module-backed factories, because a constructor call
    // cannot yield null.
    return new TokenAuthenticator(context, sharedPreferences);
  }
}
