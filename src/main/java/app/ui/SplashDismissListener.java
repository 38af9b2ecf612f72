/*
 * Closes the dialog on any button press, ignoring which button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

public final class SplashDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
