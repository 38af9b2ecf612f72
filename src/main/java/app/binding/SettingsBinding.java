package app.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Holds 58 views: one ScrollView, 21 labels, 20 icons, 15 rows and one SwitchCompat, all final and
 * set once.
 */
public final class SettingsBinding {
    public final ScrollView scrollView;

    public final TextView firstLabel;

    public final AppCompatImageView firstIcon;

    public final TextView secondLabel;

    public final AppCompatImageView secondIcon;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final SwitchCompat toggleSwitch;

    public final AppCompatImageView thirdIcon;

    public final TextView fifthLabel;

    public final LinearLayout firstRow;

    public final TextView sixthLabel;

    public final TextView seventhLabel;

    public final LinearLayout secondRow;

    public final TextView eighthLabel;

    public final AppCompatImageView fourthIcon;

    public final AppCompatImageView fifthIcon;

    public final AppCompatImageView sixthIcon;

    public final AppCompatImageView seventhIcon;

    public final AppCompatImageView eighthIcon;

    public final AppCompatImageView ninthIcon;

    public final AppCompatImageView tenthIcon;

    public final AppCompatImageView eleventhIcon;

    public final AppCompatImageView twelfthIcon;

    public final AppCompatImageView thirteenthIcon;

    public final LinearLayout thirdRow;

    public final AppCompatImageView fourteenthIcon;

    public final TextView ninthLabel;

    public final LinearLayout fourthRow;

    public final AppCompatImageView fifteenthIcon;

    public final TextView tenthLabel;

    public final AppCompatImageView sixteenthIcon;

    public final LinearLayout fifthRow;

    public final TextView eleventhLabel;

    public final LinearLayout sixthRow;

    public final TextView twelfthLabel;

    public final LinearLayout seventhRow;

    public final TextView thirteenthLabel;

    public final AppCompatImageView seventeenthIcon;

    public final LinearLayout eighthRow;

    public final TextView fourteenthLabel;

    public final LinearLayout ninthRow;

    public final LinearLayout tenthRow;

    public final TextView fifteenthLabel;

    public final LinearLayout eleventhRow;

    public final TextView sixteenthLabel;

    public final AppCompatImageView eighteenthIcon;

    public final LinearLayout twelfthRow;

    public final TextView seventeenthLabel;

    public final LinearLayout thirteenthRow;

    public final TextView eighteenthLabel;

    public final AppCompatImageView nineteenthIcon;

    public final TextView nineteenthLabel;

    public final LinearLayout fourteenthRow;

    public final TextView twentiethLabel;

    public final AppCompatImageView twentiethIcon;

    public final LinearLayout fifteenthRow;

    public final TextView twentyFirstLabel;

    /**
     * Every argument goes to the field of the same name, in the order the fields are declared. The
     * types interleave, so two arguments of the same type can be swapped without a compile error,
     * and that silently binds the wrong view.
     */
    public SettingsBinding(ScrollView scrollView, TextView firstLabel, AppCompatImageView firstIcon,
                           TextView secondLabel, AppCompatImageView secondIcon, TextView thirdLabel,
                           TextView fourthLabel, SwitchCompat toggleSwitch, AppCompatImageView thirdIcon,
                           TextView fifthLabel, LinearLayout firstRow, TextView sixthLabel, TextView seventhLabel,
                           LinearLayout secondRow, TextView eighthLabel, AppCompatImageView fourthIcon,
                           AppCompatImageView fifthIcon, AppCompatImageView sixthIcon,
                           AppCompatImageView seventhIcon, AppCompatImageView eighthIcon,
                           AppCompatImageView ninthIcon, AppCompatImageView tenthIcon,
                           AppCompatImageView eleventhIcon, AppCompatImageView twelfthIcon,
                           AppCompatImageView thirteenthIcon, LinearLayout thirdRow,
                           AppCompatImageView fourteenthIcon, TextView ninthLabel, LinearLayout fourthRow,
                           AppCompatImageView fifteenthIcon, TextView tenthLabel,
                           AppCompatImageView sixteenthIcon, LinearLayout fifthRow, TextView eleventhLabel,
                           LinearLayout sixthRow, TextView twelfthLabel, LinearLayout seventhRow,
                           TextView thirteenthLabel, AppCompatImageView seventeenthIcon, LinearLayout eighthRow,
                           TextView fourteenthLabel, LinearLayout ninthRow, LinearLayout tenthRow,
                           TextView fifteenthLabel, LinearLayout eleventhRow, TextView sixteenthLabel,
                           AppCompatImageView eighteenthIcon, LinearLayout twelfthRow, TextView seventeenthLabel,
                           LinearLayout thirteenthRow, TextView eighteenthLabel,
                           AppCompatImageView nineteenthIcon, TextView nineteenthLabel, LinearLayout fourteenthRow,
                           TextView twentiethLabel, AppCompatImageView twentiethIcon, LinearLayout fifteenthRow,
                           TextView twentyFirstLabel) {
        this.scrollView = scrollView;
        this.firstLabel = firstLabel;
        this.firstIcon = firstIcon;
        this.secondLabel = secondLabel;
        this.secondIcon = secondIcon;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        // toggleSwitch is the only SwitchCompat here, so it is the one place a checked state can
        // be read from.
        this.toggleSwitch = toggleSwitch;
        this.thirdIcon = thirdIcon;
        this.fifthLabel = fifthLabel;
        this.firstRow = firstRow;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.secondRow = secondRow;
        this.eighthLabel = eighthLabel;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.ninthIcon = ninthIcon;
        this.tenthIcon = tenthIcon;
        this.eleventhIcon = eleventhIcon;
        this.twelfthIcon = twelfthIcon;
        this.thirteenthIcon = thirteenthIcon;
        this.thirdRow = thirdRow;
        this.fourteenthIcon = fourteenthIcon;
        this.ninthLabel = ninthLabel;
        this.fourthRow = fourthRow;
        this.fifteenthIcon = fifteenthIcon;
        this.tenthLabel = tenthLabel;
        this.sixteenthIcon = sixteenthIcon;
        this.fifthRow = fifthRow;
        this.eleventhLabel = eleventhLabel;
        this.sixthRow = sixthRow;
        this.twelfthLabel = twelfthLabel;
        this.seventhRow = seventhRow;
        this.thirteenthLabel = thirteenthLabel;
        this.seventeenthIcon = seventeenthIcon;
        this.eighthRow = eighthRow;
        this.fourteenthLabel = fourteenthLabel;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.fifteenthLabel = fifteenthLabel;
        this.eleventhRow = eleventhRow;
        this.sixteenthLabel = sixteenthLabel;
        this.eighteenthIcon = eighteenthIcon;
        this.twelfthRow = twelfthRow;
        this.seventeenthLabel = seventeenthLabel;
        this.thirteenthRow = thirteenthRow;
        this.eighteenthLabel = eighteenthLabel;
        this.nineteenthIcon = nineteenthIcon;
        this.nineteenthLabel = nineteenthLabel;
        this.fourteenthRow = fourteenthRow;
        this.twentiethLabel = twentiethLabel;
        this.twentiethIcon = twentiethIcon;
        this.fifteenthRow = fifteenthRow;
        this.twentyFirstLabel = twentyFirstLabel;
    }
}
