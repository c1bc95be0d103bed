// Stand-in for the Firebase SDK.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics {
    /**
     * Only prints the event; Firebase records it.
     */
    fun logEvent(name: String, params: Bundle) = Log.i("FA", "$name $params")
}

class ParametersBuilder {
    val bundle = Bundle()
    fun param(key: String, value: Long) = bundle.putLong(key, value)
    fun param(key: String, value: String) = bundle.putString(key, value)
    fun param(key: String, value: Double) = bundle.putDouble(key, value)
}
