/*
 * Holds a success flag, a message and a login key.
 */
package com.jalmenia.user.jalmenia.MODELS.Login

data class Test(val success: Boolean, val message: String?, val login_key: String?)
