/*
 * Shows a suggestions form: onCreate wires the action, checkbox, back and red buttons to listener
 * objects, two of which receive the binding along with the activity. onResume repaints backgrounds
 * and text colours from the saved night-mode flag each time the screen comes to the foreground.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.binding.SuggestionBinding
import app.ui.BaseSuggestionActivity
import app.ui.CheckboxToggleListener
import app.ui.IntentClickListener
import app.ui.MenuItemClickListener
import app.ui.MultiActionClickListener3

class SuggestionActivity : BaseSuggestionActivity() {
    lateinit var binding: SuggestionBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onBackAction() {
        finish()
    }

    // Setup button listeners for actions and toggles
    // Setup toolbar title and back button behavior
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // Action buttons
        binding.actionButton.setOnClickListener(IntentClickListener(0, this))
        // Unlike the action button's listener, this one is given the whole binding, not an index.
        binding.otherCheck.setOnClickListener(CheckboxToggleListener(this, binding))
        // Title and back navigation
        binding.toolbar.title.text = getString(R.string.suggestions)
        // Back navigation goes through a MenuItemClickListener built with the value 3 rather than
        // calling onBackAction directly.
        binding.toolbar.backButton.setOnClickListener(MenuItemClickListener(this, 3))
        // Like the checkbox listener, the red button's listener is handed the binding as well as
        // the activity.
        binding.redButton.setOnClickListener(MultiActionClickListener3(0, binding, this))
    }

    // Apply night or day theme on resume
    // Updates background and text colors across layout views
    public override fun onResume() {
        // Resume state
        super.onResume()
        // Apply theme (night / day mode)
        if (saveValues.isNightMode) {
            // Colours are reapplied on every resume, so a night-mode change made on another screen
            // shows on return without recreating this one.
            binding.contentLayout.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.bg_in_night_mod))
            // Title and checkbox text turn white so they read against the night background colour.
            binding.titleLabel.setTextColor(ContextCompat.getColor(this.activity, R.color.white))
            // The four checkboxes share one text colour, white at night and black by day.
            binding.qualityCheck.setTextColor(ContextCompat.getColor(this.activity, R.color.white))
            binding.readingCheck.setTextColor(ContextCompat.getColor(this.activity, R.color.white))
            binding.crashCheck.setTextColor(ContextCompat.getColor(this.activity, R.color.white))
            binding.mediaFileCheck.setTextColor(ContextCompat.getColor(this.activity, R.color.white))
            binding.highlightLabel.setTextColor(ContextCompat.getColor(this.activity, R.color.white))
            // At night highlightLabel also gets a black background, which the day branch removes
            // by setting it to null.
            binding.highlightLabel.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.black))
            binding.highlightLabel.setTextColor(ContextCompat.getColor(this.activity, R.color.white))
            binding.otherCheck.setTextColor(ContextCompat.getColor(this.activity, R.color.white))
            // Both buttons turn white at night; compare the day branch, where their colours
            // differ.
            binding.actionButton.setTextColor(ContextCompat.getColor(this.activity, R.color.white))
            binding.redButton.setTextColor(ContextCompat.getColor(this.activity, R.color.white))
        } else {
            // Day branch: black text on the day background, and highlightLabel drops the night
            // background. redButton keeps red text here but turns white at night.
            binding.contentLayout.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.bg_in_day_mod))
            binding.titleLabel.setTextColor(ContextCompat.getColor(this.activity, R.color.black))
            binding.qualityCheck.setTextColor(ContextCompat.getColor(this.activity, R.color.black))
            binding.readingCheck.setTextColor(ContextCompat.getColor(this.activity, R.color.black))
            binding.crashCheck.setTextColor(ContextCompat.getColor(this.activity, R.color.black))
            binding.mediaFileCheck.setTextColor(ContextCompat.getColor(this.activity, R.color.black))
            binding.highlightLabel.setTextColor(ContextCompat.getColor(this.activity, R.color.black))
            binding.highlightLabel.background = null
            // otherCheck and actionButton take the same black day colour as the other text.
            binding.otherCheck.setTextColor(ContextCompat.getColor(this.activity, R.color.black))
            binding.actionButton.setTextColor(ContextCompat.getColor(this.activity, R.color.black))
            binding.redButton.setTextColor(ContextCompat.getColor(this.activity, R.color.red))
        }


    }
}
