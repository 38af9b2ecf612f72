/*
 * Returns a context whose configuration uses the requested language. wrap reads the current
 * locale. Only when a non-empty language differs from it does wrap switch the configuration and
 * the JVM default locale. Then it builds a configuration context on API 24 and later, or updates
 * the resources in place on older versions.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * Context wrapper that applies the given language to the context's configuration.
 */
public final class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static LocaleContextWrapper wrap(Context context, String language) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = Build.VERSION.SDK_INT > 24 ? configuration.getLocales().get(0) : configuration.locale;
        // An empty language keeps the current locale, but the configuration is still reapplied
        // below.
        if (!language.equals("") && !locale.getLanguage().equals(language)) {
            Locale newLocale = new Locale(language);
            Locale.setDefault(newLocale);
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.setLocale(newLocale);
            } else {
                configuration.locale = newLocale;
            }
        }
        if (Build.VERSION.SDK_INT >= 24) {
            context = context.createConfigurationContext(configuration);
        } else {
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
        return new LocaleContextWrapper(context);
    }
}
