// Stand-in for the Firebase SDK.
package com.google.firebase.ktx

object Firebase
