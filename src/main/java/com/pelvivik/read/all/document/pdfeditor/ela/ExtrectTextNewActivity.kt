/*
 * Shows the contents of a text file whose path and display name come from the "path" and "name"
 * intent extras. ReadTextFileTask reads the file through BackgroundTasks.runInBackground and posts
 * the text into contentText on the UI thread. The text and background colours follow
 * saveValues.isNightMode, and the share button gets the same path.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ExtractTextBinding
import app.pdfutils.BackgroundTasks
import app.ui.ActivityClickListener
import app.ui.ExtractTextActivityBase
import app.ui.MultiClickListener
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

class ExtrectTextNewActivity : ExtractTextActivityBase() {

    lateinit var binding: ExtractTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExtractTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Either extra may be null; with a null path the task reads nothing and the content area
        // stays empty.
        val filePath = intent.getStringExtra("path")
        val fileName = intent.getStringExtra("name")
        if (saveValues.isNightMode) {
            binding.labelText.setTextColor((ContextCompat.getColor(this, R.color.white)))
        } else {
            binding.labelText.setTextColor((ContextCompat.getColor(this, R.color.black)))
        }
        // binding is assigned above before the task starts, because the task's UI-thread callback
        // reads activity.binding.
        BackgroundTasks.runInBackground(ReadTextFileTask(filePath, this))

        val toolbar = binding.toolbar
        toolbar.titleText.setText(fileName)
        toolbar.backImage.setOnClickListener(ActivityClickListener(this, 0))
        toolbar.shareImage.visibility = View.VISIBLE
        toolbar.shareImage.setOnClickListener(MultiClickListener(0, filePath, this))


    }

    override fun onBackAction() {
        finish()
    }


    /**
     * The task implements Function0 so it can be handed to BackgroundTasks as a plain () -> Unit.
     */
    class ReadTextFileTask(private val path: String?, private val activity: ExtrectTextNewActivity) :
        Function0<Unit> {


        override fun invoke() {
            val contentBuilder = StringBuilder()
            try {
                path?.let {
                    val file = File(it)
                    val reader = BufferedReader(FileReader(file))
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        contentBuilder.append(line).append('\n')
                    }
                    // On an IOException the stack trace is printed and no text is posted to the
                    // screen.
                    reader.close()

                    Log.d("datadata", "onCreate: $contentBuilder")

                    // Views may only be changed on the UI thread, so the built text is posted
                    // there.
                    activity.runOnUiThread {
                        activity.binding.contentText.text = contentBuilder
                    }

                }

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Colours are set on every resume so a night-mode change made elsewhere applies on return.
     */
    override fun onResume() {
        super.onResume()
        if (saveValues.isNightMode) {
            binding.background.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_night_mod))
            binding.contentText.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            binding.background.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_day_mod))
            binding.contentText.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
    }
}
