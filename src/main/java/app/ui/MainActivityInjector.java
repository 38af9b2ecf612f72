/*
 * Declares the component method that injects MainActivity's fields.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
