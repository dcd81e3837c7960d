/*
 * Builds a single Retrofit client on first use of this object, and every service from buildService
 * shares it.
 */
package com.jalmenia.user.jalmenia.ApiTools

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private val client = OkHttpClient.Builder().build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("api.url", "http://203.0.113.10:7000/"))
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()

   fun <T> buildService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
