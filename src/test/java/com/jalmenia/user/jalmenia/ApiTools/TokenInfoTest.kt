/*
 * Under Robolectric, checks that TokenInfo writes to the private preferences file named by
 * AppInfo.kotlinsharedpreference. A written member name must read back both through TokenInfo and
 * directly from that file. A name never written in this test, login_key, must read as the empty
 * string.
 */
package com.jalmenia.user.jalmenia.ApiTools

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenInfoTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun keptValueReadsBackAndUnsetNameReadsEmpty() {
        TokenInfo.setSharedPreferences(context, AppInfo.MemberName, "Demo Member")
        assertEquals("Demo Member", TokenInfo.getSharedPreferences(context, AppInfo.MemberName))
        assertEquals("Demo Member", context.getSharedPreferences(AppInfo.kotlinsharedpreference, Context.MODE_PRIVATE)
            .getString(AppInfo.MemberName, null))
        assertEquals("", TokenInfo.getSharedPreferences(context, AppInfo.login_key))
    }
}
