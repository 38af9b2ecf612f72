/*
 * Lists the file paths passed in the "files" extra through FileListAdapter and sets up a split
 * button whose clicks go to NavigationClickListener with code 1. The background colour follows the
 * night-mode setting, checked once in onCreate.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NewSplitBinding
import app.browse2.FileListAdapter
import app.ui.NavigationClickListener
import app.ui.NewSplitInjectableActivity

class NewSplitActivity : NewSplitInjectableActivity() {
   lateinit var binding: NewSplitBinding
    lateinit var adapter: FileListAdapter
     companion object{
        const val DEFAULT_TYPE=0
    }

    override fun onBackAction() {
        finish()
    }
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The "files" extra is required: if it is absent, the !! throws before anything is shown.
        val pdfFileList=intent.getStringArrayExtra("files")!!
       // An empty array swaps the list for the empty view, but the adapter and the split button
       // are still set up below.
       if (pdfFileList.isEmpty()){
           binding.recyclerView.visibility= View.GONE
           binding.emptyView.visibility= View.VISIBLE
       }
       adapter= FileListAdapter(this,pdfFileList,saveValues)
       binding.recyclerView.layoutManager= LinearLayoutManager(this)
       binding.recyclerView.adapter=adapter
       binding.splitButton.setOnClickListener(NavigationClickListener(1,this))
       if (saveValues.isNightMode){
           binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_night_mod))
       }else{
           binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_in_day_mod))
       }
    }
}
