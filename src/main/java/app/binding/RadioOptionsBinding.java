/*
 * Holds the sort-choice radio buttons, a divider and two labels of a LinearLayout options sheet.
 * The constructor picks them out of a long positional argument list.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public final class RadioOptionsBinding {
    public final View divider;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final RadioButton dateRadioButton;

    public final RadioButton fromAToZRadioButton;

    public final RadioButton fromZToARadioButton;

    public final RadioButton nameRadioButton;

    public final RadioButton sizeRadioButton;

    /**
     * Twenty-one views arrive in layout order. The five RadioButtons are stored in order as date,
     * A-to-Z, Z-to-A, name and size, the View as divider, and the third and fourth TextView
     * arguments as secondLabel and thirdLabel. All five buttons share one type, so swapping two
     * arguments still compiles but makes a caller read the wrong button.
     */
    public RadioOptionsBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2,
                                RadioButton radioButton, TextView textView2, View view, LinearLayout linearLayout3, RadioButton radioButton2,
                                TextView textView3, LinearLayout linearLayout4, RadioButton radioButton3, TextView textView4, LinearLayout linearLayout5,
                                RadioButton radioButton4, TextView textView5, TextView textView6, LinearLayout linearLayout6, RadioButton radioButton5,
                                TextView textView7, TextView textView8, LinearLayout linearLayout7) {
        this.divider = view;
        this.secondLabel = textView3;
        this.thirdLabel = textView4;
        this.dateRadioButton = radioButton;
        this.fromAToZRadioButton = radioButton2;
        this.fromZToARadioButton = radioButton3;
        this.nameRadioButton = radioButton4;
        this.sizeRadioButton = radioButton5;
    }
}
