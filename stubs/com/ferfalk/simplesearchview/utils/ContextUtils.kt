// Stand-in for com.ferfalk.simplesearchview.utils.ContextUtils: finds the activity behind a context.
package com.ferfalk.simplesearchview.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    @JvmStatic
    fun scanForActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> scanForActivity(context.baseContext)
        else -> null
    }
}
