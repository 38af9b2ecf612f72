package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.AppClass;

/**
 * BaseApplication - injects the app class once before the application is created.
 */
public abstract class BaseApplication extends e1.b_2 implements xb.b_2 {
    public boolean created = false;
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });

    @Override
    public final Object c() {
        // The casts to the injector interfaces rely on the object returned here.
        return componentManager.c();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(). Because of created, a second onCreate call does
        // not inject again.
        if (!created) {
            created = true;
            ((AppClassInjector) c()).injectAppClass((AppClass) this);
        }
        super.onCreate();
    }
}
