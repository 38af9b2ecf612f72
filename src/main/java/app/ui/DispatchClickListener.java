/*
 * Routes every click through a single View.OnClickListener class, choosing one of four behaviours
 * by an integer code fixed at construction and reading two untyped payload slots whose meaning
 * depends on that code. Code 0 stores a colour resource id in a caller-owned int cell and switches
 * which view of a dialog holder is showing. Code 1 builds and shows a bottom sheet of actions for
 * the PDF open in FileReaderActivity. Code 2 opens one of three per-row bottom sheets for a list
 * adapter row, chosen by the adapter's filter type. Any other code runs a cancel callback and then
 * dismisses a dialog. The sheet-building paths inflate a layout, look up each required child in a
 * fixed order and throw NullPointerException naming the first id not found, all before any dialog
 * is created; each row then receives its own listener object, and that object carries out the
 * action.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;
import com.pelvivik.read.all.document.pdfeditor.ela.views.CustomTextView;

import app.binding.IconLabelBinding;
import app.binding.NightModeBinding;
import app.binding.PageNumberDialogHolder;
import app.browse2.PdfListAdapter;
import app.pdfviewer.dialogs.ConfirmDialogListener;
import app.pdfviewer.dialogs.FavoriteButtonUpdater;
import app.pdfviewer.dialogs.FavoriteStatusListener;
import app.pdfviewer.dialogs.CompressDialogListener;
import app.pdfviewer.dialogs.FileRenameListener;
import app.pdfviewer.dialogs.GoToPageDialogListener;
import app.pdfviewer.dialogs.NightModeCheckListener;
import app.pdfviewer.dialogs.ReaderFavoriteListener;
import app.pdfviewer.dialogs.ContinuousScrollListener;
import app.pdfviewer.dialogs.DeleteFileListener;
import app.pdfviewer.dialogs.RemoveFavoriteListener;
import app.pdfviewer.dialogs.ShareFileListener;
import app.pdfviewer.dialogs.ShareOrDeleteListener;
import app.pdfviewer.dialogs.SwitchClickListener;
import app.pdfviewer.dialogs.FavoriteToggleListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.Date;

/**
 * The listener holds no state beyond its three final fields, so a single instance can be attached
 * to a view and fire any number of times. Each click reads the same payloads again and, in codes 1
 * and 2, builds a new sheet every time. Creators must pair the code with payloads of the matching
 * runtime types. A mismatch only surfaces as a ClassCastException at click time, because the
 * fields are typed Object and are cast inside onClick.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The values 0, 1 and 2 each have their own case, and every
     * other value, negative ones included, falls into the default branch. That branch casts the
     * payloads to Function0 and Dialog.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind. Kind 0 expects a Ref.IntRef, kind 1 a
     * FileReaderActivity, kind 2 a PdfListAdapter, and any other kind a Function0. A null here
     * fails the not-null check at the start of the branch.
     */
    public final Object first;
    /**
     * Second payload, paired with first. Kind 0 expects a PageNumberDialogHolder, kind 1 a
     * PDFDetails, kind 2 a PdfListAdapter.PdfViewHolder, and any other kind a Dialog.
     */
    public final Object second;

    /**
     * Stores the three values as given and checks none of them. A wrong type or a null is only
     * detected when the view is clicked and the matching branch casts or checks the payload.
     */
    public DispatchClickListener(final int paramInt, final Object paramObject1, final Object paramObject2) {
        this.kind = paramInt;
        this.first = paramObject1;
        this.second = paramObject2;
    }

    /**
     * Every branch returns or throws from inside its case, so nothing runs after the switch. The
     * view argument is read only in kind 2, where it is passed to the keyboard hider. The other
     * branches ignore which view was clicked.
     */
    @Override
    public final void onClick(final View view) {
        // The switch has no fall-through. Cases 0 and 1 and the default end in return or throw.
        // Case 2 ends with a single return after its filter-type checks.
        switch (this.kind) {
            // Kind 0 selects a colour for a dialog. The caller passes its own IntRef cell, so the
            // caller sees the chosen resource id after the click without any return value.
            case 0: {
                final Ref.IntRef colorSelection = (Ref.IntRef) this.first;
                final PageNumberDialogHolder pageNumberDialogHolder = (PageNumberDialogHolder) this.second;
                // The quoted names are only the labels used in the exception message. Either
                // payload being null stops the click here, before the cell is written or any
                // visibility changes.
                Intrinsics.checkNotNullParameter(colorSelection, "$color");
                Intrinsics.checkNotNullParameter(pageNumberDialogHolder, "$this_apply");
                // Writes a colour resource id, not a resolved ARGB value. Whoever reads the cell
                // later must still resolve the id, for example through ContextCompat.getColor. A
                // second click writes the same id again.
                colorSelection.element = R.color.light_blue;
                // After this step exactly one of the five
                // views is showing, whatever state the dialog was in before.
                pageNumberDialogHolder.primaryView.setVisibility(View.GONE);
                pageNumberDialogHolder.secondaryView.setVisibility(View.GONE);
                pageNumberDialogHolder.tertiaryView.setVisibility(View.GONE);
                pageNumberDialogHolder.visibleView.setVisibility(View.VISIBLE);
                pageNumberDialogHolder.hiddenView.setVisibility(View.GONE);
                return;
            }
            // Kind 1 builds a fresh bottom sheet on each click, bound to one PDFDetails and the
            // activity's PDFView. Nothing is cached, so repeated clicks create separate dialogs.
            case 1: {
                final FileReaderActivity fileReaderActivity = (FileReaderActivity) this.first;
                final PDFDetails pdFdetails = (PDFDetails) this.second;
                Intrinsics.checkNotNullParameter(fileReaderActivity, "this$0");
                // The activity's binding is read at click time. The PDFView therefore has to exist
                // when the user clicks, not only when the listener was created.
                final PDFView pdfView = fileReaderActivity.getBinding().pdfView;
                Intrinsics.checkNotNullExpressionValue(pdfView, "binding.pdfView");
                // The coroutine scope, view model, preferences and input controller are collected
                // once here. They are then passed to the row listeners, which share these same
                // instances rather than fetching their own.
                final CoroutineScope coroutineScope = fileReaderActivity.getCoroutineScope();
                final PDFViewModel pdfViewModel = fileReaderActivity.getViewModel();
                final PdfPreferences saveValues = fileReaderActivity.getSaveValues();
                final KeyboardHider keyboardHider = fileReaderActivity.getInputController();
                // The details payload is checked only after the activity has already been used, so
                // a null PDFDetails is reported after the binding and getters have run.
                Intrinsics.checkNotNullParameter(pdFdetails, "pdFdetails");
                Intrinsics.checkNotNullParameter(pdfViewModel, "pdfViewModel");
                // Inflates with a null parent and attachToRoot false, so the tree is detached. It
                // is attached later by sheetDialog.setContentView, and layout parameters on the
                // root are not resolved against a parent at this point.
                final View sheetView = fileReaderActivity.getLayoutInflater().inflate(R.layout.bottom_sheet, null, false);
                // The cast to LinearLayout happens before any child lookup. A layout whose root is
                // another type fails here with ClassCastException rather than with the
                // missing-view message.
                final LinearLayout sheetRoot = (LinearLayout) sheetView;
                // Receives the id of the first child that cannot be found. Only the fall-through
                // path after the nested lookups reads it, where it is turned into a resource name
                // for the exception.
                int missingId;
                // Each lookup runs only if every earlier one succeeded, so the order of this chain
                // decides which id the error reports. For example, if both darkmod_image and
                // divider are absent, the message names darkmod_image and divider is never
                // searched.
                final AppCompatImageView compressImage = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.compres_image);
                if (compressImage == null) {
                    missingId = R.id.compres_image;
                } else {
                    final AppCompatImageView darkModeImage = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.darkmod_image);
                    if (darkModeImage == null) {
                        missingId = R.id.darkmod_image;
                    } else {
                        // The divider is kept as a plain View because nothing in this branch
                        // depends on its concrete type. It is only passed into NightModeBinding.
                        final View divider = ViewBindings.findChildViewById(sheetView, R.id.divider);
                        if (divider == null) {
                            missingId = R.id.divider;
                        } else {
                            final AppCompatImageView continuousImage = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.img_continus);
                            if (continuousImage == null) {
                                missingId = R.id.img_continus;
                            } else {
                                final AppCompatImageView deleteImage = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.img_delete);
                                if (deleteImage == null) {
                                    missingId = R.id.img_delete;
                                } else {
                                    final AppCompatImageView favouriteImage = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.img_favourit);
                                    if (favouriteImage == null) {
                                        missingId = R.id.img_favourit;
                                    } else {
                                        final AppCompatImageView gotoPageImage = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.img_goto_page);
                                        if (gotoPageImage == null) {
                                            missingId = R.id.img_goto_page;
                                        } else {
                                            final AppCompatImageView pageByImage = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.img_page_by);
                                            if (pageByImage == null) {
                                                missingId = R.id.img_page_by;
                                            } else {
                                                final AppCompatImageView shareImage = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.img_share);
                                                if (shareImage == null) {
                                                    missingId = R.id.img_share;
                                                } else {
                                                    // ll_dark_mod is the row that receives
                                                    // SwitchClickListener below. darkmod_image and
                                                    // text_drkmod1 are only recoloured for the current
                                                    // mode.
                                                    final LinearLayout darkModeLayout = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.ll_dark_mod);
                                                    if (darkModeLayout == null) {
                                                        missingId = R.id.ll_dark_mod;
                                                    } else {
                                                        final TextView titleText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.sample_item_tital);
                                                        if (titleText == null) {
                                                            missingId = R.id.sample_item_tital;
                                                        } else {
                                                            final TextView dateText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.simple_file_date);
                                                            if (dateText == null) {
                                                                missingId = R.id.simple_file_date;
                                                            } else {
                                                                final TextView sizeText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.simple_file_size);
                                                                if (sizeText == null) {
                                                                    missingId = R.id.simple_file_size;
                                                                } else {
                                                                    // simple_image is required to exist but its
                                                                    // reference is not kept. It is neither passed to
                                                                    // NightModeBinding nor recoloured, so removing it
                                                                    // from the layout still aborts the sheet with the
                                                                    // missing-view exception.
                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.simple_image) == null) {
                                                                        missingId = R.id.simple_image;
                                                                    } else {
                                                                        final AppCompatImageView splitImage = (AppCompatImageView) ViewBindings.findChildViewById(sheetView, R.id.split_image);
                                                                        if (splitImage == null) {
                                                                            missingId = R.id.split_image;
                                                                        } else {
                                                                            // swither is cast to SwitchCompat, so the view with
                                                                            // this id must be that class or a subclass, or the
                                                                            // cast throws before the next lookup.
                                                                            final SwitchCompat nightSwitch = (SwitchCompat) ViewBindings.findChildViewById(sheetView, R.id.swither);
                                                                            if (nightSwitch == null) {
                                                                                missingId = R.id.swither;
                                                                            } else {
                                                                                final LinearLayout compressLayout = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.text_compres);
                                                                                if (compressLayout == null) {
                                                                                    missingId = R.id.text_compres;
                                                                                } else {
                                                                                    final TextView compressText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.text_compres1);
                                                                                    if (compressText == null) {
                                                                                        missingId = R.id.text_compres1;
                                                                                    } else {
                                                                                        final LinearLayout continuousLayout = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.text_continues);
                                                                                        if (continuousLayout == null) {
                                                                                            missingId = R.id.text_continues;
                                                                                        } else {
                                                                                            final TextView continuousText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.text_continues1);
                                                                                            if (continuousText == null) {
                                                                                                missingId = R.id.text_continues1;
                                                                                            } else {
                                                                                                final LinearLayout deleteLayout = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.text_delete);
                                                                                                if (deleteLayout == null) {
                                                                                                    missingId = R.id.text_delete;
                                                                                                } else {
                                                                                                    final TextView deleteText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.text_delete1);
                                                                                                    if (deleteText == null) {
                                                                                                        missingId = R.id.text_delete1;
                                                                                                    } else {
                                                                                                        final TextView darkModeText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.text_drkmod1);
                                                                                                        if (darkModeText == null) {
                                                                                                            missingId = R.id.text_drkmod1;
                                                                                                        } else {
                                                                                                            final LinearLayout favouriteLayout = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.text_favourit);
                                                                                                            if (favouriteLayout == null) {
                                                                                                                missingId = R.id.text_favourit;
                                                                                                            } else {
                                                                                                                final TextView favouriteText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.text_favourit1);
                                                                                                                if (favouriteText == null) {
                                                                                                                    missingId = R.id.text_favourit1;
                                                                                                                } else {
                                                                                                                    final LinearLayout gotoPageLayout = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.text_goto_page);
                                                                                                                    if (gotoPageLayout == null) {
                                                                                                                        missingId = R.id.text_goto_page;
                                                                                                                    } else {
                                                                                                                        final TextView gotoPageText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.text_goto_page1);
                                                                                                                        if (gotoPageText == null) {
                                                                                                                            missingId = R.id.text_goto_page1;
                                                                                                                        } else {
                                                                                                                            final LinearLayout pageByLayout = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.text_page_by);
                                                                                                                            if (pageByLayout == null) {
                                                                                                                                missingId = R.id.text_page_by;
                                                                                                                            } else {
                                                                                                                                final TextView pageByText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.text_page_by1);
                                                                                                                                if (pageByText == null) {
                                                                                                                                    missingId = R.id.text_page_by1;
                                                                                                                                } else {
                                                                                                                                    final LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.text_share);
                                                                                                                                    if (shareLayout == null) {
                                                                                                                                        missingId = R.id.text_share;
                                                                                                                                    } else {
                                                                                                                                        final TextView shareText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.text_share1);
                                                                                                                                        if (shareText == null) {
                                                                                                                                            missingId = R.id.text_share1;
                                                                                                                                        } else {
                                                                                                                                            final TextView splitText = (TextView) ViewBindings.findChildViewById(sheetView, R.id.text_split1);
                                                                                                                                            if (splitText == null) {
                                                                                                                                                missingId = R.id.text_split1;
                                                                                                                                            } else {
                                                                                                                                                final LinearLayout splitLayout = (LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.textsplit);
                                                                                                                                                if (splitLayout == null) {
                                                                                                                                                    missingId = R.id.textsplit;
                                                                                                                                                } else {
                                                                                                                                                    // top is only tested for presence, like
                                                                                                                                                    // simple_image. When it is found, the whole sheet is
                                                                                                                                                    // wired and shown inside this block, which returns.
                                                                                                                                                    // Only when it is absent does control reach the
                                                                                                                                                    // error code after the nested blocks.
                                                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(sheetView, R.id.top) != null) {
                                                                                                                                                        // sheetRoot is passed twice, as both the root and a
                                                                                                                                                        // named child slot, followed by every found view in
                                                                                                                                                        // lookup order. The same NightModeBinding instance
                                                                                                                                                        // is later shared by the switch, page,
                                                                                                                                                        // continuous-scroll and favourite listeners, so all
                                                                                                                                                        // of them act on this one set of views.
                                                                                                                                                        final NightModeBinding nightModeBinding = new NightModeBinding(sheetRoot, sheetRoot, compressImage, darkModeImage, divider, continuousImage, deleteImage, favouriteImage, gotoPageImage, pageByImage, shareImage, darkModeLayout, titleText, dateText, sizeText, splitImage, nightSwitch, compressLayout, compressText, continuousLayout, continuousText, deleteLayout, deleteText, darkModeText, favouriteLayout, favouriteText, gotoPageLayout, gotoPageText, pageByLayout, pageByText, shareLayout, shareText, splitText, splitLayout);
                                                                                                                                                        // context is just another name for the activity. It
                                                                                                                                                        // is the Context used for the dialog, resource
                                                                                                                                                        // lookups and colours in the rest of this branch.
                                                                                                                                                        final FileReaderActivity context = fileReaderActivity;
                                                                                                                                                        // The dialog is built only after every required view
                                                                                                                                                        // has been found. A missing view therefore never
                                                                                                                                                        // leaves a half-built dialog behind.
                                                                                                                                                        final BottomSheetDialog sheetDialog = new BottomSheetDialog(context);
                                                                                                                                                        sheetDialog.setDismissWithAnimation(true);
                                                                                                                                                        // The name, size and date come straight from
                                                                                                                                                        // pdFdetails at click time. A rename or size change
                                                                                                                                                        // made after this sheet opens is not reflected until
                                                                                                                                                        // the sheet is opened again.
                                                                                                                                                        titleText.setText(pdFdetails.getName());
                                                                                                                                                        // The label string and formatted size are joined
                                                                                                                                                        // with no separator. For example, a label "Size:"
                                                                                                                                                        // and a size "2 MB" display as "Size:2 MB". Any
                                                                                                                                                        // spacing has to come from the resources.
                                                                                                                                                        sizeText.setText(context.getResources().getString(R.string.file_size) + pdFdetails.getFormatSize());
                                                                                                                                                        // getTime() is wrapped in java.util.Date, which
                                                                                                                                                        // reads its argument as milliseconds since the
                                                                                                                                                        // epoch. A value in seconds would display a date
                                                                                                                                                        // close to 1970. The pattern comes from the shared
                                                                                                                                                        // formatter in PdfFileUtils.
                                                                                                                                                        final String formattedTime = PdfFileUtils.INSTANCE.getTimeFormat().format(new Date(pdFdetails.getTime()));
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(formattedTime, "time1Formatter.format(Date(time))");
                                                                                                                                                        dateText.setText(formattedTime);
                                                                                                                                                        // The mode is read from PdfPreferences once, when
                                                                                                                                                        // the sheet opens. Toggling night mode through the
                                                                                                                                                        // switch in this sheet does not recolour the sheet
                                                                                                                                                        // that is already showing.
                                                                                                                                                        if (saveValues.isNightMode()) {
                                                                                                                                                            // In night mode a single white value is resolved
                                                                                                                                                            // once and reused for every text and icon, including
                                                                                                                                                            // the title and the delete row.
                                                                                                                                                            sheetRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_in_night_mod));
                                                                                                                                                            final int textColor = ContextCompat.getColor(context, R.color.white);
                                                                                                                                                            titleText.setTextColor(textColor);
                                                                                                                                                            compressText.setTextColor(textColor);
                                                                                                                                                            splitText.setTextColor(textColor);
                                                                                                                                                            darkModeText.setTextColor(textColor);
                                                                                                                                                            gotoPageText.setTextColor(textColor);
                                                                                                                                                            continuousText.setTextColor(textColor);
                                                                                                                                                            pageByText.setTextColor(textColor);
                                                                                                                                                            shareText.setTextColor(textColor);
                                                                                                                                                            favouriteText.setTextColor(textColor);
                                                                                                                                                            // setColorFilter with a single int tints the whole
                                                                                                                                                            // icon with that colour, so any multi-coloured icon
                                                                                                                                                            // is drawn in one flat colour.
                                                                                                                                                            compressImage.setColorFilter(textColor);
                                                                                                                                                            splitImage.setColorFilter(textColor);
                                                                                                                                                            darkModeImage.setColorFilter(textColor);
                                                                                                                                                            pageByImage.setColorFilter(textColor);
                                                                                                                                                            gotoPageImage.setColorFilter(textColor);
                                                                                                                                                            continuousImage.setColorFilter(textColor);
                                                                                                                                                            shareImage.setColorFilter(textColor);
                                                                                                                                                            favouriteImage.setColorFilter(textColor);
                                                                                                                                                            deleteImage.setColorFilter(textColor);
                                                                                                                                                            deleteText.setTextColor(textColor);
                                                                                                                                                        } else {
                                                                                                                                                            // The day branch mirrors the night branch with black
                                                                                                                                                            // text and icons. The exceptions are the compress
                                                                                                                                                            // and split icons, which are tinted red, and the
                                                                                                                                                            // switch thumb, which is re-tinted only in this
                                                                                                                                                            // branch.
                                                                                                                                                            sheetRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_in_day_mod));
                                                                                                                                                            final int textColor = ContextCompat.getColor(context, R.color.black);
                                                                                                                                                            compressText.setTextColor(textColor);
                                                                                                                                                            splitText.setTextColor(textColor);
                                                                                                                                                            darkModeText.setTextColor(textColor);
                                                                                                                                                            gotoPageText.setTextColor(textColor);
                                                                                                                                                            continuousText.setTextColor(textColor);
                                                                                                                                                            pageByText.setTextColor(textColor);
                                                                                                                                                            shareText.setTextColor(textColor);
                                                                                                                                                            favouriteText.setTextColor(textColor);
                                                                                                                                                            // Only these two icons take the red resource. Every
                                                                                                                                                            // other icon and text in this branch uses black.
                                                                                                                                                            compressImage.setColorFilter(ContextCompat.getColor(context, R.color.red));
                                                                                                                                                            splitImage.setColorFilter(ContextCompat.getColor(context, R.color.red));
                                                                                                                                                            darkModeImage.setColorFilter(textColor);
                                                                                                                                                            pageByImage.setColorFilter(textColor);
                                                                                                                                                            gotoPageImage.setColorFilter(textColor);
                                                                                                                                                            continuousImage.setColorFilter(textColor);
                                                                                                                                                            shareImage.setColorFilter(textColor);
                                                                                                                                                            favouriteImage.setColorFilter(textColor);
                                                                                                                                                            deleteImage.setColorFilter(textColor);
                                                                                                                                                            titleText.setTextColor(textColor);
                                                                                                                                                            deleteText.setTextColor(textColor);
                                                                                                                                                            // The leading minus on state_checked is Android's
                                                                                                                                                            // notation for the state being absent. The first row
                                                                                                                                                            // therefore matches unchecked and the second matches
                                                                                                                                                            // checked.
                                                                                                                                                            final int[][] array = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
                                                                                                                                                            // -1 is the ARGB int 0xFFFFFFFF, opaque white, so
                                                                                                                                                            // the thumb is white in both states. The tint is
                                                                                                                                                            // applied to the drawable returned by
                                                                                                                                                            // DrawableCompat.wrap. The night branch leaves the
                                                                                                                                                            // thumb with whatever tint it already had.
                                                                                                                                                            DrawableCompat.setTintList(DrawableCompat.wrap(nightSwitch.getThumbDrawable()), new ColorStateList(array, new int[]{-1, -1}));
                                                                                                                                                        }
                                                                                                                                                        // Every action row gets this same dialog instance sheetDialog,
                                                                                                                                                        // along with the document and viewer it should act
                                                                                                                                                        // on.
                                                                                                                                                        compressLayout.setOnClickListener(new CompressDialogListener(sheetDialog, pdFdetails, context, coroutineScope, saveValues, pdfViewModel));
                                                                                                                                                        // The split row gets the dialog, activity, document
                                                                                                                                                        // and PDFView. The split action itself is carried
                                                                                                                                                        // out in FileActionClickListener.
                                                                                                                                                        splitLayout.setOnClickListener(new FileActionClickListener(sheetDialog, context, pdFdetails, pdfView));
                                                                                                                                                        // The stored value under "is_night_mode_page" is
                                                                                                                                                        // restored before the change listener is attached
                                                                                                                                                        // below. Restoring it after attachment would fire
                                                                                                                                                        // NightModeCheckListener as if the user had toggled
                                                                                                                                                        // the switch.
                                                                                                                                                        nightSwitch.setChecked(saveValues.getPrefs().getBoolean("is_night_mode_page", false));
                                                                                                                                                        // The same binding is passed in both slots, together
                                                                                                                                                        // with the preferences and code 0. That code is
                                                                                                                                                        // interpreted by SwitchClickListener itself, much as
                                                                                                                                                        // kind is here.
                                                                                                                                                        darkModeLayout.setOnClickListener(new SwitchClickListener(nightModeBinding, nightModeBinding, saveValues, 0));
                                                                                                                                                        // The page-by row and the continuous row both
                                                                                                                                                        // receive the dialog, document, viewer and binding,
                                                                                                                                                        // so either row can update the shared sheet views.
                                                                                                                                                        pageByLayout.setOnClickListener(new ActionClickListener(sheetDialog, pdFdetails, pdfView, nightModeBinding, context));
                                                                                                                                                        continuousLayout.setOnClickListener(new ContinuousScrollListener(sheetDialog, pdFdetails, pdfView, nightModeBinding, context));
                                                                                                                                                        // From this point, every change to the switch,
                                                                                                                                                        // whether from a tap or from SwitchClickListener
                                                                                                                                                        // toggling it, goes to NightModeCheckListener with
                                                                                                                                                        // the preferences and the PDFView.
                                                                                                                                                        nightSwitch.setOnCheckedChangeListener(new NightModeCheckListener(saveValues, pdfView));
                                                                                                                                                        // Besides the dialog, the go-to-page row receives
                                                                                                                                                        // keyboardHider, so the input controller from the
                                                                                                                                                        // activity reaches the page entry flow.
                                                                                                                                                        gotoPageLayout.setOnClickListener(new GoToPageDialogListener(sheetDialog, saveValues, context, pdfView, keyboardHider));
                                                                                                                                                        // Code 0 selects a mode inside
                                                                                                                                                        // ShareOrDeleteListener. Here it is attached to the
                                                                                                                                                        // share row, and the delete row uses
                                                                                                                                                        // ConfirmDialogListener instead.
                                                                                                                                                        shareLayout.setOnClickListener(new ShareOrDeleteListener(sheetDialog, context, pdFdetails, 0));
                                                                                                                                                        // The favourite state is looked up by PDF id and
                                                                                                                                                        // reported to FavoriteStatusListener, which receives
                                                                                                                                                        // the binding. The look of the favourite row is
                                                                                                                                                        // decided in that callback, not in this method.
                                                                                                                                                        pdfViewModel.favExist(pdFdetails.getPdfId(), new FavoriteStatusListener(nightModeBinding, context));
                                                                                                                                                        // Toggling a favourite goes through the same view
                                                                                                                                                        // model and binding that favExist reports to. The
                                                                                                                                                        // view model, binding and document that reach the
                                                                                                                                                        // callback also reach the toggle.
                                                                                                                                                        favouriteLayout.setOnClickListener(new ReaderFavoriteListener(pdfViewModel, pdFdetails, nightModeBinding, context));
                                                                                                                                                        // Delete receives the sheet, preferences, document
                                                                                                                                                        // and view model, so the confirmation flow can close
                                                                                                                                                        // this sheet and reach both stored settings and
                                                                                                                                                        // data.
                                                                                                                                                        deleteLayout.setOnClickListener(new ConfirmDialogListener(sheetDialog, context, saveValues, pdFdetails, pdfViewModel));
                                                                                                                                                        // The content view is set only after all listeners
                                                                                                                                                        // are attached, so every row is wired by the time
                                                                                                                                                        // the sheet appears.
                                                                                                                                                        sheetDialog.setContentView(sheetRoot);
                                                                                                                                                        sheetDialog.show();
                                                                                                                                                        return;
                                                                                                                                                    }
                                                                                                                                                    // Reached only when top alone is missing. Every
                                                                                                                                                    // other missing id was recorded at its own step and
                                                                                                                                                    // skipped the rest of the chain.
                                                                                                                                                    missingId = R.id.top;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Looks up the name through the sheet view's own Resources. For Android resources
                // this name has the form package:type/entry, so the message shows the id name
                // rather than the raw integer.
                final String resourceName = sheetView.getResources().getResourceName(missingId);
                // Thrown while handling the click and never caught here, so it propagates out of
                // onClick. No sheet is shown, because the dialog is created only on the success
                // path.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 2 handles a click on a list row. What opens depends on the adapter's filter
            // type: 1 opens the full options menu, 2 the history menu and 3 the favourites menu.
            // Any other value does nothing beyond hiding the keyboard.
            case 2: {
                final PdfListAdapter pdfListAdapter = (PdfListAdapter) this.first;
                // The holder is cast to PdfListAdapter.PdfViewHolder, so a holder of another class
                // fails here even though only the RecyclerView.ViewHolder API is used afterwards.
                final RecyclerView.ViewHolder pdfViewHolder = (PdfListAdapter.PdfViewHolder) this.second;
                Intrinsics.checkNotNullParameter(pdfListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(pdfViewHolder, "this$1");
                // The keyboard is hidden for every valid click before the position check. It
                // happens even when the row is being removed and nothing else runs.
                final KeyboardHider hideKeyboard = pdfListAdapter.getMInputController();
                // view is the clicked view passed by the framework. Its not-null check uses the
                // label it.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                hideKeyboard.hideKeyboard(view);
                // NO_POSITION skips the rest of the handler. Any other value is used directly
                // as an index into listSelected, so listSelected must follow the adapter's row
                // order.
                final int adapterPosition = pdfViewHolder.getAdapterPosition();
                // For example, a click that lands while the row is being removed or rebound can
                // report NO_POSITION. The handler then returns through the final return without
                // opening any sheet.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The position indexes getVisibleList. A list shorter than the adapter's row
                    // count makes this get throw IndexOutOfBoundsException.
                    final Object selected = pdfListAdapter.getVisibleList().get(adapterPosition);
                    Intrinsics.checkNotNullExpressionValue(selected, "listSelected[position]");
                    final PDFDetails details = (PDFDetails) selected;
                    // The filter type is read on every click, so changing it on the adapter
                    // changes which sheet later clicks open, without re-creating this listener.
                    final int filterType = pdfListAdapter.getFilterType();
                    // Filter type 1 builds the richest menu, with delete, rename, favourite and
                    // share rows and the file's title, size and date.
                    if (filterType == 1) {
                        final Activity activity = pdfListAdapter.getActivity();
                        final CoroutineScope coroutineScope = pdfListAdapter.getCoroutineScope();
                        final PdfPreferences preferencesValues = pdfListAdapter.getPreferences();
                        final PDFViewModel pdfViewModel = pdfListAdapter.getViewModel();
                        // A null view model ends the click with
                        // UninitializedPropertyAccessException. throw null only ends the branch
                        // for Java's flow rules, because the call before it always throws.
                        if (pdfViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pdfViewModel");
                            throw null;
                        }
                        // Only this branch passes the input controller on, to the rename listener.
                        // History and favourites never receive it.
                        final KeyboardHider mInputController = pdfListAdapter.getMInputController();
                        Intrinsics.checkNotNullParameter(activity, "activity");
                        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
                        Intrinsics.checkNotNullParameter(preferencesValues, "saveValue");
                        Intrinsics.checkNotNullParameter(mInputController, "mInputController");
                        // Inflated detached with a null parent, like the reader sheet. It is
                        // attached when optionsSheet.setContentView runs.
                        final View menuView = activity.getLayoutInflater().inflate(R.layout.fragment_option_menu, null, false);
                        int missingId;
                        // The same first-missing-wins chain as the reader sheet. Lookups stop at
                        // the first absent id and that id is named in the exception after the
                        // nested blocks.
                        final AppCompatImageView deleteImage = (AppCompatImageView) ViewBindings.findChildViewById(menuView, R.id.deleteImae);
                        if (deleteImage == null) {
                            missingId = R.id.deleteImae;
                        } else {
                            final LinearLayout deleteLayout = (LinearLayout) ViewBindings.findChildViewById(menuView, R.id.deleteLayout);
                            if (deleteLayout == null) {
                                missingId = R.id.deleteLayout;
                            } else {
                                final TextView deleteText = (TextView) ViewBindings.findChildViewById(menuView, R.id.deleteText);
                                if (deleteText == null) {
                                    missingId = R.id.deleteText;
                                } else {
                                    final AppCompatImageView favImage = (AppCompatImageView) ViewBindings.findChildViewById(menuView, R.id.favImage);
                                    if (favImage == null) {
                                        missingId = R.id.favImage;
                                    } else {
                                        final LinearLayout favLayout = (LinearLayout) ViewBindings.findChildViewById(menuView, R.id.favLayout);
                                        if (favLayout == null) {
                                            missingId = R.id.favLayout;
                                        } else {
                                            final TextView favText = (TextView) ViewBindings.findChildViewById(menuView, R.id.favText);
                                            if (favText == null) {
                                                missingId = R.id.favText;
                                            } else {
                                                final TextView pdfDate = (TextView) ViewBindings.findChildViewById(menuView, R.id.pdfDate);
                                                if (pdfDate == null) {
                                                    missingId = R.id.pdfDate;
                                                } else {
                                                    final TextView pdfFileSize = (TextView) ViewBindings.findChildViewById(menuView, R.id.pdfFileSize);
                                                    if (pdfFileSize == null) {
                                                        missingId = R.id.pdfFileSize;
                                                    } else {
                                                        // pdfImage is only checked for presence and is not
                                                        // kept or passed to IconLabelBinding.
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(menuView, R.id.pdfImage) == null) {
                                                            missingId = R.id.pdfImage;
                                                        } else {
                                                            final TextView pdfTitle = (TextView) ViewBindings.findChildViewById(menuView, R.id.pdfTitle);
                                                            if (pdfTitle == null) {
                                                                missingId = R.id.pdfTitle;
                                                            } else {
                                                                final AppCompatImageView renameImage = (AppCompatImageView) ViewBindings.findChildViewById(menuView, R.id.renameImage);
                                                                if (renameImage == null) {
                                                                    missingId = R.id.renameImage;
                                                                } else {
                                                                    final LinearLayout renameLayout = (LinearLayout) ViewBindings.findChildViewById(menuView, R.id.renameLayout);
                                                                    if (renameLayout == null) {
                                                                        missingId = R.id.renameLayout;
                                                                    } else {
                                                                        final TextView renameText = (TextView) ViewBindings.findChildViewById(menuView, R.id.renameText);
                                                                        if (renameText == null) {
                                                                            missingId = R.id.renameText;
                                                                        } else {
                                                                            // This root cast runs partway through the lookups,
                                                                            // after renameText is found. A non-LinearLayout root
                                                                            // therefore throws ClassCastException only if every
                                                                            // earlier view exists.
                                                                            final LinearLayout menuRoot = (LinearLayout) menuView;
                                                                            final AppCompatImageView shareImage = (AppCompatImageView) ViewBindings.findChildViewById(menuView, R.id.shareImage);
                                                                            if (shareImage == null) {
                                                                                missingId = R.id.shareImage;
                                                                            } else {
                                                                                final LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(menuView, R.id.shareLayout);
                                                                                if (shareLayout == null) {
                                                                                    missingId = R.id.shareLayout;
                                                                                } else {
                                                                                    final TextView shareText = (TextView) ViewBindings.findChildViewById(menuView, R.id.shareText);
                                                                                    if (shareText == null) {
                                                                                        missingId = R.id.shareText;
                                                                                    } else {
                                                                                        // The binding collects the menu's views in one
                                                                                        // object. The same instance is passed to the
                                                                                        // favExist callback and to the favourite toggle, so
                                                                                        // both act on the same views.
                                                                                        final IconLabelBinding iconLabelBinding = new IconLabelBinding(deleteImage, deleteLayout, deleteText, favImage, favLayout, favText, pdfDate, pdfFileSize, pdfTitle, renameImage, renameLayout, renameText, menuRoot, shareImage, shareLayout, shareText);
                                                                                        // Each click creates a new dialog. The delete,
                                                                                        // rename, favourite and share rows each receive this
                                                                                        // instance so their listeners can close it.
                                                                                        final BottomSheetDialog optionsSheet = new BottomSheetDialog(activity);
                                                                                        optionsSheet.setDismissWithAnimation(true);
                                                                                        // Here the content view is set before colouring and
                                                                                        // wiring. Those later calls act on view objects
                                                                                        // already held, so the order gives the same result.
                                                                                        optionsSheet.setContentView(menuRoot);
                                                                                        // Night mode uses Color.WHITE directly instead of a
                                                                                        // colour resource, unlike the reader sheet's night
                                                                                        // branch.
                                                                                        if (preferencesValues.isNightMode()) {
                                                                                            menuRoot.setBackgroundResource(R.drawable.dilog_bg_in_night_mood);
                                                                                            shareImage.setColorFilter(Color.WHITE);
                                                                                            favImage.setColorFilter(Color.WHITE);
                                                                                            renameImage.setColorFilter(Color.WHITE);
                                                                                            deleteImage.setColorFilter(Color.WHITE);
                                                                                            shareText.setTextColor(Color.WHITE);
                                                                                            favText.setTextColor(Color.WHITE);
                                                                                            renameText.setTextColor(Color.WHITE);
                                                                                            deleteText.setTextColor(Color.WHITE);
                                                                                            pdfTitle.setTextColor(Color.WHITE);
                                                                                        } else {
                                                                                            menuRoot.setBackgroundResource(R.drawable.dilog_bg_in_day_mood);
                                                                                            // Day mode resolves black from resources once and
                                                                                            // reuses it for all four icons, all four labels and
                                                                                            // the title.
                                                                                            final int textColor = ContextCompat.getColor(activity, R.color.black);
                                                                                            shareImage.setColorFilter(textColor);
                                                                                            favImage.setColorFilter(textColor);
                                                                                            renameImage.setColorFilter(textColor);
                                                                                            deleteImage.setColorFilter(textColor);
                                                                                            shareText.setTextColor(textColor);
                                                                                            favText.setTextColor(textColor);
                                                                                            renameText.setTextColor(textColor);
                                                                                            deleteText.setTextColor(textColor);
                                                                                            pdfTitle.setTextColor(textColor);
                                                                                        }
                                                                                        // The delete and rename rows get the sheet,
                                                                                        // activity, preferences, document and view model.
                                                                                        // Rename also gets the input controller and
                                                                                        // coroutine scope.
                                                                                        deleteLayout.setOnClickListener(new DeleteFileListener(activity, optionsSheet, preferencesValues, details, pdfViewModel));
                                                                                        // The rename listener receives the same PDFDetails
                                                                                        // object that is displayed in this menu's title.
                                                                                        renameLayout.setOnClickListener(new FileRenameListener(optionsSheet, details, activity, preferencesValues, mInputController, coroutineScope, pdfViewModel));
                                                                                        pdfTitle.setText(details.getName());
                                                                                        // Unlike the reader sheet, a single space is
                                                                                        // inserted here, so the same strings would show as
                                                                                        // "Size: 2 MB" in this menu.
                                                                                        pdfFileSize.setText(activity.getResources().getString(R.string.file_size) + " " + details.getFormatSize());
                                                                                        final String formattedTime = PdfFileUtils.INSTANCE.getTimeFormat().format(new Date(details.getTime()));
                                                                                        Intrinsics.checkNotNullExpressionValue(formattedTime, "time1Formatter.format(Date(time))");
                                                                                        pdfDate.setText(formattedTime);
                                                                                        // As in the reader sheet, the favourite row's
                                                                                        // current state is set in the FavoriteButtonUpdater
                                                                                        // callback, not while building the menu.
                                                                                        pdfViewModel.favExist(details.getPdfId(), new FavoriteButtonUpdater(iconLabelBinding, activity));
                                                                                        // The favourite toggle gets the sheet, view model,
                                                                                        // document, activity and binding, so it can close
                                                                                        // the sheet and update the row through the shared
                                                                                        // views.
                                                                                        favLayout.setOnClickListener(new FavoriteToggleListener(optionsSheet, pdfViewModel, details, activity, iconLabelBinding));
                                                                                        // Share needs only the sheet, the activity and the
                                                                                        // document.
                                                                                        shareLayout.setOnClickListener(new ShareFileListener(optionsSheet, activity, details));
                                                                                        // Showing the sheet is the last step, after text,
                                                                                        // colours and every listener are in place.
                                                                                        optionsSheet.show();
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only from a failed lookup in the options menu. The name is
                        // resolved through the inflated menu view's Resources.
                        final String resourceName = menuView.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // Pre-set to removeLayout because the removeLayout test below has no else
                    // branch that records an id. If removeLayout alone is missing, this default is
                    // the id that gets reported. It also serves the favourites branch.
                    int missingId = R.id.removeLayout;
                    // Filter type 2 offers only remove and share, and takes neither the coroutine
                    // scope nor the input controller.
                    if (filterType == 2) {
                        final Activity activity2 = pdfListAdapter.getActivity();
                        final PdfPreferences preferences = pdfListAdapter.getPreferences();
                        final PDFViewModel pdfViewModel3 = pdfListAdapter.getViewModel();
                        if (pdfViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pdfViewModel");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(activity2, "activity");
                        Intrinsics.checkNotNullParameter(preferences, "saveValue");
                        // The history layout is inflated detached and later set as the dialog's
                        // content.
                        final View historyView = activity2.getLayoutInflater().inflate(R.layout.fragment_history_menu, null, false);
                        final ImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(historyView, R.id.removeImage);
                        if (imageView == null) {
                            missingId = R.id.removeImage;
                        } else {
                            // A non-null removeLayout continues the chain. A null one skips
                            // straight to the exception with the pre-set removeLayout id.
                            final View removeLayout = (LinearLayout) ViewBindings.findChildViewById(historyView, R.id.removeLayout);
                            if (removeLayout != null) {
                                final TextView removeText = (TextView) ViewBindings.findChildViewById(historyView, R.id.removeText);
                                if (removeText == null) {
                                    missingId = R.id.removeText;
                                } else {
                                    final View historyRoot = (LinearLayout) historyView;
                                    final ImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(historyView, R.id.shareImage);
                                    if (imageView2 == null) {
                                        missingId = R.id.shareImage;
                                    } else {
                                        final View shareLayout = (LinearLayout) ViewBindings.findChildViewById(historyView, R.id.shareLayout);
                                        if (shareLayout == null) {
                                            missingId = R.id.shareLayout;
                                        } else {
                                            final TextView shareText = (TextView) ViewBindings.findChildViewById(historyView, R.id.shareText);
                                            if (shareText == null) {
                                                missingId = R.id.shareText;
                                            } else {
                                                final BottomSheetDialog historySheet = new BottomSheetDialog(activity2);
                                                historySheet.setDismissWithAnimation(true);
                                                historySheet.setContentView(historyRoot);
                                                if (preferences.isNightMode()) {
                                                    historyRoot.setBackgroundResource(R.drawable.dilog_bg_in_night_mood);
                                                    imageView2.setColorFilter(ContextCompat.getColor(activity2, R.color.white));
                                                    imageView.setColorFilter(ContextCompat.getColor(activity2, R.color.white));
                                                    shareText.setTextColor(ContextCompat.getColor(activity2, R.color.white));
                                                    removeText.setTextColor(ContextCompat.getColor(activity2, R.color.white));
                                                } else {
                                                    historyRoot.setBackgroundResource(R.drawable.dilog_bg_in_day_mood);
                                                    imageView2.setColorFilter(ContextCompat.getColor(activity2, R.color.black));
                                                    imageView.setColorFilter(ContextCompat.getColor(activity2, R.color.black));
                                                    shareText.setTextColor(ContextCompat.getColor(activity2, R.color.black));
                                                    removeText.setTextColor(ContextCompat.getColor(activity2, R.color.black));
                                                }
                                                // Code 1 is read by PdfActionClickListener itself.
                                                // The remove row receives the sheet, activity,
                                                // preferences, view model and document.
                                                removeLayout.setOnClickListener(new PdfActionClickListener(historySheet, activity2, preferences, pdfViewModel3, details, 1));
                                                // Share uses DialogActionClickListener with code 1,
                                                // whose meaning that class decides. It is a
                                                // different listener from the favourites menu's
                                                // share row.
                                                shareLayout.setOnClickListener(new DialogActionClickListener(historySheet, activity2, details, 1));
                                                historySheet.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reports the first missing id in the history layout, or removeLayout via
                        // the pre-set default.
                        final String resourceName = historyView.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // Filter type 3 has the same remove-and-share shape as history, but uses its
                    // own layout and listeners.
                    if (filterType == 3) {
                        final Activity activity3 = pdfListAdapter.getActivity();
                        final PdfPreferences preferences2 = pdfListAdapter.getPreferences();
                        final PDFViewModel pdfViewModel4 = pdfListAdapter.getViewModel();
                        if (pdfViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pdfViewModel");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(activity3, "activity");
                        Intrinsics.checkNotNullParameter(preferences2, "saveValue");
                        final View favouriteView = activity3.getLayoutInflater().inflate(R.layout.fragment_favriout_menu, null, false);
                        // removeImage is cast to plain ImageView here, while history casts it to
                        // AppCompatImageView. Only ImageView calls are made on it in either
                        // branch.
                        final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(favouriteView, R.id.removeImage);
                        if (imageView3 == null) {
                            missingId = R.id.removeImage;
                        } else {
                            // As in history, a missing removeLayout falls through with the pre-set
                            // id.
                            final View removeLayout = (LinearLayout) ViewBindings.findChildViewById(favouriteView, R.id.removeLayout);
                            if (removeLayout != null) {
                                // removeText and shareText must be CustomTextView in this layout,
                                // or the cast throws ClassCastException before the null check.
                                final TextView removeText = (CustomTextView) ViewBindings.findChildViewById(favouriteView, R.id.removeText);
                                if (removeText == null) {
                                    missingId = R.id.removeText;
                                } else {
                                    final View favouriteRoot = (LinearLayout) favouriteView;
                                    final ImageView imageView4 = (AppCompatImageView) ViewBindings.findChildViewById(favouriteView, R.id.shareImage);
                                    if (imageView4 == null) {
                                        missingId = R.id.shareImage;
                                    } else {
                                        final View shareLayout = (LinearLayout) ViewBindings.findChildViewById(favouriteView, R.id.shareLayout);
                                        if (shareLayout == null) {
                                            missingId = R.id.shareLayout;
                                        } else {
                                            final TextView shareText = (CustomTextView) ViewBindings.findChildViewById(favouriteView, R.id.shareText);
                                            if (shareText == null) {
                                                missingId = R.id.shareText;
                                            } else {
                                                final BottomSheetDialog favouritesSheet = new BottomSheetDialog(activity3);
                                                favouritesSheet.setDismissWithAnimation(true);
                                                if (preferences2.isNightMode()) {
                                                    favouriteRoot.setBackgroundResource(R.drawable.dilog_bg_in_night_mood);
                                                    // The two icons are whitened in different ways, one
                                                    // with Color.WHITE and one with the white resource.
                                                    // The two values agree only if the resource is
                                                    // opaque white.
                                                    imageView4.setColorFilter(Color.WHITE);
                                                    imageView3.setColorFilter(ContextCompat.getColor(activity3, R.color.white));
                                                    removeText.setTextColor(Color.WHITE);
                                                    shareText.setTextColor(Color.WHITE);
                                                } else {
                                                    favouriteRoot.setBackgroundResource(R.drawable.dilog_bg_in_day_mood);
                                                    imageView4.setColorFilter(ContextCompat.getColor(activity3, R.color.black));
                                                    imageView3.setColorFilter(ContextCompat.getColor(activity3, R.color.black));
                                                    removeText.setTextColor(Color.BLACK);
                                                    shareText.setTextColor(Color.BLACK);
                                                }
                                                // Share in favourites goes through
                                                // PrintShareClickListener, which gets the sheet,
                                                // activity and document.
                                                shareLayout.setOnClickListener(new PrintShareClickListener(favouritesSheet, activity3, details));
                                                // Remove receives the activity first and then the
                                                // sheet, preferences, document and view model. Its
                                                // argument order differs from the history remove
                                                // listener's.
                                                removeLayout.setOnClickListener(new RemoveFavoriteListener(activity3, favouritesSheet, preferences2, details, pdfViewModel4));
                                                // The content view is set only after colours and
                                                // listeners, just before the sheet is shown.
                                                favouritesSheet.setContentView(favouriteRoot);
                                                favouritesSheet.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reports the first missing id from the favourites layout, or removeLayout
                        // via the pre-set default.
                        final String resourceName = favouriteView.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                // Reached after a NO_POSITION click, or when the filter type is not 1, 2 or 3.
                return;
            }
            // Default branch for every other kind. It casts the payloads to a no-argument callback
            // and a Dialog. Other payload types throw ClassCastException here.
            default: {
                final Function0<?> cancelClick = (Function0<?>) this.first;
                final Dialog dialog = (Dialog) this.second;
                Intrinsics.checkNotNullParameter(cancelClick, "$cancelClick");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback runs before dismiss, so it sees the dialog still showing. If it
                // throws, dismiss is skipped and the dialog stays open.
                cancelClick.invoke();
                // Dismisses the same Dialog passed at construction, so a listener reused across
                // dialogs always closes the one it was built with.
                dialog.dismiss();
                return;
            }
        }
    }
}
