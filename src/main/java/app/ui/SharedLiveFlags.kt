/*
 * Process-wide observable values starting as false, false and -1L, held until changed.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

object SharedLiveFlags {
    val processing = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val lastSelectedId = MutableLiveData(-1L)
}
