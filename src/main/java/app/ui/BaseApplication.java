/*
 * Supplies the application-wide dependency component and injects the application class into it
 * once. componentManager builds the component through its supplier, and generatedComponent returns
 * it. onCreate runs the injection before it calls the framework's onCreate.
 */
package app.ui;

import android.app.Application;

import com.pelvivik.read.all.document.pdfeditor.ela.AppClass;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * BaseApplication - injects the app class once before the application is created.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Guards onCreate so that the injection runs at most once, even if onCreate is entered again.
     */
    public boolean created = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The component gets this application, wrapped in an ApplicationContextModule, as its
            // context.
            return new AppComponent(new ApplicationContextModule(BaseApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!created) {
            created = true;
            ((AppClassInjector) generatedComponent()).injectAppClass((AppClass) this);
        }
        super.onCreate();
    }
}
