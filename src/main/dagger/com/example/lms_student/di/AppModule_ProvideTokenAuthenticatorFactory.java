/*
 * Supplies a TokenAuthenticator to Dagger through AppModule.INSTANCE.provideTokenAuthenticator
 * rather than by calling the constructor directly. get() reads a Context and a SharedPreferences
 * from the stored providers on each call and forwards them to the static
 * provideTokenAuthenticator. TokenAuthenticator_Factory also builds the same type, and Dagger uses
 * whichever binding the component graph selects.
 */
package com.example.lms_student.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.lms_student.network.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideTokenAuthenticatorFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The Context provider is read first, then the SharedPreferences provider, matching the
    // parameter order of the module method.
    return provideTokenAuthenticator(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideTokenAuthenticatorFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideTokenAuthenticatorFactory(contextProvider, sharedPreferencesProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(Context context,
      SharedPreferences sharedPreferences) {
    // A null result from the module method is rejected here with an exception instead of being
    // handed to the client factory that depends on it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTokenAuthenticator(context, sharedPreferences));
  }
}
