/*
 * Holds the preferences file name and the key strings that TokenInfo uses to read and write shared
 * preferences.
 */
package com.jalmenia.user.jalmenia.ApiTools

class AppInfo {
    companion object {
        //All Key's For Shared Prefrenses are Stored here...
        val kotlinsharedpreference="kotlinsharedpreference"
        val kotlinsharedpreference1="kotlinsharedpreference1"
        val login_key="login_key"
        val user_type="user_type"
        val MemberName="MemberName"
        val MemberID="MemberID"

    }
}
