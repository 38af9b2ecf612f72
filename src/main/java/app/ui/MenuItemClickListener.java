/*
 * Maps type to one action on the object stored in listener, which is cast to the class that type
 * expects. Type 0 switches MainActivity to its first tab. Types 1 and 3 call goBack on the
 * metadata and suggestion screens. Type 2 runs the storage permission flow, type 4 dismisses a
 * Dialog, and any other value opens the developer store page from SettingsFragment.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.browse.SettingsFragment;

import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.MetaDataActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.PermissionActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.SuggestionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * MenuItemClickListener - click listener shared by several screens; {@code type}
 * selects the action (tab switch, screen actions, storage permission request,
 * dialog dismissal or opening the developer page).
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Stored as OnCreateContextMenuListener and cast in onClick to the class the type expects; a
     * mismatch throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener listener;

    public MenuItemClickListener(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        int i = type;
        switch (i) {
            case 0:
                MainActivity it0 = (MainActivity) this.listener;
                Intrinsics.checkNotNullParameter(it0, "this$0");
                it0.switchToTab(0);
                break;
            case 1:
                MetaDataActivity tabLayout0 = (MetaDataActivity) this.listener;
                Intrinsics.checkNotNullParameter(tabLayout0, "this$0");
                tabLayout0.goBack();
                break;
            case 2:
                PermissionActivity it2 = (PermissionActivity) this.listener;
                Intrinsics.checkNotNullParameter(it2, "this$0");
                // On API 30 and later the all-files access setting is used instead of runtime
                // permissions. If access is already granted, this click does nothing.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (!Environment.isExternalStorageManager()) {
                        try {
                            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                            intent.setData(Uri.fromParts("package", it2.getPackageName(), null));
                            // The intent targets this app's package. Any exception from launching
                            // it is ignored, so the click then has no effect.
                            it2.getSettingsLauncher().launch(intent);
                        } catch (Exception ignored) {
                        }
                    }
                } else if (ContextCompat.checkSelfPermission(it2.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(it2.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    it2.getPermissionLauncher().launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
                } else {
                    // Both permissions are already granted, so the screen moves straight on.
                    it2.continueToMain();
                }
                break;
            case 3:
                SuggestionActivity tabLayout1 = (SuggestionActivity) this.listener;
                Intrinsics.checkNotNullParameter(tabLayout1, "this$0");
                tabLayout1.goBack();
                break;
            case 4:
                Dialog dialog0 = (Dialog) this.listener;
                Intrinsics.checkNotNullParameter(dialog0, "$this_apply");
                dialog0.dismiss();
                break;
            default:
                SettingsFragment it5 = (SettingsFragment) this.listener;
                Intrinsics.checkNotNullParameter(it5, "this$0");
                it5.openUrl("https://play.google.com/store/apps/developer?id=Example+Studio");
                break;
        }
    }
}
