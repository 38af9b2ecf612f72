/*
 * Blocks entry to the app until storage access is available, then moves on to MainActivity. Both
 * result launchers are created as fields, so they are registered before the activity starts.
 * continueToMain can be reached from onResume, when all-files access has been granted on Android
 * 11 or later, and from onRestart, when both legacy storage permissions have been granted. A flag
 * keeps it from running twice; it preloads a full-screen native ad, indexes PDFs, and opens
 * MainActivity only when indexing reports that it may proceed.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.ads.PdfIndexer
import app.binding.TwoItemBinding
import config.AppConfig
import app.input.ResultHandler
import app.result.AllFilesAccessResultHandler
import app.ui.MenuItemClickListener
import app.ui.PermissionActivityBase

class PermissionActivity : PermissionActivityBase() {
    override fun onBackAction() {
        finish()
    }
    /**
     * This is set on the first call to continueToMain, so later calls from onResume or onRestart
     * return straight away.
     */
    var permissionFlowStarted = false
    /**
     * onRestart checks permissions again only while this is true.
     */
    var awaitingReturn = false

    lateinit var binding : TwoItemBinding


    // Request multiple permissions at once
    var permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ResultHandler(this, 2)::onActivityResult
    )

    /**
     * The system settings result is handled by AllFilesAccessResultHandler, created with code 3.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AllFilesAccessResultHandler(3, this)
    )

    fun continueToMain() {
        if (permissionFlowStarted) return  //  guard so we don't run twice
        permissionFlowStarted = true

        val nativeAdController = nativeAdController

        val adsEnabled = AppConfig.adsEnabled
        // The listener is cleared before the preload starts, so no earlier callback receives its
        // events.
        nativeAdController.listener = null
        nativeAdController.preloadFullScreenNative(this, adsEnabled)

        // MainActivity is opened only when the callback reports true; otherwise this screen stays
        // open.
        PdfIndexer.indexPdfs(activity,coroutineScope,viewModel,  data = null,) { proceed ->
            if (proceed) {
                startActivity(Intent(this, MainActivity::class.java))
                goBack()

            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.firstLayout)
        var binding = binding
        binding.firstLabel.setOnClickListener(MenuItemClickListener(this,2))
    }

    override fun onRestart() {
        super.onRestart()
        if (awaitingReturn) {
            // Both the write and read permissions must be granted; if either is denied, both are
            // requested again.
            val granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
            if (granted) {
                continueToMain()
            } else {
                // Ask again if needed
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }
        }
    }
    override fun onResume() {
        super.onResume()

        // Environment.isExternalStorageManager exists only from Android 11, so on older versions
        // onResume does not move on by itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
            if (Environment.isExternalStorageManager()) {
                continueToMain()
            }
        }


        if (saveValues.isNightMode){
            binding.secondLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_in_night_mod))
            binding.secondLabel.setTextColor(Color.WHITE)
        }
        else{
            binding.secondLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.bg_in_day_mod))
            binding.secondLabel.setTextColor(Color.BLACK)
        }
    }



    companion object {
        const val DEFAULT_CODE = 0
    }

}
