/*
 * Adds only a public preferences field to AppCompatTextView. The field starts null and is set from
 * outside after construction, so the constructors cannot use it.
 */
package com.pelvivik.read.all.document.pdfeditor.ela.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.PdfPreferences;

/**
 * The text view of the bottom-sheet menus; its preferences are injected (FontTextBinder).
 */
public class CustomTextView extends AppCompatTextView {
    public PdfPreferences preferences;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
