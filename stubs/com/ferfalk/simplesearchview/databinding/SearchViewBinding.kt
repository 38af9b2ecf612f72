// Stand-in for com.ferfalk.simplesearchview.databinding.SearchViewBinding: the views of the search bar,
// built in code (the stand-in has no layout resource).
package com.ferfalk.simplesearchview.databinding

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

class SearchViewBinding private constructor(
    val root: LinearLayout,
    val backButton: ImageButton,
    val searchEditText: EditText,
    val voiceButton: ImageButton,
    val clearButton: ImageButton
) {
    companion object {
        @JvmStatic
        fun inflate(parent: ViewGroup): SearchViewBinding {
            val context = parent.context
            val root = LinearLayout(context)
            val back = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_revert) }
            val text = EditText(context).apply { isSingleLine = true }
            val voice = ImageButton(context).apply { setImageResource(android.R.drawable.ic_btn_speak_now) }
            val clear = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel) }
            root.addView(back)
            root.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            root.addView(voice)
            root.addView(clear)
            parent.addView(root)
            return SearchViewBinding(root, back, text, voice, clear)
        }
    }
}
