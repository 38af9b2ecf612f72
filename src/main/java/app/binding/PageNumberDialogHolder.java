package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * The views of the page-number dialog (page_number_edit_dilog). Each colour's tick mark is read by
 * its swatch listener under several names: red (redCheck, firstColorCheck, primaryView), black
 * (blackCheck, secondColorCheck, secondaryView), green (greenCheck, greenColorCheck,
 * thirdColorCheck, tertiaryView), light blue (blueCheck, fourthColorCheck, visibleView) and orange
 * (yellowCheck, orangeColorCheck, fifthColorCheck, hiddenView).
 */
public final class PageNumberDialogHolder {
    public final LinearLayout root;
    public final Spinner align;
    public final Spinner fontSize;
    public final Spinner format;
    public final Spinner position;
    public final EditText frompage;
    public final EditText startfrom;
    public final EditText topage;

    public final ImageView redCheck, firstColorCheck, primaryView;
    public final ImageView blackCheck, secondColorCheck, secondaryView;
    public final ImageView greenCheck, greenColorCheck, thirdColorCheck, tertiaryView;
    public final ImageView blueCheck, fourthColorCheck, visibleView;
    public final ImageView yellowCheck, orangeColorCheck, fifthColorCheck, hiddenView;

    public PageNumberDialogHolder(LinearLayout root, Spinner alignSpinner, ImageView blackColor, ImageView blueColor, TextView cancelButton, TextView okButton, Spinner fontSizeSpinner, EditText frompage, ImageView greenColor, View container, Spinner numFormatSpinner, ImageView orangeColor, TextView pageNo, Spinner positionSpinner, ImageView redColor, EditText startfrom, TextView textColor, ImageView tickBlack, ImageView tickBlue, ImageView tickGreen, ImageView tickOrange, ImageView tickRed, EditText topage) {
        this.root = root;
        this.align = alignSpinner;
        this.fontSize = fontSizeSpinner;
        this.format = numFormatSpinner;
        this.position = positionSpinner;
        this.frompage = frompage;
        this.startfrom = startfrom;
        this.topage = topage;
        this.redCheck = this.firstColorCheck = this.primaryView = tickRed;
        this.blackCheck = this.secondColorCheck = this.secondaryView = tickBlack;
        this.greenCheck = this.greenColorCheck = this.thirdColorCheck = this.tertiaryView = tickGreen;
        this.blueCheck = this.fourthColorCheck = this.visibleView = tickBlue;
        this.yellowCheck = this.orangeColorCheck = this.fifthColorCheck = this.hiddenView = tickOrange;
    }
}
