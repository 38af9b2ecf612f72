package app.ui;

import androidx.lifecycle.Observer;

import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity.DetailsLoader.DetailsObserver;
import functions.BooleanCallback;

/**
 * Adapts a LiveData observer to the split screen's details callback and passes each value through
 * unchanged.
 */
public final class SplitPdfObserver implements Observer {
    public final BooleanCallback callback;

    public SplitPdfObserver(DetailsObserver detailsObserver) {
        this.callback = detailsObserver;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
