// Stand-in for com.google.firebase.FirebaseApp (Firebase core): the one default app of the process.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var defaultApp: FirebaseApp? = null

        /** Makes the default app once; later calls return it. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            defaultApp ?: FirebaseApp(context.applicationContext ?: context).also { defaultApp = it }
    }
}
