/*
 * Shows one page of a PDF as a preview and lets the user place an asset image over it as a
 * sticker. onCreate renders the page into a bitmap with Android's PdfRenderer and sets up the
 * sticker view with one scale icon and a listener. It then adds the stamp sticker once the view
 * has been laid out. The OK button in the toolbar passes the stamp asset, path, page and page
 * number to StickerSaveClickListener. Any failure while opening or rendering the page shows an
 * error and closes the screen through showFallback.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.widget.Toast
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.binding.StampBinding
import app.sticker.DrawableSticker
import app.sticker.Sticker
import app.sticker.StickerIcon
import app.sticker.StickerRunnable
import app.sticker.TextSticker
import app.ui.ActivityClickListener
import app.ui.ImageStampActivityBase
import app.ui.StickerSaveClickListener
import com.pelvivik.read.all.document.pdfeditor.ela.views.stickerview.StickerIconAction
import com.pelvivik.read.all.document.pdfeditor.ela.views.stickerview.StickerView
import java.io.File

class ImegeForStampActivity2 : ImageStampActivityBase() {

    lateinit var binding: StampBinding

    override fun onBackAction() {
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val savedImagePath = intent.getStringExtra("selected_stamp")
        val path = intent.getStringExtra("path")
        val selectedPage = intent.getIntExtra("page_number", -1)

        // Declared outside the try so that the catch blocks can close whatever was opened before
        // the failure.
        var renderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        var bitmap: Bitmap? = null

        try {
            if (path != null) {
                val file = File(path)
                val parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                renderer = PdfRenderer(parcelFileDescriptor)

                // A document with no pages gets no preview, but the renderer is still closed.
                if (renderer.pageCount > 0) {

                    // PdfRenderer pages are zero-based; with no page number, the first page
                    // (DEFAULT_PAGE) is shown.
                    page = if (selectedPage == -1) renderer.openPage(DEFAULT_PAGE) else renderer.openPage(selectedPage)

                    if (page != null) {
                        // PdfRenderer reports page size in points, so the bitmap has one pixel per
                        // point; a 612×792 page gives a 612×792 ARGB_8888 bitmap at 4 bytes per
                        // pixel.
                        bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        if (bitmap != null)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        // The page must be closed before the renderer, because PdfRenderer refuses
                        // to close while a page is still open.
                        page.close()
                    }
                    renderer.close()
                    binding.image.setImageBitmap(bitmap)
                } else renderer.close()
            }
        } catch (e: Exception) {
            page?.close()
            renderer?.close()
            showFallback()
        } catch (e: OutOfMemoryError) {
            page?.close()
            renderer?.close()
            showFallback()
        }


        // Only a scale icon is installed; icons start hidden while the border is shown.
        val scaleAction = StickerIconAction()
        val scaleDrawable = ContextCompat.getDrawable(this,  R.drawable.sticker_ic_scale_white_18dp)
        val scaleIcon = StickerIcon(scaleDrawable, 3)
        scaleIcon.iconEvent = scaleAction
        binding.stickerView.setIcons(listOf(scaleIcon));
        binding.stickerView.setBackgroundColor(Color.WHITE)
        binding.stickerView.showIcons = false
        binding.stickerView.invalidate()
        binding.stickerView.showBorder = true
        binding.stickerView.postInvalidate()
        // Every callback except onStickerFlipped does nothing.
        binding.stickerView.stickerListener = object : StickerView.StickerListener {
            override fun onStickerDeleted(sticker: Sticker) {
            }

            override fun onStickerClicked(sticker: Sticker) {

            }

            override fun onStickerAdded(sticker: Sticker) {

            }

            override fun onStickerTouchedDown(sticker: Sticker) {

            }

            override fun onStickerZoomFinished(sticker: Sticker) {

            }

            override fun onStickerFlipped(sticker: Sticker) {

                if (sticker is TextSticker) {
                    throw NullPointerException();
                }
            }

            override fun onStickerDoubleTapped(sticker: Sticker) {

            }

            override fun onStickerDragFinished(sticker: Sticker) {

            }
        }

        // Without a stamp asset, no sticker is added and the toolbar gets no back handler, title
        // or OK button.
        if (savedImagePath != null) {
            var inputStream = assets.open(savedImagePath)
            // The stream is closed right after decoding, since the drawable is already built from
            // it.
            val drawable = Drawable.createFromStream(inputStream, null)
            inputStream.close()
            val stickerView = binding.stickerView
            val sticker = DrawableSticker(drawable)
            // add right away once laid out, otherwise wait until the view has been laid out
            if (ViewCompat.isLaidOut(stickerView)) {
                stickerView.addStickerImmediately(sticker, 1)
            } else {
                stickerView.post(StickerRunnable(stickerView, sticker))
            }

            binding.toolbar.backImage.setOnClickListener(
                ActivityClickListener(
                    this,
                    1
                )
            )

            //title
            binding.toolbar.titleText.setText(getString(R.string.page))


            // The share slot is reused as the OK button by swapping its icon.
            binding.toolbar.shareImage.visibility = View.VISIBLE
            binding.toolbar.shareImage.setImageResource(R.drawable.ic_ok)

            binding.toolbar.shareImage.setOnClickListener(
                StickerSaveClickListener(
                    this,
                    savedImagePath,
                    path,
                    page,
                    selectedPage
                )
            )

        }
    }

    /**
     * The page could not be opened or rendered: says so and leaves, since a stamp can't be placed
     * without the page.
     */
    private fun showFallback() {
        Toast.makeText(this, getString(R.string.pdf_read_error), Toast.LENGTH_SHORT).show()
        finish()
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
