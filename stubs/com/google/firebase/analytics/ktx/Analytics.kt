// Stand-in for the Firebase SDK.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * New instance per call, unlike SDK.
 */
val Firebase.analytics get() = FirebaseAnalytics()
