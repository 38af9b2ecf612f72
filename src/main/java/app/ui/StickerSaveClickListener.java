/*
 * Hands the sticker currently placed on a page over to ImegeForStampActivity. On click it measures
 * the selected sticker's displayed size, angle, scale and top-left position from its transform
 * matrix. It packs these with the stamp, path, page size and page number into an intent, starts
 * that screen and runs this screen's back action. With no current sticker the click does nothing.
 */
package app.ui;

import android.content.Intent;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.view.View;

import app.sticker.Sticker;
import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity2;

public final class StickerSaveClickListener implements View.OnClickListener {
    public final ImegeForStampActivity2 activity;
    public final String selectedStamp;
    public final String path;
    public final PdfRenderer.Page page;
    public final int pageNumber;

    @Override
    public final void onClick(View view) {
        ImegeForStampActivity2 imegeForStampActivity2 = this.activity;
        String str = this.selectedStamp;
        String str2 = this.path;
        PdfRenderer.Page page = this.page;
        int i = this.pageNumber;
        Sticker currentSticker = imegeForStampActivity2.getBinding().stickerView.getCurrentSticker();
        if (currentSticker != null) {
            // Displayed size is the sticker's own size times the matrix scale. For example, 200 by
            // 100 at scale 1.5 gives 300 by 150.
            float width = currentSticker.getCurrentScale(currentSticker.matrix) * currentSticker.getWidth();
            float height = currentSticker.getCurrentScale(currentSticker.matrix) * currentSticker.getHeight();
            float currentAngle = currentSticker.getCurrentAngle();
            float currentScale = currentSticker.getCurrentScale(currentSticker.matrix);
            RectF rectF = new RectF();
            RectF rectF2 = new RectF();
            // Mapping the sticker's own bounds through its matrix gives its on-screen bounding
            // box. Under rotation that box is larger than the sticker, and its left and top become
            // x and y.
            rectF2.set(0.0f, 0.0f, currentSticker.getWidth(), currentSticker.getHeight());
            currentSticker.matrix.mapRect(rectF, rectF2);
            float[] matrixValues = new float[9];
            currentSticker.matrix.getValues(matrixValues);
            Intent intent = new Intent(imegeForStampActivity2.getActivity(), ImegeForStampActivity.class);
            intent.putExtra("selected_stamp", str);
            intent.putExtra("path", str2);
            intent.putExtra("currentWidth", width);
            intent.putExtra("currentHeight", height);
            intent.putExtra("currentAngle", currentAngle);
            intent.putExtra("x", rectF.left);
            intent.putExtra("y", rectF.top);
            // The Integer is put as a serializable extra. It is null when there is no page;
            // otherwise it holds the page size in points.
            intent.putExtra("pageWidth", page != null ? Integer.valueOf(page.getWidth()) : null);
            intent.putExtra("pageHeight", page != null ? Integer.valueOf(page.getHeight()) : null);
            intent.putExtra("currentScale", currentScale);
            intent.putExtra("page_number", i);
            imegeForStampActivity2.startActivity(intent);
            // The back action runs after startActivity, so this screen leaves only once the next
            // one is launched.
            imegeForStampActivity2.onBackAction();
        }
    }

    public StickerSaveClickListener(ImegeForStampActivity2 imegeForStampActivity2, String str, String str2, PdfRenderer.Page page, int i) {
        this.activity = imegeForStampActivity2;
        this.selectedStamp = str;
        this.path = str2;
        this.page = page;
        this.pageNumber = i;
    }
}
