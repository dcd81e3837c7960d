/*
 * Saves and reads string values by key in one private preferences file named by
 * AppInfo.kotlinsharedpreference.
 */
package com.jalmenia.user.jalmenia.ApiTools

import android.content.Context

class TokenInfo {
    companion object {
        //To Store Values in Shared Preferences...
        fun setSharedPreferences(context:Context, Name:String?, Value:String?) {
            try {
                val sharedPref = context.getSharedPreferences(
                    AppInfo.kotlinsharedpreference, Context.MODE_PRIVATE)
                // commit writes synchronously; its boolean result is ignored and any exception is
                // caught, so callers never learn whether the save failed.
                sharedPref.edit().putString(Name, Value).commit()
            } catch (e: Exception) {
            }
        }
        // To Get Values from Shared Preferences...
        fun getSharedPreferences(context:Context, Name:String?):String{
            val sharedPref = context.getSharedPreferences(
                AppInfo.kotlinsharedpreference, Context.MODE_PRIVATE)
            // A missing key returns the empty default, and toString makes the nullable result a
            // non-null String.
            return sharedPref.getString(Name, "").toString()
        }
    }

}
