package app.ui;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Holds an AppComponent and a ProviderModule together; both references are final.
 */
public final class PdfViewPair implements ActivityComponentBuilder {
    public final AppComponent first;
    public final ProviderModule second;

    public PdfViewPair(AppComponent first, ProviderModule second) {
        this.first = first;
        this.second = second;
    }

    public Activity activity;

    @Override
    public PdfViewPair activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityInjectorImpl build() {
        return new ActivityInjectorImpl(first, second, activity);
    }
}
