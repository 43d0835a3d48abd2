/*
 * Shows a teacher's grades with their subjects for email notifications, lets the user tick
 * subjects, and sends the ticked ones to be saved. onCreate registers a local broadcast receiver,
 * sets up the adapter over `data`, loads subjects through the view model, and wires the check-all,
 * cancel and save buttons. `data` is cleared and refilled in place, and the adapter is then
 * notified to redraw every row. If the server reports that the email is unverified, a verification
 * dialog opens, and the receiver closes it when a matching broadcast arrives.
 */
package com.albebex.app.ui.teacher.emailnotification.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.albebex.app.R
import com.albebex.app.databinding.ActivityEmailNotificationSubjectsBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.emailnotification.DialogEmailVerification
import com.albebex.app.ui.teacher.emailnotification.EmailNotificationBoardViewModel
import com.albebex.app.ui.teacher.emailnotification.adapter.EmailNotificationSubjectListAdapter
import com.albebex.app.ui.teacher.emailnotification.model.EmailNotificationSubjects
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_email_notification_subjects.*

class EmailNotificationSubjectListActivity :
    BaseActivity<EmailNotificationBoardViewModel, ActivityEmailNotificationSubjectsBinding>(
        EmailNotificationBoardViewModel::class.java,
        R.layout.activity_email_notification_subjects
    ) {
    private lateinit var adapter: EmailNotificationSubjectListAdapter
    var dialog: DialogEmailVerification? = null
    // The grade entries with their subjects. Refilled by getSubjects and read by the check-all,
    // save and checkForAll code.
    var data: ArrayList<EmailNotificationSubjects.LibraryGradeSubjects> = arrayListOf()
    override fun getViewBinding(): ActivityEmailNotificationSubjectsBinding = ActivityEmailNotificationSubjectsBinding.inflate(layoutInflater)

    override fun getViewModel(): EmailNotificationBoardViewModel =
        ViewModelProvider(this, mViewModelProvider)[EmailNotificationBoardViewModel::class.java]

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Email Notification")

        // Removed again in onDestroy. Its receiver dismisses the verification dialog on an
        // "email_notification" broadcast whose "status" extra is true.
        LocalBroadcastManager.getInstance(this).registerReceiver(verifyNotification, IntentFilter("email_notification"))

        adapter = EmailNotificationSubjectListAdapter(data)
        recyclerView.adapter = adapter

        getSubjects()

        // Copies the check-all state onto every subject of every entry, skipping entries whose
        // subject list is null, then redraws all rows.
        chkAll.setOnClickListener {
            data.forEach {
                it.subjects?.forEach {
                    it.isSubscribed = chkAll.isChecked
                }
            }
            recyclerView.adapter?.notifyDataSetChanged()
        }

        btnCancel.setOnClickListener { finish() }
        btnSave.setOnClickListener {
            val list = arrayListOf<String>()
            // Each ticked subject becomes "entryId-divisionId-subjectId". For example, entry 3,
            // division 7 and subject 12 give "3-7-12". Unticked subjects are left out, so an empty
            // list is still sent.
            data.forEach {
                it.subjects?.forEach { subj ->
                    if (subj.isSubscribed) {
                        list.add("${it.id}-${it.divisionId}-${subj.id}")
                    }
                }
            }
            subscribeNotification(list)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getSubjects() {
        // When offline, this only switches to the empty-state view. The request below still runs.
        if (!isNetworkConnected()) {
            recyclerView.hide()
            txtNoRecordFound.show()
        }
        val map: HashMap<String, Any> = HashMap()
        map["userId"] = PrefUtils().getInt("Userid")
        map["instituteId"] = PrefUtils().getString("instituteId", "0")!!
        map["userTypeId"] = PrefUtils().getInt("UserTypeId")

        mViewModel.getEmailNotificationSubjects(map).observe(this) {
            handleProgress(it)
            if (it is State.Success) {
                if (it.data != null && it.data.status) {
                    // Leaving the dialog closes the screen. Sending the link does nothing here.
                    // The subject list below still loads behind the dialog.
                    if (!it.data.emailVerified) {
                        dialog = DialogEmailVerification(this,object :DialogEmailVerification.EmailVerificationListener{
                            override fun onExit() {
                                finish()
                            }

                            override fun onSendLink(email: String) {
                            }

                        })
                        dialog!!.showDialog()
                    }
                    // A null or empty list hides the data section and shows the no-record text.
                    // The previously held `data` is kept.
                    if (!it.data.data.isNullOrEmpty()) {
                        data.clear()
                        data.addAll(it.data.data!!)
                        recyclerView.adapter?.notifyDataSetChanged()
                        lnrData.show()
                        txtNoRecordFound.hide()
                    } else {
                        lnrData.hide()
                        txtNoRecordFound.show()
                    }
                }
            } else if (it is State.Error) {
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun subscribeNotification(ids: ArrayList<String>) {
        if (!isNetworkConnected()) {
            showToast(this, "No internet connection")
            return
        }
        val map: HashMap<String, Any> = HashMap()
        map["instituteId"] = PrefUtils().getString("instituteId", "0")!!
        map["userId"] = PrefUtils().getInt("Userid")
        // Each id is sent under an indexed key. Two ids give "dataId[0]" and "dataId[1]".
        ids.forEachIndexed { index, s ->
            map["dataId[$index]"] = s
        }

        mViewModel.subscribeNotification(map).observe(this) {
            handleProgress(it)
            if (it is State.Success) {
                // The screen closes only when the response status is true. The server message is
                // toasted for every success, including a false status.
                if (it.data != null && it.data.status) {
                    finish()
                }
                showToast(this, it.data?.message)
            } else if (it is State.Error) {
            }
        }
    }

    // Leaves check-all ticked only when every subject of every entry with a non-null subject list
    // is subscribed. The labelled break stops at the first unsubscribed subject. Empty `data`
    // leaves it ticked.
    fun checkForAll(){
        var isCheckAll = true
        loop@ for (it in data){
            if (it.subjects!=null) {
                for (subj in it.subjects) {
                    if (!subj.isSubscribed) {
                        isCheckAll = false
                        break@loop
                    }
                }
            }else continue
        }
        chkAll.isChecked = isCheckAll
    }

    private val verifyNotification: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or extra yields null or false, so the dialog stays open.
            val status = intent?.getBooleanExtra("status", false)
            if (status == true && dialog!=null) dialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(verifyNotification)
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_parent_dashboard)
    }
}
