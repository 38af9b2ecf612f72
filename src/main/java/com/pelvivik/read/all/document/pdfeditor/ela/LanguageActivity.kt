/*
 * Lets the user pick the app language from a searchable list and stores the choice in preferences.
 * onCreate fills the language list if it is empty and marks the entry that matches the stored
 * "language_code". It then builds an adapter whose tap callback updates selectedCode and
 * selectedName. The search view set up in the options menu filters that adapter, and the OK menu
 * item writes both values and goes to MainActivity. Nothing is saved until OK is chosen, so
 * leaving by back keeps the stored language.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.BackClickListener
import app.binding.LanguageBinding
import app.browse2.LanguageAdapter
import app.data.LanguageList
import app.models.LanguageItem
import app.pdfviewer.dialogs.SearchQueryListener
import app.pdfviewer.dialogs.SearchSetup
import app.ui.LanguageBaseActivity

class LanguageActivity : LanguageBaseActivity() {
    lateinit var binding: LanguageBinding
    lateinit var adapter: LanguageAdapter
    /**
     * Held until OK is chosen; the defaults apply when the stored code matches no entry and
     * nothing has been tapped.
     */
    @JvmField
    var selectedCode = "en"
    @JvmField
    var selectedName ="English"
    companion object {
        const val DEFAULT_MENU = 0
    }

    override fun onBackAction() {
        // When the search is open, back calls closeSearch(true) and clears the filter instead of
        // finishing.
        if (binding.searchView.isSearchOpen) {
            binding.searchView.closeSearch(true)
            adapter.filter.filter("")
        } else {
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.backButton.setOnClickListener(
            BackClickListener(
                2,
                this
            )
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val languageList = LanguageList.items
        // Filled only when empty, so a list that already holds entries is reused and not appended
        // to a second time.
        if (languageList.isEmpty()) {
            languageList.add(LanguageItem("Afrikaans", R.drawable.flag_south_africa, "af"))
            languageList.add(LanguageItem("Arabic", R.drawable.flag_arabic, "ar"))
            languageList.add(LanguageItem("Chinese", R.drawable.flag_china, "zh"))
            languageList.add(LanguageItem("Czech", R.drawable.flag_czesh, "cs"))
            languageList.add(LanguageItem("English", R.drawable.flag_england, "en"))
            languageList.add(LanguageItem("French", R.drawable.flag_france, "fr"))
            languageList.add(LanguageItem("German", R.drawable.flag_germany, "de"))
            languageList.add(LanguageItem("Hindi", R.drawable.flag_india, "hi"))
            languageList.add(LanguageItem("Indonesian", R.drawable.flag_indonesia, "in"))
            languageList.add(LanguageItem("Italian", R.drawable.flag_italy, "it"))
            languageList.add(LanguageItem("Japanese", R.drawable.flag_japan, "ja"))
            languageList.add(LanguageItem("Korean", R.drawable.flag_korean, "ko"))
            languageList.add(LanguageItem("Russian", R.drawable.flag_eussia, "ru"))
            languageList.add(LanguageItem("Spanish", R.drawable.flag_spain, "es"))
            languageList.add(LanguageItem("Thai", R.drawable.flag_thailand, "th"))
            languageList.add(LanguageItem("Turkish", R.drawable.flag_turkey, "tr"))
            languageList.add(LanguageItem("Ukrainian", R.drawable.flag_ukraine, "uk"))
            languageList.add(LanguageItem("Urdu", R.drawable.flag_pakistan, "ur"))
            languageList.add(LanguageItem("Vietnamese", R.drawable.flag_vietnam, "vi"))
        }


        // Marks the stored language. If no code matches, nothing is selected and selectedCode
        // and selectedName stay "en" and "English" until an item is tapped.
        for (item in languageList) {
            // With no stored code, the default "en" is compared, so English starts selected.
            if (saveValues.prefs.getString("language_code", "en") == item.code) {
                item.isSelected = true
                selectedCode = item.code
                selectedName = item.name
            } else {
                item.isSelected = false
            }
        }

        // The adapter also receives saveValues; the lambda only records the choice and does not
        // save it.
        adapter = LanguageAdapter(this, languageList, saveValues) { item ->
            selectedCode = item.code
            selectedName = item.name
        }

        binding.recyclerView.adapter = adapter

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.languege, menu)
        SearchSetup.setup(
            this,
            menu,
            binding.searchView,
            object : SearchQueryListener {
                override fun onQueryChanged(s: String) {
                    // Queries are trimmed, so " fr " filters the same way as "fr".
                    adapter.filter.filter(
                        s.trim()
                    )
                }
            }
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.languege_ok){
            // Code and name are stored under separate keys, each with its own apply(), before
            // MainActivity is started.
            saveValues.editor.putString("language_code", selectedCode).apply()
            saveValues.editor.putString("language_name", selectedName).apply()
            // If MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
            // activities above it, this one included, instead of stacking another copy on top.
            val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            // The OK item still returns the superclass result after starting MainActivity.
            return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)

    }

    public override fun onResume() {
        super.onResume()
        // Checked on every resume, so a night-mode change made on another screen shows when this
        // one returns.
        if (saveValues.isNightMode) {
            binding.bgLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.bg_in_night_mod
                )
            )
        } else {
            binding.bgLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.bg_in_day_mod
                )
            )
        }
    }
}
