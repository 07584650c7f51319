/*
 * Checks how IMThemeColorModel turns a theme's colour strings and drawable ids into values,
 * including its fallback for a colour that cannot be parsed. It also checks which icon
 * IMShowThemeUtils puts on an ImageView for each voice state, for sent and received messages.
 * Drawables are compared by the resource id Robolectric's shadow records for them.
 */
package com.im

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.im.sdk.R
import com.im.sdk.view.theme.IMShowThemeUtils
import com.im.sdk.view.theme.IMThemeColorModel
import com.im.sdk.view.theme.VoiceTypeThemeEnum
import com.im.sdk.view.theme.theme.IMDefaultThemeColor
import com.im.sdk.view.theme.theme.IMFirstThemeColor
import com.im.sdk.view.theme.theme.IMSecondThemeColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    /**
     * Robolectric's shadow remembers the resource id a drawable was loaded from, which lets the
     * tests compare drawables by id.
     */
    private fun resId(drawable: Drawable?) = shadowOf(drawable).createdFromResId

    @Test
    fun modelGettersReadTheThemeThatBuiltIt() {
        // All three theme classes must satisfy the same getter contract.
        for (theme in listOf(IMDefaultThemeColor(), IMFirstThemeColor(), IMSecondThemeColor())) {
            val model = IMThemeColorModel(theme)
            // Each getter must equal Color.parseColor of the theme's string field, so a getter
            // wired to the wrong field fails for at least one theme.
            assertEquals(Color.parseColor(theme.tColorSendMessageBubbleBg), model.getChatDetailMeTextBgColor())
            assertEquals(Color.parseColor(theme.tColorReceiveMessageBubbleBg), model.getChatDetailReceiveTextBgColor())
            assertEquals(Color.parseColor(theme.tColorSendMessageText), model.meVoiceDurationTextColor)
            assertEquals(theme.tMeVoiceProgressDrawable, resId(model.meVoiceProgressDrawable))
            // None of the three themes supplies a PDF icon.
            assertNull(model.getIcMessageIconPdf())
        }
    }

    @Test
    fun unparsableColourFallsBackToItsThemeTypeThenToTransparent() {
        // Only one colour is broken, and the subclass keeps IMFirstThemeColor as its type.
        val broken = object : IMFirstThemeColor() {
            override val tColorSendMessageBubbleBg = "not a colour"
        }
        val model = IMThemeColorModel(broken)

        // The broken colour falls back to IMFirstThemeColor's own value for that field, not to
        // another theme's value.
        assertEquals(Color.parseColor(IMFirstThemeColor().tColorSendMessageBubbleBg), model.getChatDetailMeTextBgColor())
        // getColor is private, so it is reached by reflection. With no theme to fall back on, it
        // returns 0x00FFFFFF, whose alpha byte of 0 makes it fully transparent.
        val getColor = IMThemeColorModel::class.java.getDeclaredMethod("getColor", String::class.java)
        getColor.isAccessible = true
        assertEquals(0x00FFFFFF, getColor.invoke(model, "not a colour"))
    }

    @Test
    fun voiceTypeIconShowsEachStateForSentAndReceived() {
        val image = ImageView(RuntimeEnvironment.getApplication())
        // The icon shows the opposite of the playback state: play shows a pause icon and pause
        // shows a play icon. The download and cade states show icons of their own names.
        val expected = mapOf(
            VoiceTypeThemeEnum.play to (R.drawable.icon_voice_pause_me to R.drawable.icon_voice_pause_receive),
            VoiceTypeThemeEnum.pause to (R.drawable.icon_voice_play_me to R.drawable.icon_voice_play_receive),
            VoiceTypeThemeEnum.download to (R.drawable.icon_voice_download_me to R.drawable.icon_voice_download_receive),
            VoiceTypeThemeEnum.cade to (R.drawable.icon_voice_cade_me to R.drawable.icon_voice_cade_receive)
        )
        for ((state, ids) in expected) {
            // true selects the _me variant and false the _receive variant. The same ImageView is
            // reused, so each check sees only the latest call.
            IMShowThemeUtils.instance.voiceTypeIcon(image, state, true)
            assertEquals(ids.first, resId(image.drawable))
            IMShowThemeUtils.instance.voiceTypeIcon(image, state, false)
            assertEquals(ids.second, resId(image.drawable))
        }
    }
}
