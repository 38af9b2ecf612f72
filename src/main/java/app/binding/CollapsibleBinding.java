/*
 * View binding for a scrolling split screen with several collapsible sections, each with a header,
 * title, icon, hints and a split button, plus a nested toolbar binding. It has no inflate or bind,
 * so instances come only from its constructor. Four fields are second names for views given once.
 * thirdArrow, secondArrow, firstArrow and pageNumberInput point to the same objects as
 * multiRangeIcon, specificIcon, rangeIcon and specificPagesInput.
 */
package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CollapsibleBinding implements ViewBinding {
    /**
     * Returned by getRoot; rootLayout is a separate argument, so the two are the same view only if
     * the caller passes the same one.
     */
    private final ScrollView rootView;

    public final TextView addRangeButton;

    public final Button multiRangeSplitButton;

    public final LinearLayout firstSection;

    public final Button rangeSplitButton;

    public final TextView rangeTotalPages;

    public final LinearLayout rangeHeader;

    public final TextView rangeHint;

    public final LinearLayout extractAllButton;

    public final LinearLayout specificHeader;

    public final Button specificSplitButton;

    public final LinearLayout secondSection;

    public final TextView specificHint;

    public final TextView specificLabel;

    public final TextView specificTotalPages;

    public final TextView rangeFromLabel;

    public final ImageView multiRangeIcon;

    public final ImageView thirdArrow;

    public final ImageView specificIcon;

    public final ImageView secondArrow;

    public final ImageView rangeIcon;

    public final ImageView firstArrow;

    public final ImageView extractAllIcon;

    public final CheckBox multiRangeLabel;

    /**
     * A nested binding, so the toolbar's own views are reached through it rather than as fields
     * here.
     */
    public final ToolbarBinding toolbar;

    public final AppCompatEditText specificPagesInput;

    public final AppCompatEditText pageNumberInput;

    public final AppCompatEditText rangeToInput;

    public final RecyclerView rangeRecyclerView;

    public final AppCompatEditText rangeFromInput;

    /**
     * Kept apart from rootView; getRoot never returns this field.
     */
    public final ScrollView rootLayout;

    public final LinearLayout multiRangeHeader;

    public final LinearLayout thirdSection;

    public final LinearLayout contentLayout;

    public final TextView rangeTitle;

    public final TextView extractAllTitle;

    public final TextView specificTitle;

    public final TextView multiRangeTitle;

    public final TextView rangeToLabel;

    public final TextView multiRangeTotalPages;

    /**
     * Takes one argument per distinct view, in an order that differs from the field order, and no
     * argument for the four alias fields. Swapping two same-typed arguments therefore swaps views
     * silently, e.g. rangeIcon and specificIcon along with their arrows.
     */
    public CollapsibleBinding(
            ScrollView rootView,
            TextView addRangeButton,
            Button multiRangeSplitButton,
            LinearLayout firstSection,
            Button rangeSplitButton,
            TextView rangeTotalPages,
            LinearLayout rangeHeader,
            TextView rangeHint,
            LinearLayout extractAllButton,
            LinearLayout specificHeader,
            Button specificSplitButton,
            LinearLayout secondSection,
            TextView specificHint,
            TextView specificLabel,
            TextView specificTotalPages,
            TextView rangeFromLabel,
            ImageView multiRangeIcon,
            ImageView specificIcon,
            ImageView rangeIcon,
            ImageView extractAllIcon,
            CheckBox multiRangeLabel,
            ToolbarBinding toolbar,
            AppCompatEditText specificPagesInput,
            AppCompatEditText rangeToInput,
            RecyclerView rangeRecyclerView,
            AppCompatEditText rangeFromInput,
            ScrollView rootLayout,
            LinearLayout multiRangeHeader,
            LinearLayout thirdSection,
            LinearLayout contentLayout,
            TextView rangeTitle,
            TextView extractAllTitle,
            TextView specificTitle,
            TextView multiRangeTitle,
            TextView rangeToLabel,
            TextView multiRangeTotalPages) {
        this.rootView = rootView;
        this.addRangeButton = addRangeButton;
        this.multiRangeSplitButton = multiRangeSplitButton;
        this.firstSection = firstSection;
        this.rangeSplitButton = rangeSplitButton;
        this.rangeTotalPages = rangeTotalPages;
        this.rangeHeader = rangeHeader;
        this.rangeHint = rangeHint;
        this.extractAllButton = extractAllButton;
        this.specificHeader = specificHeader;
        this.specificSplitButton = specificSplitButton;
        this.secondSection = secondSection;
        this.specificHint = specificHint;
        this.specificLabel = specificLabel;
        this.specificTotalPages = specificTotalPages;
        this.rangeFromLabel = rangeFromLabel;
        this.multiRangeIcon = multiRangeIcon;
        // Assigns the same ImageView, so an image or click listener set through thirdArrow changes
        // multiRangeIcon too.
        this.thirdArrow = multiRangeIcon;
        this.specificIcon = specificIcon;
        // secondArrow shares specificIcon's view in the same way.
        this.secondArrow = specificIcon;
        this.rangeIcon = rangeIcon;
        // firstArrow shares rangeIcon's view in the same way.
        this.firstArrow = rangeIcon;
        this.extractAllIcon = extractAllIcon;
        this.multiRangeLabel = multiRangeLabel;
        this.toolbar = toolbar;
        this.specificPagesInput = specificPagesInput;
        // pageNumberInput shares specificPagesInput's view, so text set through either name shows
        // in one field.
        this.pageNumberInput = specificPagesInput;
        this.rangeToInput = rangeToInput;
        this.rangeRecyclerView = rangeRecyclerView;
        this.rangeFromInput = rangeFromInput;
        this.rootLayout = rootLayout;
        this.multiRangeHeader = multiRangeHeader;
        this.thirdSection = thirdSection;
        this.contentLayout = contentLayout;
        this.rangeTitle = rangeTitle;
        this.extractAllTitle = extractAllTitle;
        this.specificTitle = specificTitle;
        this.multiRangeTitle = multiRangeTitle;
        this.rangeToLabel = rangeToLabel;
        this.multiRangeTotalPages = multiRangeTotalPages;
    }

    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView passed as rootView, which is what a host adds to its window.
        return rootView;
    }
}
