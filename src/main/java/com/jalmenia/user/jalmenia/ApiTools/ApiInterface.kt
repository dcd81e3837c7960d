/*
 * Declares the Retrofit login endpoints, each posting a LoginPost body and returning a Call the
 * caller executes or enqueues.
 */
package com.jalmenia.user.jalmenia.ApiTools

import com.jalmenia.user.jalmenia.MODELS.Login.LoginPost
import com.jalmenia.user.jalmenia.MODELS.Login.LoginResponse
import com.jalmenia.user.jalmenia.MODELS.Login.Test

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiInterface {

     @POST("android/login.aspx")
    fun HitLoginApi(@Body pm: LoginPost): Call<LoginResponse>

    /**
     * Same request body as HitLoginApi, but a different path and response type.
     */
    @POST("api/v1/login/")
    fun HitLoginApi1(@Body pm: LoginPost): Call<Test>
}
