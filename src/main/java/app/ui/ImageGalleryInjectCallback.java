package app.ui;

/**
 * The activity constructor passes this to D, and a() runs that activity's one-time injection.
 */
public final class ImageGalleryInjectCallback implements b.b_2 {
    public final ImageGalleryActivityBase target;

    public ImageGalleryInjectCallback(ImageGalleryActivityBase imageGalleryActivityBase) {
        this.target = imageGalleryActivityBase;
    }

    @Override
    public final void a() {
        this.target.injectOnce();
    }
}
