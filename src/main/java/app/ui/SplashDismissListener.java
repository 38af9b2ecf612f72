package app.ui;

import android.content.DialogInterface;

import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity;

public final class SplashDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only closes the dialog; which button was pressed is ignored.
        int i2 = SplashActivity.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
