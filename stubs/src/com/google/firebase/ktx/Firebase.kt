/*
 * Stand-in for Firebase's Kotlin entry point. Firebase Cloud Messaging is a push service that
 * can't be had here; see FirebaseMessaging beside the messaging extension.
 */
package com.google.firebase.ktx

object Firebase
