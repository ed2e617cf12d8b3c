package com.example.lms_student.di

import android.content.Context
import android.content.SharedPreferences
import com.example.lms_student.R
import com.example.lms_student.network.ApiService
import com.example.lms_student.network.TokenAuthenticator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * App-wide network wiring. The base URL is the string resource base_url, so the API server is a
 * setting rather than a fixed address.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("lms_student_prefs", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideTokenAuthenticator(
        @ApplicationContext context: Context,
        sharedPreferences: SharedPreferences
    ): TokenAuthenticator = TokenAuthenticator(context, sharedPreferences)

    /**
     * Adds the stored login token as a bearer header to every request that has one; a 401 goes to
     * the TokenAuthenticator, which clears it.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        sharedPreferences: SharedPreferences,
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = sharedPreferences.getString("login_token", null)
            val request = if (token.isNullOrEmpty()) chain.request()
            else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
            chain.proceed(request)
        }
        .authenticator(tokenAuthenticator)
        .build()

    @Provides
    @Singleton
    fun provideApiService(@ApplicationContext context: Context, client: OkHttpClient): ApiService =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
}
