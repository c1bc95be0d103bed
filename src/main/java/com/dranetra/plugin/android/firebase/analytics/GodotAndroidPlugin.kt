/*
 * Exposes Firebase Analytics event logging to Godot on Android: the analytics instance is fetched
 * when the main activity is created, and logEvent turns a Godot dictionary into a parameter bundle
 * before logging the named event.
 */
package com.dranetra.plugin.android.firebase.analytics

import android.app.Activity
import android.view.View

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import org.godotengine.godot.Dictionary
import org.godotengine.godot.Godot
import org.godotengine.godot.plugin.GodotPlugin
import org.godotengine.godot.plugin.UsedByGodot

class GodotAndroidPlugin(godot: Godot) : GodotPlugin(godot) {
    companion object {
        private const val PLUGIN_NAME = "FirebaseAnalyticsGodotPlugin"
    }

    /**
     * Assigned only in onMainCreate, so a logEvent call arriving before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onMainCreate(activity: Activity): View? {
        firebaseAnalytics = Firebase.analytics
        return super.onMainCreate(activity)
    }

    override fun getPluginName() = PLUGIN_NAME

    /**
     * Keys are cast to String only for forwarded values, so a non-string key there throws
     * ClassCastException; Int values are widened, e.g. 5 becomes 5L.
     */
    @UsedByGodot
    private fun logEvent(event: String, params: Dictionary) {
        val builder = ParametersBuilder()
        // Only long, int, string and double values are forwarded; other types are skipped
        params.forEach{ (paramName, paramValue) ->
            when(paramValue) {
                is Long-> builder.param(paramName as String, paramValue)
                is Int-> builder.param(paramName as String, paramValue.toLong())
                is String -> builder.param(paramName as String, paramValue)
                is Double -> builder.param(paramName as String, paramValue)
            }
        }
        // An empty or fully skipped dictionary still logs the event, with an empty bundle.
        firebaseAnalytics.logEvent(event, builder.bundle)
    }
}
