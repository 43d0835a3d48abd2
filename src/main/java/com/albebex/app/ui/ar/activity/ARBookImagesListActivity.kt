/*
 * Shows the images of one book in a two-column grid, fetched from the book AR service using the
 * book id in the launching intent. setupData sets up the action bar and grid, then calls getData.
 * getData either shows a tappable no-internet view that calls it again, or posts the book id and
 * fills the grid from the parsed reply. When the intent has the qr_scan extra and the reply holds
 * exactly one image, the grid is skipped: that image's menu opens and this screen closes. Every
 * outcome other than a non-null image list falls through to a generic no-data view.
 */
package com.albebex.app.ui.ar.activity

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import com.albebex.app.R
import com.albebex.app.interfaces.RecyclerViewItemClickListener
import com.albebex.app.ui.ar.adapter.ARBookImagesListAdapter
import com.albebex.app.ui.ar.model.ARBookImagesList
import com.albebex.app.ui.student.mhtcet.providers.ARAPIProvider
import com.albebex.app.ui.student.mhtcet.BaseActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

import org.json.JSONObject

/**
 * Serves as the click listener for its own grid adapter, which receives this activity when the
 * adapter is built in getData.
 */
class ARBookImagesListActivity : BaseActivity(), RecyclerViewItemClickListener {

    override fun getLayoutResId(): Int {
        return R.layout.activity_ar_book_images_list
    }

    override fun initView() {
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    override fun initialization() {

    }

    override fun setupData() {
        // The title comes from the bookName extra. It is null when the extra is missing. These
        // calls need the toolbar that initView set as the support action bar, since otherwise
        // supportActionBar is null and the safe calls do nothing.
        supportActionBar?.apply {
            title = intent.getStringExtra("bookName")
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setScreenName(getString(R.string.screen_ar_book_images_list))
        // Two columns per row, so ten images take five rows.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 2)
        getData()
    }

    private fun getData() {
        // When offline, the empty view is made visible with a tap-to-retry handler and the grid is
        // hidden, so no stale list stays on screen.
        if (!isNetworkConnected()) {
            showNoDataClickableText()
            findViewById<View>(R.id.layEmptyView).apply {
                show(this)
            }
            findViewById<RecyclerView>(R.id.recyclerView).apply {
                hide(this)
            }
        } else {
            findViewById<View>(R.id.layEmptyView).apply {
                hide(this)
            }
            val body = JSONObject()
            // The id defaults to 0 when the extra is absent and is sent as a string, for example
            // 81 becomes "81".
            body.put("bookId", intent.getIntExtra("bookId", 0).toString())
            // The progress indicator shown here is hidden first thing in the callback, whatever
            // the result.
            showProgress()
            ARAPIProvider(this).scanByTs(
                "https://www.bookar.example/ws/v1/getbookImageList",
                body,
                object : WebListener {
                    override fun onCallComplete(data: ResultData?) {
                        hideProgress()
                        // A null result skips the when block and goes straight to the no-data view
                        // below, with no toast.
                        data?.let {
                            when (it.code) {
                                200 -> {

                                    val bookList = Gson().fromJson(it.response, ARBookImagesList::class.java)

                                    // A 200 reply with no bookimages list also falls through to
                                    // the no-data view.
                                    if (bookList.bookimages != null) {

                                        // Opened from a QR scan with a single image: go straight to its menu
                                        if (intent.hasExtra("qr_scan") && bookList.bookimages.size == 1) {
                                            // The menu screen receives the image id as a string.
                                            startActivity(
                                                HierarchyMenuActivity.newIntent(
                                                    this@ARBookImagesListActivity, bookList.bookimages[0].iBookImageId.toString()
                                                )
                                            )
                                            // finish removes this screen, so going back from the
                                            // menu returns to the screen that launched this one.
                                            finish()
                                            return
                                        }

                                        findViewById<RecyclerView>(R.id.recyclerView).apply {
                                            adapter = ARBookImagesListAdapter(bookList.bookimages, this@ARBookImagesListActivity)
                                        }
                                        findViewById<RecyclerView>(R.id.recyclerView).apply {
                                            show(this)
                                        }
                                        findViewById<View>(R.id.layEmptyView).apply {
                                            hide(this)
                                        }
                                        // Returning skips the no-data view setup at the end of the
                                        // callback.
                                        return
                                    }
                                }

                                else -> {
                                    // A non-200 code shows the server message and then also falls
                                    // through to the no-data view.
                                    showToast(it.message)
                                }
                            }
                        }

                        findViewById<RecyclerView>(R.id.recyclerView).apply {
                            hide(this)
                        }
                        findViewById<View>(R.id.layEmptyView).apply {
                            show(this)
                        }

                        // These three lines replace whatever the empty view last showed, such as
                        // the no-internet image from the offline branch, with the no-data image
                        // and title and an empty description.
                        findViewById<AppCompatImageView>(R.id.imgNoData).setImageResource(R.drawable.ic_no_data_layout)
                        findViewById<AppCompatTextView>(R.id.txtNoDataTitle).setText(R.string.no_data)
                        findViewById<AppCompatTextView>(R.id.txtNoDataDec).text = ""
                    }
                })
        }
    }

    fun showNoDataClickableText() {
        // Fills the empty view with the no-internet image and four empty strings. Its click
        // listener reruns getData, so a tap retries the request.
        setClickableNoDataOrNoInternetText(R.drawable.ic_no_internet,"","","","",findViewById(R.id.layEmptyView), object : NoDataClickListener {
            override fun onClick(data: Boolean?) {
                getData()
            }
        })
    }

    override fun setListeners() {

    }

    /**
     * Passes the tapped grid position, as a string, to the menu screen.
     */
    override fun onItemClick(position: Int) {
        startActivity(HierarchyMenuActivity.newIntent(this, position.toString()))
    }
}
