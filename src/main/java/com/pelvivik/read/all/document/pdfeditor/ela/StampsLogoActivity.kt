package com.pelvivik.read.all.document.pdfeditor.ela

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ToolbarListBinding
import app.browse2.StampAdapter
import app.stamps.StampItem
import app.stamps.StampRepository
import app.ui.RateUsClickListener
import app.ui.StampsLogoBaseActivity

/**
 * Shows the stamp choices in a 2-column grid for the PDF passed as "path".
 */
class StampsLogoActivity : StampsLogoBaseActivity() {
    // View binding holder
    lateinit var binding: ToolbarListBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onBackAction() {
        finish()
    }

    // Apply theme based on night/day saved preference
    // Setup RecyclerView and stamp list from repository
    // Configure toolbar title and click actions
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set layout
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // Read extra path from intent
        val path = intent.getStringExtra("path")
        // Apply background theme
        if (saveValues.isNightMode) {
            binding.contentLayout.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.bg_in_night_mod))
        } else {
            binding.contentLayout.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.bg_in_day_mod))
        }
        // Setup RecyclerView
        binding.recyclerView.layoutManager = GridLayoutManager(this.activity, 2)
        // Without a path no adapter is attached, so the grid stays empty.
        if (path != null) {
            // Fill the shared stamp list on first use
            val stamps = StampRepository.items
            if (stamps.isEmpty()) {
                stamps.add(StampItem("stemp_1.png"))
                stamps.add(StampItem("stemp_2.png"))
                stamps.add(StampItem("stemp_3.png"))
                stamps.add(StampItem("stemp_4.png"))
                stamps.add(StampItem("stemp.png"))
                stamps.add(StampItem("stemp_6.png"))
                stamps.add(StampItem("stemp_7.png"))
                stamps.add(StampItem("stemp_8.png"))
            }
            // The adapter gets the shared list itself plus the PDF path for whichever stamp is
            // picked.
            val adapter = StampAdapter(this.activity, stamps, path)
            binding.recyclerView.adapter = adapter
        }

        // Set toolbar
        binding.toolbar.title.text = this.getString(R.string.select_a_stamp)
        binding.toolbar.backButton.setOnClickListener(RateUsClickListener(0, this))
    }
}
