// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which needs Play services and a
// Firebase server: only the member the app calls. The device token never arrives (its Task never completes).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = TaskCompletionSource<String>().task

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
