/*
 * Calls the plugin's logEvent reflectively with mixed-type parameters and checks what the stubbed
 * analytics writes to Logcat tag FA.
 */
package com.dranetra.plugin.android.firebase.analytics

import android.app.Activity
import org.godotengine.godot.Dictionary
import org.godotengine.godot.Godot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GodotAndroidPluginTest {
    @Test
    fun logEventForwardsTypedParams() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val plugin = GodotAndroidPlugin(Godot(activity))
        // Runs the creation hook before logging.
        plugin.onMainCreate(activity)
        val params = Dictionary().apply { putAll(mapOf("l" to 5L, "i" to 3, "s" to "a", "d" to 1.5, "b" to true)) }
        // Reflection finds logEvent by its exact String and Dictionary parameter types.
        GodotAndroidPlugin::class.java.getDeclaredMethod("logEvent", String::class.java, Dictionary::class.java)
            .apply { isAccessible = true }.invoke(plugin, "e", params)
        // The b=true entry is absent, so the boolean is expected to be dropped.
        assertEquals(listOf("e Bundle[{d=1.5, i=3, l=5, s=a}]"), ShadowLog.getLogsForTag("FA").map { it.msg })
    }
}
