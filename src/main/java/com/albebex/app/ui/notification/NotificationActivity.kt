/*
 * A screen that loads the user's notifications once in onCreate and then marks them read.
 * getNotifications sends userId and profileId from PrefUtils, and its observer shows both lists
 * through showList before passing the new ones to markAsRead. showList switches between the
 * no-record panel and the scroll view and hides each empty section. NotificationAdapter serves
 * both lists and picks its row layout by isNew. The stored notification count is zeroed and
 * RESULT_OK set only when there was nothing to mark or the server confirms the marking.
 */
package com.albebex.app.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.ActivityNotificationBinding
import com.albebex.app.databinding.ItemEarlierNotificationBinding
import com.albebex.app.databinding.ItemNewNotificationBinding
import com.albebex.app.model.NotificationResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

/**
 * Lists the user's notifications: the unread ones under "New", the read ones under "Earlier".
 * Opening the list marks the new ones as read, so the screen that opened it (which waits for
 * RESULT_OK) clears its badge.
 */
class NotificationActivity :
    BaseActivity<NotificationViewModel, ActivityNotificationBinding>(
        NotificationViewModel::class.java,
        R.layout.activity_notification
    ) {

    override fun getViewBinding(): ActivityNotificationBinding =
        ActivityNotificationBinding.inflate(layoutInflater)

    override fun getViewModel(): NotificationViewModel =
        ViewModelProvider(this, mViewModelProvider).get(NotificationViewModel::class.java)

    override fun setCurrentScreen(screenName: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Notifications")
        // Both lists need a layout manager before showList gives them adapters.
        vb.listMessage.layoutManager = LinearLayoutManager(this)
        vb.listEmail.layoutManager = LinearLayoutManager(this)
        getNotifications()
    }

    private fun getNotifications() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            // Offline, the empty lists make showList show the no-record panel.
            showList(emptyList(), emptyList())
            return
        }
        val map = HashMap<String, Any>()
        map["userId"] = PrefUtils().getInt("Userid")
        map["profileId"] = PrefUtils().getInt("profile_id")
        mViewModel.getNotification(map).observe(this, Observer { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    // A missing body or data gives two empty lists: the no-record panel shows, and
                    // markAsRead, having nothing to send, clears the count at once.
                    val data = state.data?.data
                    val newNotifications = data?.newNotifications.orEmpty()
                    showList(newNotifications, data?.earlierNotifications.orEmpty())
                    // Called after showList, so this visit still lists them under New even though
                    // the server is told they are read.
                    markAsRead(newNotifications)
                }
                is State.Error -> {
                    showToast(state.message)
                    // There is no setResult on error, so the caller gets the default
                    // RESULT_CANCELED and keeps its badge.
                    showList(emptyList(), emptyList())
                }
                else -> {}
            }
        })
    }

    private fun showList(
        newNotifications: List<NotificationResponse.Notification>,
        earlierNotifications: List<NotificationResponse.Notification>
    ) {
        if (newNotifications.isEmpty() && earlierNotifications.isEmpty()) {
            vb.scrollViewMain.hide()
            vb.txtNoRecordFound.root.show()
            return
        }
        vb.txtNoRecordFound.root.hide()
        vb.scrollViewMain.show()
        // Sections hide one by one: with 2 new and 0 earlier notifications, only the New section
        // stays visible.
        if (newNotifications.isEmpty()) vb.lnrSmsView.hide() else vb.lnrSmsView.show()
        if (earlierNotifications.isEmpty()) vb.lnrEmailView.hide() else vb.lnrEmailView.show()
        // A new adapter on each call replaces the previous one.
        vb.listMessage.adapter = NotificationAdapter(newNotifications, true)
        vb.listEmail.adapter = NotificationAdapter(earlierNotifications, false)
    }

    /**
     * Marks the listed unread notifications as read; once the server agrees, no unread ones remain
     * for the badge.
     */
    private fun markAsRead(newNotifications: List<NotificationResponse.Notification>) {
        if (newNotifications.isEmpty()) {
            PrefUtils().save("key_notification_count", 0)
            setResult(RESULT_OK)
            return
        }
        val map = HashMap<String, Any>()
        map["userId"] = PrefUtils().getInt("Userid")
        // Ids are sent as one comma-joined string; ids 12 and 15 give "12,15".
        map["id"] = newNotifications.joinToString(",") { it.id.toString() }
        mViewModel.markAsRead(map).observe(this, Observer { state ->
            if (state is State.Success && state.data?.status == true) {
                PrefUtils().save("key_notification_count", 0)
                setResult(RESULT_OK)
            }
        })
    }

    private class NotificationAdapter(
        private val notifications: List<NotificationResponse.Notification>,
        private val isNew: Boolean
    ) : RecyclerView.Adapter<NotificationAdapter.Holder>() {

        /**
         * Holds the root and two text views, so either row binding can fill the same holder type.
         */
        class Holder(val root: android.view.View, val text: android.widget.TextView, val time: android.widget.TextView) :
            RecyclerView.ViewHolder(root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            /**
             * isNew is fixed per adapter, so every row of one list uses the same layout and no
             * view type is needed.
             */
            return if (isNew) {
                val binding = ItemNewNotificationBinding.inflate(inflater, parent, false)
                Holder(binding.root, binding.txtNotification, binding.txtTime)
            } else {
                val binding = ItemEarlierNotificationBinding.inflate(inflater, parent, false)
                Holder(binding.root, binding.txtNotification, binding.txtTime)
            }
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val notification = notifications[position]
            holder.text.text = notification.notification
            // When parseDateWithTime returns null, the raw createdDate is shown instead.
            holder.time.text = AppUtils.parseDateWithTime(notification.createdDate) ?: notification.createdDate
        }

        override fun getItemCount(): Int = notifications.size
    }
}
