/*
 * Starts speech recognition from the search view's host activity. The request uses the web-search
 * language model, asks for one result, and includes the prompt if one is set.
 */
package search.listeners

import android.content.Intent
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.View
import com.ferfalk.simplesearchview.SimpleSearchView
import com.ferfalk.simplesearchview.utils.ContextUtils

class VoiceClickListener(val searchView: SimpleSearchView) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = ContextUtils.scanForActivity(searchView.context)
        // When scanForActivity yields no activity for the view's context, the click does nothing.
        if (activity != null) {
            var message = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            val prompt = searchView.voiceSearchPrompt
            // A null or empty voiceSearchPrompt leaves the recognizer's default prompt in place.
            if (!TextUtils.isEmpty(prompt)) {
                message.putExtra(RecognizerIntent.EXTRA_PROMPT, searchView.voiceSearchPrompt)
            }
            message.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
            )
            // Only the single best match is requested.
            message.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)

            // Request code of the voice search result
            activity.startActivityForResult(message, 735)
        }
    }
}
