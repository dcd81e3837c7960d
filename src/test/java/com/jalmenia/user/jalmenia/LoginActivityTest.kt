/*
 * Drives LoginActivity under Robolectric against a running login server. Each test fills the form
 * by child index, clicks Login, and waits for a toast. It then checks the toast text and what
 * TokenInfo kept. The reply is posted to the main looper through runOnUiThread, so the test must
 * idle that looper itself before the callback can run.
 */
package com.jalmenia.user.jalmenia

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.jalmenia.user.jalmenia.ApiTools.ApiInfo
import com.jalmenia.user.jalmenia.ApiTools.AppInfo
import com.jalmenia.user.jalmenia.ApiTools.TokenInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Needs the stand-in server: python3 stubs/login_server.py
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    /**
     * The content view's only child is the LinearLayout from setContentView; its children are user
     * name, password and button, in that order.
     */
    private val form = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

    private fun logIn(userName: String, password: String): String? {
        (form.getChildAt(0) as EditText).setText(userName)
        (form.getChildAt(1) as EditText).setText(password)
        assertEquals("Login", (form.getChildAt(2) as Button).text)
        form.getChildAt(2).performClick()
        // The dialog is shown synchronously inside the click handler, before any reply, so it must
        // already be showing here.
        assertTrue(ApiInfo.dialog!!.isShowing)
        // Polls every 50 ms for up to 10 seconds; if no toast arrives, the dialog is still showing
        // and the assertFalse below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(ApiInfo.dialog!!.isShowing)
        return ShadowToast.getTextOfLatestToast()
    }

    private fun kept(name: String) = TokenInfo.getSharedPreferences(activity, name)

    @Test
    fun accountOfUsersJsonIsKeptAndItsNameShown() {
        assertEquals("Demo Member", logIn("demo", "demo123"))
        assertEquals("Demo Member", kept(AppInfo.MemberName))
        assertEquals("1001", kept(AppInfo.MemberID))
        assertEquals("Retailer", kept(AppInfo.user_type))
        assertTrue(kept(AppInfo.login_key).isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsServerMessageAndKeepsNothing() {
        assertEquals("Wrong user name or password", logIn("demo", "wrong"))
        // A rejected login stores nothing, so names never written read as the empty string.
        assertEquals("", kept(AppInfo.login_key))
        assertEquals("", kept(AppInfo.MemberName))
    }
}
