/*
 * Landing screen with two buttons. One opens the AR book list directly. The other opens the QR
 * scanner only after camera permission is granted, and shows a toast if it is denied. BaseActivity
 * drives the screen through the overridden hooks for layout, view setup, listeners and data.
 */
package com.albebex.app.ui.ar

import android.Manifest
import android.content.Intent
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.albebex.app.R
import com.albebex.app.ui.ar.activity.ARBookListActivity
import com.albebex.app.ui.ar.activity.QrCodeScanActivity
import com.albebex.app.ui.student.mhtcet.BaseActivity

class ARFirstScreenActivity : BaseActivity() {
    override fun getLayoutResId(): Int  = R.layout.ar_firstscreen

    override fun initView() {
        setScreenName(getString(R.string.screen_ar_first_screen))
    }

    override fun initialization() {
    }

    override fun setListeners() {
        findViewById<AppCompatButton>(R.id.cardSmartSeries).setOnClickListener {
            startActivity(Intent(this, ARBookListActivity::class.java))
        }
        findViewById<AppCompatButton>(R.id.cardOpenCamera).setOnClickListener {
            // The scanner needs the camera, so the activity starts only inside the granted
            // callback.
            checkPermission(Manifest.permission.CAMERA, object : OnPermissionGrantListener {
                override fun granted() {
                    // The qualified this is needed because a bare this here would be the anonymous
                    // listener, not a Context.
                    startActivity(Intent(this@ARFirstScreenActivity, QrCodeScanActivity::class.java))
                }

                override fun denied() {
                    showToast("Please allow camera access to scan QR Code.")
                }
            })
        }
    }

    override fun setupData() {
        // This must run before the supportActionBar calls below. Without it, supportActionBar is
        // null and the !! throws.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).title = "Quick Access"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }
}
