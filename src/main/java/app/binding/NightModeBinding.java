/*
 * Exposes a few views from a layout of labelled option rows under a LinearLayout root. The
 * constructor takes every row's icon, label and container but keeps only the root, the night-mode
 * switch and the favourite icon and label. Any other row's view has to be found from getRoot().
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class NightModeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SwitchCompat nightModeSwitch;

    /**
     * Arguments are matched by position. The favourite fields come from imgFavourit and
     * textFavourit1, not from the textFavourit container.
     */
    public NightModeBinding(
            LinearLayout rootView,
            LinearLayout layout1,
            AppCompatImageView compresImage,
            AppCompatImageView darkmodImage,
            View divider,
            AppCompatImageView imgContinus,
            AppCompatImageView imgDelete,
            AppCompatImageView imgFavourit,
            AppCompatImageView imgGotoPage,
            AppCompatImageView imgPageBy,
            AppCompatImageView imgShare,
            LinearLayout llDarkMod,
            TextView sampleItemTital,
            TextView simpleFileDate,
            TextView simpleFileSize,
            AppCompatImageView splitImage,
            SwitchCompat nightModeSwitch,
            LinearLayout textCompres,
            TextView textCompres1,
            LinearLayout textContinues,
            TextView textContinues1,
            LinearLayout textDelete,
            TextView textDelete1,
            TextView textDrkmod1,
            LinearLayout textFavourit,
            TextView textFavourit1,
            LinearLayout textGotoPage,
            TextView textGotoPage1,
            LinearLayout textPageBy,
            TextView textPageBy1,
            LinearLayout textShare,
            TextView textShare1,
            TextView textSplit1,
            LinearLayout textsplit) {
        this.rootView = rootView;
        this.nightModeSwitch = nightModeSwitch;
        // Both favourite fields are final and declared below the constructor, yet Java still
        // requires each to be assigned here exactly once.
        this.favouriteImage = imgFavourit;
        this.favouriteText = textFavourit1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The favourite row's icon and label, which the favourite toggle updates. */
    public final AppCompatImageView favouriteImage;

    public final TextView favouriteText;
}
