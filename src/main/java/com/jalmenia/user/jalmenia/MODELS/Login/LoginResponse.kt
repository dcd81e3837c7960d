/*
 * Login reply: a success flag, a message, and the member's details.
 */
package com.jalmenia.user.jalmenia.MODELS.Login

data class LoginResponse(
    val success: Boolean,
    val message: String?,
    val login_key: String?,
    val user_type: String?,
    val MemberName: String?,
    val MemberID: String?
)
