/*
 * Carries the user name and password sent as the login request body.
 */
package com.jalmenia.user.jalmenia.MODELS.Login

data class LoginPost(val username: String, val password: String)
