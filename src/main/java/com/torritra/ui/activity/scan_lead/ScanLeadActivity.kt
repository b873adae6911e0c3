/*
 * Runs a camera barcode scanner that decodes one code at a time, pauses the camera and opens a
 * bottom sheet for the decoded text, then restarts scanning when that sheet is dismissed. The
 * sheetShown flag ties the lifecycle methods to this flow, so resuming the activity restarts the
 * camera only while no sheet is open. Camera permission is requested at creation; a grant starts
 * scanning and a refusal ends the activity. Hilt's component and view-model factory are supplied
 * by hand through a lazily built component manager.
 */
package com.torritra.ui.activity.scan_lead

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.ScannerBinding
import app.fragments.ScanLeadProfileSheet
import app.listeners.LanguageSelectionListener
import app.ui.BaseBindingActivity
import com.journeyapps.barcodescanner.BarcodeCallback
import com.torritra.ecnoviembre2022.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Lead scanning for booth staff: the camera reads a visitor's badge QR code (zxing-android-
 * embedded), then ScanLeadProfileSheet shows that visitor to rate and qualify the lead. Scanning
 * goes on when the sheet is closed.
 */
class ScanLeadActivity : BaseBindingActivity<ScannerBinding>(ScanLeadActivity::class.java.simpleName),
    GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()

    /**
     * Matched in onRequestPermissionsResult to pick out this activity's camera request.
     */
    private val cameraPermissionRequestCode = 301
    /**
     * True from showLead until the sheet's dismiss listener runs, so onResume does not restart the
     * camera behind an open sheet.
     */
    private var sheetShown = false

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) componentManager = ActivityComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Falls back to the superclass factory when Hilt returns none.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this) ?: super.defaultViewModelProviderFactory

    /**
     * Because decodeSingle arms a single decode, this callback fires at most once per
     * startScanning call; a null or empty result opens no sheet.
     */
    private val scanCallback = BarcodeCallback { result ->
        val text = result?.text
        if (!text.isNullOrEmpty()) showLead(text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_scan_lead)
        val binding = getBinding()
        binding.cancelBtn.setOnClickListener { finish() }
        binding.nameToolbar.text = getString(R.string.app_name)
        // Without permission, scanning waits for the result callback, since startScanning returns
        // early until the camera is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraPermissionRequestCode) {
            // An empty grantResults array, as from a cancelled request, is treated as a refusal
            // and ends the activity.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) startScanning() else finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!sheetShown) startScanning()
    }

    override fun onPause() {
        // Pausing before super.onPause stops the camera preview while the activity leaves the
        // foreground.
        getBinding().zxingBarcodeScanner.pause()
        super.onPause()
    }

    private fun startScanning() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return
        getBinding().zxingBarcodeScanner.resume()
        // Each later scan needs another call here, which comes from the sheet's dismiss listener
        // or from onResume.
        getBinding().zxingBarcodeScanner.decodeSingle(scanCallback)
    }

    /** Shows the scanned visitor; scanning resumes when the sheet goes away. */
    private fun showLead(attendeeId: String) {
        getBinding().zxingBarcodeScanner.pause()
        sheetShown = true
        val sheet = ScanLeadProfileSheet()
        // The decoded text is passed unchanged under the "AttendeeId" key.
        sheet.arguments = Bundle().apply { putString("AttendeeId", attendeeId) }
        sheet.dismissListener = LanguageSelectionListener {
            sheetShown = false
            startScanning()
        }
        sheet.show(supportFragmentManager, ScanLeadProfileSheet.TAG)
    }
}
