// Stand-in for Firebase's Kotlin entry point com.google.firebase.Firebase (firebase-common is not
// used here): the receiver of the firebase extension properties.
package com.google.firebase

object Firebase
