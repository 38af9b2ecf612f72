/*
 * Keeps final references to every view of the page-number dialog, all handed in through the
 * constructor, since there is no bind method. The five swatch ticks are also published under extra
 * names: each tick is stored in two or three more fields. Code that shows or hides a tick by any
 * of its names acts on the same view.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The page-number options dialog (page_number_edit_dilog), built by CommonActivity: the format,
 * font size, position and alignment spinners, the from/to/start fields, the five colour swatches
 * and the tick shown on the chosen one.
 */
public final class PageNumberDialogHolder implements ViewBinding {
    private final LinearLayout rootView;

    public final Spinner align;

    public final ImageView blackColor;

    public final ImageView blueColor;

    public final TextView cancelButton;

    public final TextView okButton;

    public final Spinner fontSize;

    /**
     * The from, to and start fields hold raw text; nothing in this class parses or validates them.
     */
    public final EditText frompage;

    public final ImageView greenColor;

    public final LinearLayout rootLayout;

    public final Spinner format;

    public final ImageView orangeColor;

    public final TextView pageNumberText;

    public final Spinner position;

    public final ImageView redColor;

    public final EditText startfrom;

    public final TextView textColor;

    public final ImageView blackCheck;

    public final ImageView blueCheck;

    public final ImageView greenCheck;

    /** The tick on the orange swatch. */
    public final ImageView yellowCheck;

    public final ImageView redCheck;

    public final EditText topage;

    /** The same tick marks under the names the swatch listeners read them by. */
    public final ImageView firstColorCheck, primaryView, secondColorCheck, secondaryView, greenColorCheck,
            thirdColorCheck, tertiaryView, fourthColorCheck, visibleView, orangeColorCheck, fifthColorCheck, hiddenView;

    /**
     * The twenty-two arguments follow the field order, and the five tick ImageViews are adjacent.
     * Swapping two of them compiles but ties a swatch to another colour's tick.
     */
    public PageNumberDialogHolder(
            LinearLayout rootView,
            Spinner align,
            ImageView blackColor,
            ImageView blueColor,
            TextView cancelButton,
            TextView okButton,
            Spinner fontSize,
            EditText frompage,
            ImageView greenColor,
            LinearLayout rootLayout,
            Spinner format,
            ImageView orangeColor,
            TextView pageNumberText,
            Spinner position,
            ImageView redColor,
            EditText startfrom,
            TextView textColor,
            ImageView blackCheck,
            ImageView blueCheck,
            ImageView greenCheck,
            ImageView yellowCheck,
            ImageView redCheck,
            EditText topage) {
        this.rootView = rootView;
        this.align = align;
        this.blackColor = blackColor;
        this.blueColor = blueColor;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.fontSize = fontSize;
        this.frompage = frompage;
        this.greenColor = greenColor;
        this.rootLayout = rootLayout;
        this.format = format;
        this.orangeColor = orangeColor;
        this.pageNumberText = pageNumberText;
        this.position = position;
        this.redColor = redColor;
        this.startfrom = startfrom;
        this.textColor = textColor;
        this.blackCheck = blackCheck;
        this.blueCheck = blueCheck;
        this.greenCheck = greenCheck;
        this.yellowCheck = yellowCheck;
        this.redCheck = redCheck;
        this.topage = topage;
        // Chained assignment runs right to left and gives each field the same reference. First and
        // primary are the red tick; second and secondary are the black one.
        this.firstColorCheck = this.primaryView = redCheck;
        this.secondColorCheck = this.secondaryView = blackCheck;
        // third, tertiary and greenColorCheck are the green tick. fourth and visible are the blue
        // one, and orange, fifth and hidden are the tick held in yellowCheck.
        this.greenColorCheck = this.thirdColorCheck = this.tertiaryView = greenCheck;
        this.fourthColorCheck = this.visibleView = blueCheck;
        this.orangeColorCheck = this.fifthColorCheck = this.hiddenView = yellowCheck;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
