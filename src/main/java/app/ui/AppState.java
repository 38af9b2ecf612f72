/*
 * Holds one LiveData that observers can watch for settings changes.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide state of the settings screen: settingsChanged is set true when a setting row is
 * toggled.
 */
public final class AppState {
    /**
     * Starts as FALSE, so a new observer receives a value at once. setValue must run on the main
     * thread; postValue can be used from other threads.
     */
    public static final MutableLiveData<Boolean> settingsChanged = new MutableLiveData<>(Boolean.FALSE);

    /**
     * The private constructor means no instances exist; only the static field is used.
     */
    private AppState() {
    }
}
