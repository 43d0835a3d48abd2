/*
 * Scans QR codes with the camera. When the scanned text exactly matches a known book name, it
 * opens that book's image list with the book's id, its name and a qr_scan flag. The book is found
 * by position: the name's index in BOOK_NAMES picks the id at the same index in BOOK_IDS.
 * handleResult and the lifecycle methods share scannerView, handler and cameraStopped. Pausing
 * stops the camera and resuming restarts it, and a successful scan arms a delayed timeout on the
 * main-thread handler, which back navigation and onDestroy cancel.
 */
package com.albebex.app.ui.ar.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.albebex.app.R
import com.albebex.app.ui.student.mhtcet.BaseActivity

import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

class QrCodeScanActivity : BaseActivity(), ZXingScannerView.ResultHandler {

    companion object {
        // Book ids in the same order as BOOK_NAMES
        private val BOOK_IDS = listOf(
            81, 82, 88, 84,
            85, 86, 87, 83,
            89, 90, 91, 92,
            93, 94, 95, 100,
            97, 112, 101, 102
        )

        private val BOOK_NAMES = listOf(
            "EM Physics Grade 8",
            "EM Physics Grade 9",
            "EM Physics Grade 10",
            "EM Physics Grade 11",
            "EM Physics Grade 12",
            "EM Chemistry Grade 8",
            "EM Chemistry Grade 9",
            "EM Chemistry Grade 10",
            "EM Chemistry Grade 11",
            "EM Chemistry Grade 12",
            "EM Biology Grade 8",
            "EM Biology Grade 9",
            "EM Biology Grade 10",
            "EM Biology Grade 11",
            "EM Biology Grade 12",
            "EM Combined Grade 8",
            "EM Combined Grade 9",
            "EM Combined Grade 10",
            "EM Combined Grade 11",
            "EM Combined Grade 12",
        )

        /**
         * 10 * 60 * 1000 = 600000 milliseconds, which is ten minutes.
         */
        private const val TIMEOUT_DURATION = 10 * 60 * 1000
    }

    private var scannerView: ZXingScannerView? = null
    /**
     * Created in initialization on the main looper, so the timeout runnable runs on the UI thread
     * and can show a toast.
     */
    private var handler: Handler? = null
    /**
     * Set by onPause so that onResume knows the camera must be started again.
     */
    private var cameraStopped = false

    override fun getLayoutResId(): Int {
        return R.layout.activity_qr_code_scan
    }

    override fun initView() {
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    override fun initialization() {
        handler = Handler(Looper.getMainLooper())
        setScreenName(getString(R.string.screen_qr_code_scan))
    }

    override fun setupData() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            this.title = "Scan QR Code"
        }
        // Uses !!, which needs the toolbar that initView set as the support action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        scannerView = ZXingScannerView(this)
        // The scanner view is created in code and placed inside the layout's container.
        findViewById<LinearLayout>(R.id.container).addView(scannerView)
        scannerView!!.startCamera()
        // Decoded scans are delivered to handleResult on this activity.
        scannerView!!.setResultHandler(this)
    }

    override fun setListeners() {

    }

    override fun handleResult(rawResult: Result?) {
        rawResult?.let {
            if (it.text == null) {
                showToast(R.string.result_not_found)
            } else {
                val text = it.text
                if (text != null) {
                    // indexOf needs an exact, case-sensitive match of the whole text and returns
                    // -1 when the text is not a listed name.
                    val i = BOOK_NAMES.indexOf(text)
                    if (i != -1) {

                        // Removing before posting leaves at most one pending timeout, so each
                        // successful scan restarts the ten-minute countdown.
                        handler?.removeCallbacks(runnable)
                        handler?.postDelayed(runnable, TIMEOUT_DURATION.toLong())

                        startActivity(
                            Intent(
                                this@QrCodeScanActivity, ARBookImagesListActivity::class.java
                            )
                                .putExtra("bookId", BOOK_IDS[i])
                                .putExtra("bookName", text)
                                .putExtra("qr_scan", true)
                        )
                        // Returning skips the resumeCameraPreview call below. onResume calls it when this screen
                        // comes back.
                        return
                    }
                    // Unknown text shows a toast, then falls through so that the preview resumes
                    // for the next scan.
                    showToast("Book not found")
                } else {
                    showToast(R.string.invalid_qr_code)
                }
                // Resuming the preview lets the scanner deliver another result after this one.
                scannerView?.resumeCameraPreview(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The camera is restarted only after onPause stopped it. On the first resume it was
        // already started in setupData.
        if (cameraStopped) {
            scannerView?.startCamera()
            cameraStopped = false
        }
        scannerView?.resumeCameraPreview(
            this
        )
    }

    override fun onPause() {
        super.onPause()
        scannerView?.stopCamera()
        cameraStopped = true
    }

    /**
     * onBackPress cancels the pending timeout before the default back handling runs.
     */
    override fun onBackPressed() {
        onBackPress()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar home arrow goes through onBackPressed, so it does the same timeout cleanup.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Cancels any pending timeout and resumes the preview. Because it uses handler!!, it depends
     * on initialization having run.
     */
    private fun onBackPress() {
        handler!!.removeCallbacks(runnable)
        scannerView?.resumeCameraPreview(this)
    }

    // Fires when no book was opened from a scan within the timeout
    var runnable: Runnable = object : Runnable {
        // Runs TIMEOUT_DURATION after the last successful scan, unless back navigation or
        // onDestroy cancels it first.
        override fun run() {
            onBackPress()
            showToast(R.string.time_out)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback keeps the timeout from running after the activity is destroyed.
        handler?.removeCallbacks(runnable)
    }
}
