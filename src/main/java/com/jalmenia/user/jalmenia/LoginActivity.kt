/*
 * Builds a login form in code, posts the typed user name and password through Retrofit, and on a
 * successful answer stores the login key, user type, member name and member ID through TokenInfo
 * before toasting the member name. A progress dialog kept in ApiInfo.dialog is shown before the
 * call is enqueued and dismissed in both callbacks. Answers with no body or with success false,
 * and network failures, store nothing and toast the server message, the HTTP status message or the
 * exception message instead.
 */
package com.jalmenia.user.jalmenia

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.jalmenia.user.jalmenia.ApiTools.ApiInfo
import com.jalmenia.user.jalmenia.ApiTools.ApiInterface
import com.jalmenia.user.jalmenia.ApiTools.AppInfo
import com.jalmenia.user.jalmenia.ApiTools.RetrofitClient
import com.jalmenia.user.jalmenia.ApiTools.TokenInfo
import com.jalmenia.user.jalmenia.MODELS.Login.LoginPost
import com.jalmenia.user.jalmenia.MODELS.Login.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are added in this order, and the tests reach them by child index 0, 1 and 2,
        // so reordering them breaks those tests.
        val userName = EditText(this).apply { hint = "User name" }
        val password = EditText(this).apply {
            hint = "Password"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val login = Button(this).apply { text = "Login" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(userName)
            addView(password)
            addView(login)
        })
        // The fields are read when the button is clicked, so each press sends the current text,
        // and an empty field goes out as an empty string.
        login.setOnClickListener { hitLoginApi(LoginPost(userName.text.toString(), password.text.toString())) }
    }

    private fun hitLoginApi(post: LoginPost) {
        ApiInfo.dialog = ProgressDialog.show(this, null, "Please wait...")
        RetrofitClient.buildService(ApiInterface::class.java).HitLoginApi(post).enqueue(object : Callback<LoginResponse> {
            // Off Android, Retrofit answers on OkHttp's thread: the views are touched on the UI thread
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) = runOnUiThread {
                ApiInfo.dialog?.dismiss()
                val body = response.body()
                // A non-2xx reply has a null body, so the toast falls back to the HTTP status
                // message; a body with success false shows its own message, e.g. "Wrong user name
                // or password".
                if (body == null || !body.success) {
                    showMessage(body?.message ?: response.message())
                    return@runOnUiThread
                }
                // Values are written only after a successful answer, so a failed login leaves
                // earlier stored values untouched.
                TokenInfo.setSharedPreferences(this@LoginActivity, AppInfo.login_key, body.login_key)
                TokenInfo.setSharedPreferences(this@LoginActivity, AppInfo.user_type, body.user_type)
                TokenInfo.setSharedPreferences(this@LoginActivity, AppInfo.MemberName, body.MemberName)
                TokenInfo.setSharedPreferences(this@LoginActivity, AppInfo.MemberID, body.MemberID)
                showMessage(body.MemberName)
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) = runOnUiThread {
                ApiInfo.dialog?.dismiss()
                showMessage(t.message)
            }
        })
    }

    private fun showMessage(message: String?) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
