/*
 * Dagger module that builds the Retrofit service. The OkHttp client gets a silent logging network
 * interceptor, a header interceptor and 60-second read and connect timeouts, and Retrofit gets
 * Gson and scalar converters. provideRetrofitService is the injected singleton for the fixed base
 * URL, while provideRetrofitService1 repeats the setup for a caller-given URL with
 * UrlApiHeaderInterceptor and lenient Gson.
 */
package com.albebex.app.di.module

import com.google.gson.GsonBuilder

import com.albebex.app.common.ServerUrl
import com.albebex.app.data.remote.api.TopScorerService

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

import retrofit2.converter.scalars.ScalarsConverterFactory

import okhttp3.logging.HttpLoggingInterceptor

import javax.inject.Singleton

@Module
class TopScorerApiModule {

    @Provides
    @Singleton
    fun provideRetrofitService(): TopScorerService {

        val logging = HttpLoggingInterceptor()
        // Level NONE keeps the interceptor in the chain but logs nothing, and raising the level
        // would also log the header values.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE)
        val clientBuilder = OkHttpClient.Builder().addNetworkInterceptor(logging)

        // As an application interceptor it runs before the network interceptors, so the logger
        // sees the request with the added headers.
        clientBuilder.addInterceptor(ApiHeaderInterceptor)
        val client = clientBuilder
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .baseUrl(ServerUrl.of("https://api.backend.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(TopScorerService::class.java)
    }


    fun provideRetrofitService1(url: String): TopScorerService {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.NONE)
        val clientBuilder = OkHttpClient.Builder().addNetworkInterceptor(logging)

        clientBuilder.addInterceptor(UrlApiHeaderInterceptor)
        val client = clientBuilder
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()

        // Lenient parsing accepts JSON that default Gson rejects, such as unquoted names.
        val gson = GsonBuilder()
            .setLenient()
            .create()

        return Retrofit.Builder()
            .baseUrl(ServerUrl.of(url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(TopScorerService::class.java)
    }
}
