// Stand-in for Firebase's KTX entry point com.google.firebase.ktx.Firebase (firebase-common-ktx is
// not used here): the receiver of the firebase extension properties.
package com.google.firebase.ktx

object Firebase
