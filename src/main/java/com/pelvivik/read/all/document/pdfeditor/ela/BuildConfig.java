package com.pelvivik.read.all.document.pdfeditor.ela;

/**
 * Stands for the class the Android build generates from the app's build settings.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.pelvivik.read.all.document.pdfeditor.ela";
    public static final String VERSION_NAME = "1.4";
}
