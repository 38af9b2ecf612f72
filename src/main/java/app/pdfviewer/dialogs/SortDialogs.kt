/*
 * Builds the sort bottom sheet for the PDF list and provides helpers that style its radio buttons.
 * showSortDialog inflates the layout and looks up nineteen child views in a fixed order. It throws
 * a NullPointerException naming the first id that is missing, and otherwise wraps the views in a
 * RadioOptionsBinding. The saved sort type and direction are copied into two Ref holders, which
 * decide the initial red-tinted checked buttons. The same holders are handed to the click
 * listeners and to the OK listener, together with the preferences and the SortChangeListener.
 * resetRadioButtons and tintRadioButton return buttons to an unchecked grey look.
 */
package app.pdfviewer.dialogs

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.binding.RadioOptionsBinding
import app.ui.ActivityClickListener
import app.ui.PdfPreferences
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelvivik.read.all.document.pdfeditor.ela.R
import kotlin.jvm.internal.Ref

object SortDialogs {

    /**
     * Uncheck the name, date and size radio buttons and tint them grey.
     */
    @JvmStatic
    fun resetRadioButtons(binding: RadioOptionsBinding) {
        // Only the three sort-type buttons are cleared here. The two direction buttons keep their
        // checked state and tint, so a caller switching sort type leaves the direction selection
        // alone.
        binding.nameRadioButton.isChecked = false
        binding.dateRadioButton.isChecked = false
        binding.sizeRadioButton.isChecked = false

        // The grey is used for both the enabled and disabled states through tintRadioButton, so
        // enabling or disabling a reset button does not change its color.
        val inactiveColor = Color.parseColor("#797979")
        val nameRadioButton = binding.nameRadioButton
        // Each button gets its own new ColorStateList, because tintRadioButton builds a fresh one
        // per call.
        tintRadioButton(nameRadioButton, inactiveColor)
        val dateRadioButton = binding.dateRadioButton
        tintRadioButton(dateRadioButton, inactiveColor)
        val sizeRadioButton = binding.sizeRadioButton
        tintRadioButton(sizeRadioButton, inactiveColor)
    }

    /**
     * Apply a ColorStateList tint to a radio button.
     */
    @JvmStatic
    fun tintRadioButton(rb: RadioButton, color: Int) {
        // The list has two entries. A negated attribute means "this state must be absent", so the
        // first entry matches disabled buttons and the second matches enabled ones. Both map to
        // the same color. The checked state is not listed, so checked and unchecked buttons also
        // share that color, and the tint alone never shows which button is selected.
        rb.buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            ),
            intArrayOf(color, color)
        )
        // Requests a redraw so the new tint appears without waiting for another layout change.
        rb.invalidate()
    }

    /**
     * Build and show the PDF sort bottom sheet dialog.
     */
    fun showSortDialog(activity: Activity, preferences: PdfPreferences, container: SortChangeListener) {
        // With dismissWithAnimation set, dismiss() slides the sheet down before it closes, instead
        // of removing it at once.
        val bottomSheetDialog = BottomSheetDialog(activity).apply {
            dismissWithAnimation = true
        }

        // The layout is inflated with a null parent and attachToRoot false, so the view is not
        // attached anywhere yet. It becomes the sheet's content only through setContentView near
        // the end.
        val view = activity.layoutInflater.inflate(R.layout.fragment_bottom_sorting, null, false)
        // Every id below comes from the same app R class that is imported at the top, written out
        // in full. Changing it to another R class would look up different ids.
        val id = com.pelvivik.read.all.document.pdfeditor.ela.R.id.cancel
        // findChildViewById returns null when no descendant has the id. Every later lookup is
        // nested inside the previous non-null check, so only the first missing view reaches its
        // throw, and later lookups are never tried.
        val cancelView = ViewBindings.findChildViewById<TextView>(view, id)

        // cancel is the outermost check, so a layout without it fails before any other view is
        // looked up.
        if (cancelView != null) {
            val id2 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.dateLayout
            // The date row is looked up as a layout, radio button and label. The name and size
            // rows and both direction rows follow the same three-view pattern.
            val dateLayout = ViewBindings.findChildViewById<LinearLayout>(view, id2)
            if (dateLayout != null) {
                val id3 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.dateRadioButton
                val dateRadioButton = ViewBindings.findChildViewById<RadioButton>(view, id3)
                if (dateRadioButton != null) {
                    val id4 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.dateTextView
                    val dateTextView = ViewBindings.findChildViewById<TextView>(view, id4)
                    if (dateTextView != null) {
                        // The divider is looked up as a plain View. In this method it is only
                        // stored in the binding and never styled.
                        val divider = ViewBindings.findChildViewById<View>(view, com.pelvivik.read.all.document.pdfeditor.ela.R.id.divider)
                        if (divider != null) {
                            val fromAToZLayout = ViewBindings.findChildViewById<LinearLayout>(view, com.pelvivik.read.all.document.pdfeditor.ela.R.id.fromAToZLayout)
                            if (fromAToZLayout != null) {
                                val id5 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.fromAToZRadioButton
                                // The fromAToZ row is the ascending direction. Its label text may
                                // be replaced below when the saved sort type is date or size.
                                val fromAToZRadioButton = ViewBindings.findChildViewById<RadioButton>(view, id5)
                                if (fromAToZRadioButton != null) {
                                    val id6 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.fromAToZTextView
                                    val fromAToZTextView = ViewBindings.findChildViewById<TextView>(view, id6)
                                    if (fromAToZTextView != null) {
                                        val id7 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.fromZToALayout
                                        val fromZToALayout = ViewBindings.findChildViewById<LinearLayout>(view, id7)
                                        if (fromZToALayout != null) {
                                            val id8 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.fromZToARadioButton
                                            // The fromZToA row is the descending direction.
                                            // Exactly one of the two direction buttons is checked
                                            // when the sheet opens.
                                            val fromZToARadioButton = ViewBindings.findChildViewById<RadioButton>(view, id8)
                                            if (fromZToARadioButton != null) {
                                                val id9 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.fromZToATextView
                                                val fromZToATextView = ViewBindings.findChildViewById<TextView>(view, id9)
                                                if (fromZToATextView != null) {
                                                    val id10 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.nameLayout
                                                    val nameLayout = ViewBindings.findChildViewById<LinearLayout>(view, id10)
                                                    if (nameLayout != null) {
                                                        val id11 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.nameRadioButton
                                                        val nameRadioButton = ViewBindings.findChildViewById<RadioButton>(view, id11)
                                                        if (nameRadioButton != null) {
                                                            val id12 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.nameTextView
                                                            val nameTextView = ViewBindings.findChildViewById<TextView>(view, id12)
                                                            if (nameTextView != null) {
                                                                val id13 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.ok
                                                                // ok and cancel are TextViews that act as buttons.
                                                                // Their click listeners are attached only after all
                                                                // views have been found.
                                                                val okView = ViewBindings.findChildViewById<TextView>(view, id13)
                                                                if (okView != null) {
                                                                    val id14 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.sizeLayout
                                                                    val sizeLayout = ViewBindings.findChildViewById<LinearLayout>(view, id14)
                                                                    if (sizeLayout != null) {
                                                                        val id15 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.sizeRadioButton
                                                                        val sizeRadioButton = ViewBindings.findChildViewById<RadioButton>(view, id15)
                                                                        if (sizeRadioButton != null) {
                                                                            val id16 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.sizeTextView
                                                                            val sizeTextView = ViewBindings.findChildViewById<TextView>(view, id16)
                                                                            if (sizeTextView != null) {
                                                                                val id17 = com.pelvivik.read.all.document.pdfeditor.ela.R.id.sort
                                                                                // sort is the last lookup. Reaching the body below
                                                                                // means all nineteen views were found.
                                                                                val sortView = ViewBindings.findChildViewById<TextView>(view, id17)
                                                                                if (sortView != null) {
                                                                                    // The inflated root itself must be a LinearLayout,
                                                                                    // or this cast throws ClassCastException. It is
                                                                                    // passed to the binding twice, once as the first
                                                                                    // argument and once as the last, and it is also the
                                                                                    // sheet's content.
                                                                                    val sortWrapper = view as LinearLayout
                                                                                    // The arguments are positional and must stay in the
                                                                                    // binding constructor's order. Swapping two views of
                                                                                    // the same type would still compile but bind the
                                                                                    // wrong views.
                                                                                    val binding = RadioOptionsBinding(sortWrapper, cancelView, dateLayout, dateRadioButton, dateTextView, divider, fromAToZLayout, fromAToZRadioButton, fromAToZTextView, fromZToALayout, fromZToARadioButton, fromZToATextView, nameLayout, nameRadioButton, nameTextView, okView, sizeLayout, sizeRadioButton, sizeTextView, sortView, sortWrapper)

                                                                                    // Local state holders wrapped in Ref for closure capture
                                                                                    val sortingState = Ref.IntRef().apply {
                                                                                        // The saved sort type is copied into a mutable
                                                                                        // holder. 1 selects name, 2 selects date and 3
                                                                                        // selects size. Any other value leaves all three
                                                                                        // type buttons unchecked and keeps the layout's own
                                                                                        // direction labels.
                                                                                        element = preferences.sortOrder
                                                                                    }
                                                                                    val sortingOrder = Ref.BooleanRef().apply {
                                                                                        // The saved direction is copied the same way: true
                                                                                        // checks the fromAToZ row, false checks the fromZToA
                                                                                        // row. The holders are separate objects from the
                                                                                        // preferences, so changes made through them do not
                                                                                        // touch preferences by themselves.
                                                                                        element = preferences.isAscendingOrder
                                                                                    }

                                                                                    // Set background and text colors based on night mode
                                                                                    if (preferences.isNightMode) {
                                                                                        // Only the background and the six text colors change
                                                                                        // with night mode. Radio button tints are set
                                                                                        // separately below and are not affected by the mode.
                                                                                        sortWrapper.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_in_night_mod))
                                                                                        nameTextView.setTextColor(Color.WHITE)
                                                                                        dateTextView.setTextColor(Color.WHITE)
                                                                                        sizeTextView.setTextColor(Color.WHITE)
                                                                                        fromAToZTextView.setTextColor(Color.WHITE)
                                                                                        fromZToATextView.setTextColor(Color.WHITE)
                                                                                        // The sheet's title text follows the same
                                                                                        // white-on-night rule as the row labels.
                                                                                        sortView.setTextColor(Color.WHITE)
                                                                                    } else {
                                                                                        sortWrapper.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_in_day_mod))
                                                                                        nameTextView.setTextColor(Color.BLACK)
                                                                                        dateTextView.setTextColor(Color.BLACK)
                                                                                        sizeTextView.setTextColor(Color.BLACK)
                                                                                        fromAToZTextView.setTextColor(Color.BLACK)
                                                                                        fromZToATextView.setTextColor(Color.BLACK)
                                                                                        // Day mode uses black text on the day background,
                                                                                        // mirroring the night branch view by view.
                                                                                        sortView.setTextColor(Color.BLACK)
                                                                                    }

                                                                                    // Set the checked state based on saved preferences
                                                                                    if (sortingOrder.element) {
                                                                                        // The checked button is tinted red in both the
                                                                                        // enabled and disabled states. This is the same
                                                                                        // two-state pattern as tintRadioButton, built inline
                                                                                        // with a different color.
                                                                                        fromAToZRadioButton.setChecked(true)
                                                                                        val color = ContextCompat.getColor(activity, R.color.red)
                                                                                        fromAToZRadioButton.setButtonTintList(
                                                                                            ColorStateList(
                                                                                                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                                                                                                intArrayOf(color, color)
                                                                                            )
                                                                                        )
                                                                                        // invalidate forces the new tint to be drawn right
                                                                                        // away, as tintRadioButton does.
                                                                                        fromAToZRadioButton.invalidate()
                                                                                    } else {
                                                                                        // The descending row is the fallback whenever the
                                                                                        // saved direction is false.
                                                                                        fromZToARadioButton.setChecked(true)
                                                                                        val color = ContextCompat.getColor(activity, R.color.red)
                                                                                        fromZToARadioButton.setButtonTintList(
                                                                                            ColorStateList(
                                                                                                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                                                                                                intArrayOf(color, color)
                                                                                            )
                                                                                        )
                                                                                        // Only one direction button is tinted red here. The
                                                                                        // other keeps whatever tint the layout gives it.
                                                                                        fromZToARadioButton.invalidate()
                                                                                    }

                                                                                    // Check the radio button of the saved sort type
                                                                                    when (sortingState.element) {
                                                                                        // For example, sortOrder 2 with isAscendingOrder
                                                                                        // false leaves the date button checked and red. The
                                                                                        // ascending row then reads Old_to_New, and the
                                                                                        // descending row reads New_to_Old and is checked.
                                                                                        // With sortOrder 1, only the name button changes,
                                                                                        // and the direction labels stay as the layout
                                                                                        // defines them.
                                                                                        1 -> {
                                                                                            nameRadioButton.setChecked(true)
                                                                                            val color = ContextCompat.getColor(activity, R.color.red)
                                                                                            nameRadioButton.setButtonTintList(
                                                                                                ColorStateList(
                                                                                                    arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                                                                                                    intArrayOf(color, color)
                                                                                                )
                                                                                            )
                                                                                            nameRadioButton.invalidate()
                                                                                        }
                                                                                        // Date sorting also relabels the direction rows so
                                                                                        // they describe age rather than alphabetical order.
                                                                                        2 -> {
                                                                                            dateRadioButton.setChecked(true)
                                                                                            val color = ContextCompat.getColor(activity, R.color.red)
                                                                                            dateRadioButton.setButtonTintList(
                                                                                                ColorStateList(
                                                                                                    arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                                                                                                    intArrayOf(color, color)
                                                                                                )
                                                                                            )
                                                                                            dateRadioButton.invalidate()
                                                                                            // The ascending row takes Old_to_New and the
                                                                                            // descending row takes New_to_Old, matching the
                                                                                            // direction already checked above.
                                                                                            fromAToZTextView.setText(activity.getResources().getString(R.string.Old_to_New))
                                                                                            fromZToATextView.setText(activity.getResources().getString(R.string.New_to_Old))
                                                                                        }
                                                                                        // Size sorting relabels the direction rows in terms
                                                                                        // of file size.
                                                                                        3 -> {
                                                                                            sizeRadioButton.setChecked(true)
                                                                                            val color = ContextCompat.getColor(activity, R.color.red)
                                                                                            sizeRadioButton.setButtonTintList(
                                                                                                ColorStateList(
                                                                                                    arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                                                                                                    intArrayOf(color, color)
                                                                                                )
                                                                                            )
                                                                                            sizeRadioButton.invalidate()
                                                                                            // The ascending row takes Small_to_Large and the
                                                                                            // descending row takes Large_to_Small.
                                                                                            fromAToZTextView.setText(activity.getResources().getString(R.string.Small_to_Large))
                                                                                            fromZToATextView.setText(activity.getResources().getString(R.string.Large_to_Small))
                                                                                        }
                                                                                    }

                                                                                    // Name layout click
                                                                                    nameLayout.setOnClickListener(SortNameListener(binding, binding, activity, sortingState))

                                                                                    // Date layout click
                                                                                    dateLayout.setOnClickListener(SortDateListener(binding, binding, activity, sortingState))

                                                                                    // Size layout click
                                                                                    sizeLayout.setOnClickListener(SortSizeListener(binding, binding, activity, sortingState))

                                                                                    // fromZToA layout click
                                                                                    fromZToALayout.setOnClickListener(SortDescendingListener(binding, activity, sortingOrder))

                                                                                    // fromAToZ layout click
                                                                                    fromAToZLayout.setOnClickListener(SortAscendingListener(binding, activity, sortingOrder))

                                                                                    // Cancel button
                                                                                    cancelView.setOnClickListener(ActivityClickListener(bottomSheetDialog, 4))

                                                                                    // OK button - confirm the selection
                                                                                    okView.setOnClickListener(ConfirmActionListener(preferences, sortingState, sortingOrder, container, bottomSheetDialog, 1))

                                                                                    // Show bottom sheet dialog
                                                                                    bottomSheetDialog.setContentView(sortWrapper)
                                                                                    // Before this point, the three type rows each get a
                                                                                    // listener built with the binding (passed twice),
                                                                                    // the activity and sortingState. The two direction
                                                                                    // rows get the binding, the activity and
                                                                                    // sortingOrder. The OK listener gets the
                                                                                    // preferences, both holders, the SortChangeListener
                                                                                    // and the sheet. Because every listener shares the
                                                                                    // same two Ref objects, any change one listener
                                                                                    // makes to an element is what the OK listener later
                                                                                    // reads. setContentView must run before show so the
                                                                                    // sheet opens with this layout.
                                                                                    bottomSheetDialog.show()
                                                                                    // The return skips the throw chain below. Any throw
                                                                                    // that runs means the layout lacks the view named in
                                                                                    // its message.
                                                                                    return
                                                                                }
                                                                                // getResourceName turns the numeric id into its
                                                                                // package:type/entry form, so the message names the
                                                                                // missing view rather than a bare number.
                                                                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.sort))
                                                                            }
                                                                            // Each throw sits just after the check for its own
                                                                            // view. Moving a lookup means moving its throw to
                                                                            // match.
                                                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.sizeTextView))
                                                                        }
                                                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.sizeRadioButton))
                                                                    }
                                                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.sizeLayout))
                                                                }
                                                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.ok))
                                                            }
                                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.nameTextView))
                                                        }
                                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.nameRadioButton))
                                                    }
                                                    // When the name row is missing, the date and both
                                                    // direction rows have already been found but are
                                                    // discarded by the throw.
                                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.nameLayout))
                                                }
                                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.fromZToATextView))
                                            }
                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.fromZToARadioButton))
                                        }
                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.fromZToALayout))
                                    }
                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.fromAToZTextView))
                                }
                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.fromAToZRadioButton))
                            }
                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.fromAToZLayout))
                        }
                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.divider))
                    }
                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.dateTextView))
                }
                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.dateRadioButton))
            }
            // A missing dateLayout is reported only when cancel was found, because the cancel
            // check wraps everything else.
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.dateLayout))
        }
        // The outermost throw covers the first lookup, cancel. Reading the throws from bottom to
        // top follows the lookup order from first to last.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(com.pelvivik.read.all.document.pdfeditor.ela.R.id.cancel))
    }
}
