/*
 * Each api() call builds a fresh Retrofit on the current baseUrl, so a change applies to later
 * calls only.
 */
package com.fenleren.domain.gateways.serverGateways

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds [SystemApi] with Retrofit and Gson against [baseUrl].
 */
object SystemApiClient {

    /** The backend's address, this machine's by default; the start and the tests point it at theirs. */
    var baseUrl = "http://localhost:8080/api/"

    /**
     * One client for every Retrofit built, so they all share its connections and threads.
     */
    private val httpClient = OkHttpClient()

    fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun api(): SystemApi = retrofit().create(SystemApi::class.java)
}
