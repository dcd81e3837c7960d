/*
 * Calls HitLoginApi1 synchronously with execute() against a running server and expects the demo
 * account to get success true and a non-empty login key.
 */
package com.jalmenia.user.jalmenia.ApiTools

import com.jalmenia.user.jalmenia.MODELS.Login.LoginPost
import org.junit.Assert.assertTrue
import org.junit.Test

// Needs the stand-in server: python3 stubs/login_server.py
class ApiInterfaceTest {
    @Test
    fun loginV1WithAccountOfUsersJsonAnswersLoginKey() {
        val answer = RetrofitClient.buildService(ApiInterface::class.java)
            .HitLoginApi1(LoginPost("demo", "demo123")).execute().body()!!
        assertTrue(answer.success)
        assertTrue(answer.login_key!!.isNotEmpty())
    }
}
