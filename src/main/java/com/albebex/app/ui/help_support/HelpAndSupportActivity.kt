/*
 * Hosts the help and support screen: onCreate sets the binding root as content, titles the toolbar
 * and places a HelpAndSupportFragment in the container. The toolbar menu offers search and
 * notifications, and a badge shows the count stored under "key_notification_count", visible when
 * nonzero and hidden at zero. The badge is refreshed when the menu is built and when
 * NotificationActivity returns RESULT_OK for REQUEST_NOTIFICATION. txtNotificationCount is shared
 * between those two paths and stays null until the menu is built, so an earlier result changes
 * nothing.
 */
package com.albebex.app.ui.help_support

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.albebex.app.R
import com.albebex.app.databinding.ActivityHelpSupportBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.notification.NotificationActivity
import com.albebex.app.ui.student.search.SearchActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class HelpAndSupportActivity :
    BaseActivity<HelpAndSupportViewModel, ActivityHelpSupportBinding>(
        HelpAndSupportViewModel::class.java,
        R.layout.activity_help_support
    ) {
    /**
     * Badge inside the notification item's action view, assigned in onCreateOptionsMenu and read
     * in onActivityResult.
     */
    var txtNotificationCount: TextView? = null
    /**
     * elapsedRealtime of the last accepted menu tap, used to drop taps that come less than one
     * second apart.
     */
    private var lastPressesTime: Long = 0

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_help_support)
    }

    override fun getViewBinding(): ActivityHelpSupportBinding =
        ActivityHelpSupportBinding.inflate(layoutInflater)

    override fun getViewModel(): HelpAndSupportViewModel {
        // Uses the mViewModelProvider factory so the view model is created once and kept across
        // configuration changes.
        return ViewModelProvider(this, mViewModelProvider)[HelpAndSupportViewModel::class.java]
    }

    /**
     * replace removes whatever fragment already sits in the container; the commit runs
     * asynchronously.
     */
    internal fun attachFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_help_container, fragment).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and the request code must match; any other result leaves the badge
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_NOTIFICATION) {
            if (PrefUtils().getInt("key_notification_count") != 0) {
                txtNotificationCount?.text =
                    PrefUtils().getInt("key_notification_count").toString()
                txtNotificationCount?.show()
            } else {
                txtNotificationCount?.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(getString(R.string.title_help_and_support))
        attachFragment(HelpAndSupportFragment())

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_teacher_dashboard, menu)
        if (getInstituteID() != null) {
            // An institute ID equal to 0 hides both the notification and search items, and a null
            // ID keeps both visible.
            if (getInstituteID()?.toInt() == 0) {
                val menuItem: MenuItem? = menu.findItem(R.id.menu_notification);
                menuItem?.isVisible = false
                val menuItem1: MenuItem? = menu.findItem(R.id.menu_search);
                menuItem1?.isVisible = false

            }
        }
        val menuItem = menu.findItem(R.id.menu_notification)
        // Clicks on a custom action view do not reach onOptionsItemSelected by themselves, so the
        // listener forwards them.
        val icon = menuItem.actionView

        // The notification item must define an action view; without one this line throws.
        icon!!.setOnClickListener { onOptionsItemSelected(menuItem) }
        txtNotificationCount = icon.findViewById(R.id.txtNotificationCount)
        // Same badge rule as in onActivityResult: a stored count of 3 shows "3", and 0 hides the
        // badge.
        if (PrefUtils().getInt("key_notification_count") != 0) {
            txtNotificationCount?.text =
                PrefUtils().getInt("key_notification_count").toString()
            txtNotificationCount?.show()
        } else {
            txtNotificationCount?.hide()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With a tap accepted at 5000 ms, a tap at 5600 returns false without moving
        // lastPressesTime, and a tap at 6100 is accepted.
        if (SystemClock.elapsedRealtime() - lastPressesTime < 1000) {
            return false
        }
        lastPressesTime = SystemClock.elapsedRealtime()
        when (item.itemId) {
            R.id.menu_search -> {
                startActivity(Intent(this@HelpAndSupportActivity, SearchActivity::class.java))
            }

            R.id.menu_notification -> {
                startActivityForResult(
                    Intent(
                        this@HelpAndSupportActivity,
                        NotificationActivity::class.java
                    ), REQUEST_NOTIFICATION
                )
            }
        }
        // Every item, including the two handled above, is also passed to the base class.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Request code that onActivityResult matches to refresh the badge after
         * NotificationActivity returns.
         */
        const val REQUEST_NOTIFICATION = 121
    }

}
