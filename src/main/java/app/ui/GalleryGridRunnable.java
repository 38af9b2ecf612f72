/*
 * Sets up the image gallery grid when run. It uses a three-column GridLayoutManager and a new
 * ImageGalleryAdapter built from the image path list and the mode. The adapter is stored in the
 * activity's adapter field and attached to its RecyclerView.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.browse2.ImageGalleryAdapter;
import com.pelvivik.read.all.document.pdfeditor.ela.ImageGalleryActivity;

import java.util.ArrayList;

public final class GalleryGridRunnable implements Runnable {
    public final ImageGalleryActivity activity;
    public final ArrayList imagesPath;
    public final int adapterMode;

    public GalleryGridRunnable(ImageGalleryActivity imageGalleryActivity, ArrayList arrayList, int mode) {
        this.activity = imageGalleryActivity;
        this.imagesPath = arrayList;
        this.adapterMode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageGalleryActivity imageGalleryActivity = this.activity;
        ArrayList arrayList = this.imagesPath;
        int mode = this.adapterMode;
        // Any exception is swallowed, which can leave the gallery without a layout manager or
        // adapter.
        try {
            imageGalleryActivity.getApplicationContext();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(imageGalleryActivity, 3);
            imageGalleryActivity.getBinding().recyclerView.setLayoutManager(gridLayoutManager);
            // The field is assigned before setAdapter reads it back through getAdapter, so this
            // order must be kept.
            imageGalleryActivity.adapter = new ImageGalleryAdapter(imageGalleryActivity, arrayList, mode, imageGalleryActivity);
            imageGalleryActivity.getBinding().recyclerView.setAdapter(imageGalleryActivity.getAdapter());
        } catch (Exception ignored) {
        }
    }
}
