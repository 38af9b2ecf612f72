/*
 * One-method contract that ViewComponentBase implements; applyTo receives the CustomTextView to
 * act on and returns nothing.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.views.CustomTextView;

/**
 * Injects a CustomTextView's fields (the view component's injector).
 */
public interface CustomTextViewInjector {
    void applyTo(CustomTextView customTextView);
}
