/*
 * Shows the signed-in user's orders and lets the user fetch and open an invoice PDF. onCreate
 * wires pull-to-refresh and a scroll listener, then getOrderData asks the view model for orders
 * and, from each observed State, either fills the list adapter or shows the no-data layout, whose
 * clickable text retries the load or closes the screen. downloadInvoice first asks for storage
 * permission. It then opens a PDF already in Downloads through the FileProvider, or gets the
 * invoice URL from the view model and hands it to DownloadFileFromURL. That task shows a progress
 * dialog, streams the URL into the file, and then opens the file or reports the failure.
 */
package com.albebex.app.ui.marketplace

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.databinding.ActivityMyOrdersBinding
import com.albebex.app.model.InvoiceData
import com.albebex.app.model.MyOrderData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.BaseAsyncTask
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.HashMap

class MyOrdersActivity :
    BaseActivity<MyOrderViewModel, ActivityMyOrdersBinding>(
        MyOrderViewModel::class.java, R.layout.activity_my_orders
    ) {

    /**
     * Cleared at the start of each load and refilled from the response; the same list object is
     * handed to every new adapter.
     */
    private var orderList = ArrayList<MyOrderData.Orders>()
    /**
     * Set to true when a request starts; the scroll listener reads it to decide whether
     * swipe-to-refresh stays enabled.
     */
    private var isLoading = false
    /**
     * Rebuilt on every successful load rather than updated in place.
     */
    private lateinit var adapter: MyOrdersListAdapter

    override fun getViewBinding(): ActivityMyOrdersBinding =
        ActivityMyOrdersBinding.inflate(layoutInflater)

    /**
     * Scoped to this activity through mViewModelProvider, so each lookup from this activity
     * returns the same MyOrderViewModel instance.
     */
    override fun getViewModel(): MyOrderViewModel =
        ViewModelProvider(this, mViewModelProvider).get(MyOrderViewModel::class.java)

    override fun setCurrentScreen(screenName: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        setUpToolbar(resources.getString(R.string.titleMyOrder))


        // Swipe is turned off here and only turned back on when the request returns Success or
        // Error, or when there is no network, so a second pull cannot start another load first.
        vb.swipeRefreshLayout.setOnRefreshListener {
            vb.swipeRefreshLayout.isRefreshing = false
            vb.swipeRefreshLayout.isEnabled = false
            getOrderData()
        }

        vb.nestedMain.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView, scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Reached the bottom while scrolling down
                if (v.getChildAt(v.childCount - 1) != null) {
                    // The bottom is reached once scrollY covers the child's height minus the
                    // viewport height. For example, with a 2400px child and an 1800px viewport
                    // this fires from scrollY 600, and only while scrolling down (scrollY >
                    // oldScrollY).
                    if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                        // When no load is marked as running, swipe is disabled and any spinner is
                        // cleared; otherwise swipe is enabled.
                        if (!isLoading) {
                            vb.swipeRefreshLayout.isEnabled = false
                            vb.swipeRefreshLayout.isRefreshing = false
                        } else {
                            vb.swipeRefreshLayout.isEnabled = true
                        }

                    }
                }
            }
        })



        // Initial load; later loads come from a pull or from the no-data text.
        getOrderData()

    }

    private fun getOrderData() {
        // Offline, no request is made: swipe is re-enabled and the no-data layout is shown
        // instead.
        if (isNetworkConnected()) {
            isLoading = true
            val params = HashMap<String, Any>()
            params["id"] = getUserID().toString()
            params["user_type_id"] = getUserTypeID().toString()
            // The product_id sent is always the fixed value "1".
            params["product_id"] = "1"

            // Cleared before observing so a refresh replaces the list rather than appending to it.
            // For example, 3 shown orders followed by a response of 4 gives 4, not 7.
            orderList.clear()
            // handleProgress sees every state before the branch below.
            mViewModel.getOrderData(params).observe(this, { resource ->
                handleProgress(resource)
                when (resource) {
                    is State.Success -> {
                        vb.swipeRefreshLayout.isEnabled = true
                        resource.data?.let {
                            val data = it.data
                            // A false status or a missing data body both fall through to the same
                            // no-data layout as a request error.
                            if (it.status && data != null) {
                                show(vb.nestedMain)
                                hide(vb.noDataLayout.root)
                                orderList.addAll(data.orders)
                                adapter = MyOrdersListAdapter(this, orderList)
                                vb.rcyMyOrderList.adapter = adapter
                            } else {

                                hide(vb.nestedMain)
                                show(vb.noDataLayout.root)
                                showNoDataClickableText()
                            }

                        }
                    }

                    is State.Error -> {
                        // Re-enabling swipe here lets the user pull again after a failed request.
                        vb.swipeRefreshLayout.isEnabled = true
                        hide(vb.nestedMain)
                        show(vb.noDataLayout.root)
                        showNoDataClickableText()
                    }
                }
            })
        } else {
            vb.swipeRefreshLayout.isEnabled = true
            hide(vb.nestedMain)
            show(vb.noDataLayout.root)
            showNoDataClickableText()
        }
    }

    private fun showNoDataClickableText() {
        val titleStr: String = resources.getString(R.string.txtNoDataLayout)
        val msgStr: String = resources.getString(R.string.txtNoDataLayoutDes)
        // Offline taps only show a toast. Online, a showMore of true reloads the orders and false
        // closes this screen.
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            titleStr,
            msgStr,
            "Home.",
            "",
            vb.noDataLayout.root, object : NoDataClickListener {
                override fun onClick(showMore: Boolean) {

                    if (isNetworkConnected()) {
                        if (showMore) {
                            getOrderData()
                        } else {
                            finish()
                        }
                    } else {
                        showToast(
                            this@MyOrdersActivity, R.string.no_internet_connection
                        )
                    }
                }
            })
    }

    fun downloadInvoice(invoiceId: String) {
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object :
            OnPermissionGrantListener {
            override fun granted() {

                val pdfPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // The name is derived from the invoice ID, so invoice "42" becomes
                // TOPScorer_Invoice_42.pdf in the public Downloads folder.
                val pdfFile = File(pdfPath, "TOPScorer_Invoice_$invoiceId.pdf")

                // mkdir creates only the final directory, not missing parents.
                if (!pdfPath.exists()) {
                    pdfPath.mkdir()
                }
                // A previously downloaded invoice is opened directly, with no network call.
                if (pdfFile.exists()) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The authority string must match a provider declared for the app;
                        // getUriForFile throws if the file lies outside that provider's paths,
                        // which lands in the catch and shows the can't-open toast.
                        val contentUri = FileProvider.getUriForFile(
                            this@MyOrdersActivity, "com.albebex.app.fileprovider",
                            pdfFile
                        )

                        intent.setDataAndType(contentUri, "application/pdf")
                        // NO_HISTORY keeps the viewer out of the back stack, and the read grant
                        // lets the chosen app read the content URI.
                        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val chooser = Intent.createChooser(intent, "Open File")
                        startActivity(chooser)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast(this@MyOrdersActivity, R.string.cant_open_file)
                    }
                } else {
                    val params = HashMap<String, Any>()
                    params["id"] = invoiceId

                    mViewModel.downloadInvoice(params)
                        .observe(this@MyOrdersActivity, object : Observer<State<InvoiceData>> {

                            override fun onChanged(state: State<InvoiceData>) {
                                handleProgress(state)
                                when (state) {
                                    is State.Success -> {
                                        // A Success state is expected to carry a body; when its
                                        // status is false, the server's message is shown instead
                                        // of downloading.
                                        state.data!!.let {
                                            if (it.status) {
                                                // The task writes to pdfFile's path, so the next
                                                // call for this invoice finds the file and skips the
                                                // download.
                                                DownloadFileFromURL(
                                                    this@MyOrdersActivity,
                                                    pdfFile.absolutePath, it.data.invoiceUrl
                                                ).execute()
                                            } else {
                                                showToast(
                                                    this@MyOrdersActivity, it.message
                                                )
                                            }
                                        }
                                    }
                                    is State.Error -> {

                                    }
                                }
                            }
                        })
                }
            }

            // On denial only a toast is shown and nothing is downloaded.
            override fun denied() {
                showToast(this@MyOrdersActivity, getString(R.string.grant_storage_permission))

            }
        })
    }

    /**
     * f_url is the local destination path and invoiceUrl is the remote source. path is lateinit
     * and assigned in doInBackground, so postExecute depends on doInBackground having run first.
     */
    class DownloadFileFromURL(
        val context: Context,
        var f_url: String, val invoiceUrl: String
    ) :
        BaseAsyncTask() {
        /**
         * Created in preExecute and then used by onProgressUpdate and postExecute.
         */
        private lateinit var pDialog: ProgressDialog
        private lateinit var path: String


        override fun doInBackground() {

            try {

                path = f_url
                val url = URL(invoiceUrl)
                // This connection is opened only to read the content length; the bytes are read
                // through a separate url.openStream() below.
                val connection = url.openConnection()
                connection.connect()

                // this will be useful so that you can show a tipical 0-100%
                // progress bar
                val lengthOfFile = connection.contentLength

                // download the file
                val input: InputStream = BufferedInputStream(
                    url.openStream(),
                    8192
                )
                // Input is buffered at 8192 bytes and copied in 1024-byte chunks.
                input.use {
                    // Output stream
                    val output: OutputStream = FileOutputStream(path)
                    output.use {
                        val data = ByteArray(1024)
                        var total: Long = 0
                        var count: Int
                        while (input.read(data).also { count = it } != -1) {
                            total += count.toLong()
                            // publishing the progress....
                            publishProgress(("" + (total * 100 / lengthOfFile).toInt()))
                            output.write(data, 0, count)
                        }
                        // flushing output
                        output.flush()

                        // closing streams
                        output.close()
                        input.close()
                    }
                }
            } catch (e: Exception) {
                // Any failure while downloading is logged and the partial file removed; postExecute
                // still runs and decides from whether the file exists.
                Log.e("Error: ", e.message.toString())
                // f_url and path are the same string, so this removes whatever partial file was
                // written.
                File(f_url).delete()
            }
        }

        override fun preExecute() {
            // The dialog is cancelable and horizontal, with max 100 to match the percentage
            // published from doInBackground.
            pDialog = ProgressDialog(context)
            pDialog.setMessage("Downloading file. Please wait...")
            pDialog.isIndeterminate = false
            pDialog.max = 100
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            pDialog.setCancelable(true)
            pDialog.show()
        }

        override fun onProgressUpdate(progress: String) {
            // setting progress percentage
            pDialog.progress = progress.toInt()
        }

        override fun postExecute() {
            // dismiss the dialog after the file was downloaded
            pDialog.dismiss()
            val pdfFile = File(path)
            // Success is judged only by the file existing, since a failed download deletes it.
            if (pdfFile.exists()) {
                // The toast shows the saved path on a new line below the success message.
                TopScorerApp.showToast(context.getString(R.string.download_success) + "\n" + path)
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val contentUri = FileProvider.getUriForFile(
                        context, "com.albebex.app.fileprovider",
                        pdfFile
                    )
                    intent.setDataAndType(contentUri, "application/pdf")
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val chooser = Intent.createChooser(intent, "Open File")
                    // Opens the same FileProvider chooser as the cached-file path in
                    // downloadInvoice; failures are only logged here.
                    context.startActivity(chooser)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Reached when the download failed and its file was removed, or when nothing was
                // written.
                TopScorerApp.showToast(R.string.file_cant_download)
            }
        }
    }
}
