/*
 * Holds every view of a scrolling settings screen and gives most of them a second, descriptive
 * name. The constructor takes 58 views in a fixed order: a ScrollView, then rows as LinearLayouts,
 * labels as TextViews, icons as AppCompatImageViews and one SwitchCompat. It stores each argument
 * under an ordinal field, then points the descriptive fields at those same objects, apart from
 * three layouts it creates itself. Because an alias is the same object, any text, visibility or
 * listener set through one name is what the other name shows.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

public final class SettingsBinding {
    /**
     * Root of the screen. The constructor calls its getContext to build the three created layouts,
     * so a null scrollView throws NullPointerException there.
     */
    public final ScrollView scrollView;

    public final TextView firstLabel;

    public final AppCompatImageView firstIcon;

    public final TextView secondLabel;

    public final AppCompatImageView secondIcon;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    /**
     * toggleSwitch is the only SwitchCompat passed in, the eighth parameter.
     */
    public final SwitchCompat toggleSwitch;

    public final AppCompatImageView thirdIcon;

    public final TextView fifthLabel;

    /**
     * Ordinals count within a type only, in constructor order. firstRow is the first LinearLayout
     * argument but the eleventh parameter overall, after ten non-layout views.
     */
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

    /**
     * thirdRow, fifthRow and twelfthRow get no descriptive alias, so code that needs them must use
     * these ordinal names.
     */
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
     * From here on, each field is a second name given in the constructor. The word in a name does
     * not say which ordinal view it is, so check the assignment before relying on it.
     */
    public final LinearLayout rowLayout;

    /**
     * versionLayout is the passed-in secondRow, while versionRow further down is an empty layout
     * made in the constructor; the two are different objects.
     */
    public final LinearLayout versionLayout;

    public final LinearLayout footerLayout;

    /**
     * cardRow, cardLayout, cardRowLabel and cardIcon come from fourthRow, fifteenthRow, ninthLabel
     * and fourteenthIcon. A shared word in the name does not by itself show that they sit in one
     * row.
     */
    public final LinearLayout cardRow;

    public final LinearLayout bottomLayoutTwo;

    public final LinearLayout itemLayoutTwo;

    public final LinearLayout itemLayoutThree;

    public final LinearLayout itemLayoutFour;

    public final LinearLayout bottomLayout;

    public final LinearLayout itemLayout;

    public final LinearLayout bottomRow;

    public final LinearLayout versionRow;

    public final LinearLayout bottomRowThree;

    public final LinearLayout bottomRowTwo;

    public final LinearLayout cardLayout;

    public final TextView rowValue;

    public final TextView toggleLabel;

    public final TextView rowLabel;

    public final TextView headerText;

    public final TextView versionRowLabel;

    public final TextView cardRowLabel;

    /**
     * footerLabel is tenthLabel, one of the passed-in views, so it is not inside footerLayout,
     * which the constructor creates with no children.
     */
    public final TextView footerLabel;

    public final TextView versionText;

    public final TextView itemLabelTwo;

    public final TextView rowLabelTwo;

    public final TextView itemLabelFour;

    public final TextView itemLabel;

    public final TextView bottomRowLabel;

    public final TextView bottomLabel;

    public final TextView bottomRowLabelThree;

    public final TextView versionLabel;

    public final TextView bottomRowLabelTwo;

    public final TextView cardLabel;

    public final AppCompatImageView itemIcon;

    public final AppCompatImageView toggleIcon;

    /**
     * arrowOne to arrowTen are fourthIcon to thirteenthIcon in order, so arrowN is the icon
     * numbered N plus three.
     */
    public final AppCompatImageView arrowOne;

    public final AppCompatImageView arrowTwo;

    public final AppCompatImageView arrowThree;

    public final AppCompatImageView arrowFour;

    public final AppCompatImageView arrowFive;

    public final AppCompatImageView arrowSix;

    public final AppCompatImageView arrowSeven;

    public final AppCompatImageView arrowEight;

    public final AppCompatImageView arrowNine;

    public final AppCompatImageView arrowTen;

    public final AppCompatImageView cardIcon;

    public final AppCompatImageView cardRowIcon;

    public final AppCompatImageView headerIcon;

    public final AppCompatImageView itemIconTwo;

    public final AppCompatImageView bottomIcon;

    public final AppCompatImageView versionIcon;

    public final AppCompatImageView bottomRowIcon;

    public final SwitchCompat settingSwitch;

    /**
     * Many parameters share a type. Two same-typed views passed in swapped order still compile but
     * end up in each other's fields, and every alias of them follows.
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
        // The aliases below read the same parameters as these ordinal assignments, not the fields,
        // so the order of the two blocks does not change the result.
        this.scrollView = scrollView;
        this.firstLabel = firstLabel;
        this.firstIcon = firstIcon;
        this.secondLabel = secondLabel;
        this.secondIcon = secondIcon;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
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
        // Example: rowLayout and firstRow are one view, so a click listener set through rowLayout
        // is replaced by a later one set through firstRow.
        this.rowLayout = firstRow;
        this.versionLayout = secondRow;
        // The finish, mp3-app and developer-page rows that SettingsFragment names have no row in
        // this layout; they get views of their own that are never shown, so no shown row takes
        // their action.
        this.footerLayout = new LinearLayout(scrollView.getContext());
        this.cardRow = fourthRow;
        // bottomLayoutTwo is a second layout made here. Each binding instance creates its own
        // three, so they are not shared between bindings.
        this.bottomLayoutTwo = new LinearLayout(scrollView.getContext());
        this.itemLayoutTwo = sixthRow;
        this.itemLayoutThree = seventhRow;
        this.itemLayoutFour = eighthRow;
        this.bottomLayout = ninthRow;
        this.itemLayout = tenthRow;
        this.bottomRow = eleventhRow;
        // versionRow is the third layout created here; all three start with no children and no
        // parent.
        this.versionRow = new LinearLayout(scrollView.getContext());
        this.bottomRowThree = thirteenthRow;
        this.bottomRowTwo = fourteenthRow;
        this.cardLayout = fifteenthRow;
        // Label aliases begin at fourthLabel: alias number k in this block takes label k plus
        // three, so cardLabel, the eighteenth, is twentyFirstLabel. firstLabel, secondLabel and
        // thirdLabel have no alias.
        this.rowValue = fourthLabel;
        this.toggleLabel = fifthLabel;
        this.rowLabel = sixthLabel;
        this.headerText = seventhLabel;
        this.versionRowLabel = eighthLabel;
        this.cardRowLabel = ninthLabel;
        this.footerLabel = tenthLabel;
        this.versionText = eleventhLabel;
        this.itemLabelTwo = twelfthLabel;
        this.rowLabelTwo = thirteenthLabel;
        this.itemLabelFour = fourteenthLabel;
        this.itemLabel = fifteenthLabel;
        this.bottomRowLabel = sixteenthLabel;
        this.bottomLabel = seventeenthLabel;
        this.bottomRowLabelThree = eighteenthLabel;
        this.versionLabel = nineteenthLabel;
        this.bottomRowLabelTwo = twentiethLabel;
        this.cardLabel = twentyFirstLabel;
        // Icon aliases begin at secondIcon: alias number k takes icon k plus one, so
        // bottomRowIcon, the nineteenth, is twentiethIcon. firstIcon has no alias.
        this.itemIcon = secondIcon;
        this.toggleIcon = thirdIcon;
        this.arrowOne = fourthIcon;
        this.arrowTwo = fifthIcon;
        this.arrowThree = sixthIcon;
        this.arrowFour = seventhIcon;
        this.arrowFive = eighthIcon;
        this.arrowSix = ninthIcon;
        this.arrowSeven = tenthIcon;
        this.arrowEight = eleventhIcon;
        this.arrowNine = twelfthIcon;
        this.arrowTen = thirteenthIcon;
        this.cardIcon = fourteenthIcon;
        this.cardRowIcon = fifteenthIcon;
        this.headerIcon = sixteenthIcon;
        this.itemIconTwo = seventeenthIcon;
        this.bottomIcon = eighteenthIcon;
        this.versionIcon = nineteenthIcon;
        this.bottomRowIcon = twentiethIcon;
        // settingSwitch and toggleSwitch are one SwitchCompat, which holds a single checked-change
        // listener. Setting one under either name replaces any set under the other.
        this.settingSwitch = toggleSwitch;
    }
}
