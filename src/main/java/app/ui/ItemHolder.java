/*
 * Keeps only the AppComponent passed in. The other two arguments are not stored, and view starts
 * null.
 */
package app.ui;

import android.view.View;

import dagger.hilt.android.components.ActivityRetainedComponent;

public final class ItemHolder {
    public View view;
    public final AppComponent appComponent;

    public ItemHolder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, ActivityInjectorImpl activityInjectorImpl) {
        this.appComponent = appComponent;
    }
}
