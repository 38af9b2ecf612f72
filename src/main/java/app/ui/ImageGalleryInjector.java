/*
 * One-method contract: injectImageGallery takes the ImageGalleryActivity and returns nothing.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ImageGalleryActivity;

/**
 * Callback that receives the ImageGalleryActivity; implementations decide what to do with it.
 */
public interface ImageGalleryInjector {
    void injectImageGallery(ImageGalleryActivity imageGalleryActivity);
}
