/*
 * Collects a password. The helper text and confirmation field are hidden when the request is of
 * type 2 or is for viewing a file. Submission is handed to PasswordSubmitListener with the
 * intent's values, and the colours follow the saved night-mode setting on every resume.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.PasswordBinding
import app.ui.MultiActionClickListener2
import app.ui.PasswordActivityBase
import app.ui.PasswordSubmitListener

class PasswordActivity : PasswordActivityBase() {
    override fun onBackAction() {
        finish()
    }
    lateinit var binding:PasswordBinding

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        var binding = binding
        val intent = intent
        val viewFile = intent.getBooleanExtra("view_file", false)
        val path = intent.getStringExtra("path")
        // A missing id gives -1 and a missing type gives -1, and both are passed on unchanged to
        // the submit listener.
        val id = intent.getLongExtra("id", -1)
        val type = intent.getIntExtra("type", -1)
        // A single password field is shown for these cases, so the confirmation input and its
        // helper text are hidden.
        if (type == 2 || viewFile) {
            binding.helperText.visibility = View.GONE
            binding.confirmPasswordInput.visibility = View.GONE
        }
        binding.backButton.setOnClickListener(MultiActionClickListener2(this,1))
        binding.submitButton.setOnClickListener(PasswordSubmitListener(this,viewFile,id,type,path,))
    }

    override fun onResume() {
        super.onResume()
        val saveValues = saveValues


        // Colours are set again on each resume, so a theme changed on another screen shows up when
        // the user comes back.
        if (saveValues.isNightMode)
        {
            binding.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_night_mod))
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.passwordInput.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.confirmPasswordInput.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.helperText.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
        else
        {
            binding.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_day_mod))
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.passwordInput.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.confirmPasswordInput.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.helperText.setTextColor(ContextCompat.getColor(this, R.color.black))
        }


    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
