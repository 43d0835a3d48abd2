/*
 * Lists the AR books in a two-column grid, loaded from the book AR service with an empty parameter
 * map, and opens a book's image list when one is tapped. getData chooses between a retryable
 * no-internet view and the network call. On a 200 reply the parsed list is stored in bookList and
 * handed to the adapter. onItemClick later reads that same bookList by grid position to fill the
 * bookId and bookName extras that ARBookImagesListActivity reads.
 */
package com.albebex.app.ui.ar.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import com.albebex.app.R
import com.albebex.app.interfaces.RecyclerViewItemClickListener
import com.albebex.app.ui.ar.adapter.ARBookListAdapter
import com.albebex.app.ui.ar.model.ARBookList
import com.albebex.app.ui.student.mhtcet.providers.ARAPIProvider
import com.albebex.app.ui.student.mhtcet.BaseActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

import java.util.HashMap

class ARBookListActivity : BaseActivity(), RecyclerViewItemClickListener {

    /**
     * Set only by a 200 reply. Both getData and onItemClick dereference it with !!, so clicks rely
     * on the adapter having been built from this same list.
     */
    var bookList: ARBookList ?= null
    override fun getLayoutResId(): Int {
        return R.layout.activity_ar_book_list
    }

    override fun initView() {
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    override fun initialization() {

    }

    override fun setupData() {
        supportActionBar?.apply {
            // The title is fixed and does not depend on the intent.
            title = "Balmandir Smart Series"
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 2)
        setScreenName(getString(R.string.screen_ar_book_list))
        getData()
    }

    private fun getData() {
        if (!isNetworkConnected()) {
            // Only the no-internet view is prepared here. Unlike the image list screen, the grid's
            // visibility is left unchanged.
            showNoDataClickableText()

        } else {
            findViewById<View>(R.id.layEmptyView).apply { hide(this) }
            showProgress()
            // Sends the book list URL with an empty HashMap of parameters. The leading true is
            // passed through to callARServices unchanged.
            ARAPIProvider(this).callARServices(
                true,
                "https://www.bookar.example/ws/v1/getbookList",
                HashMap(),
                object : WebListener {
                    override fun onCallComplete(data: ResultData?) {
                        hideProgress()
                        data?.let {
                            when (it.code) {
                                200 -> {

                                    // Stored in the field so that onItemClick can map a grid
                                    // position back to a book.
                                    bookList = Gson().fromJson(it.response, ARBookList::class.java)

                                    findViewById<RecyclerView>(R.id.recyclerView).apply {
                                        adapter = ARBookListAdapter(bookList!!.books, this@ARBookListActivity)
                                    }
                                    findViewById<RecyclerView>(R.id.recyclerView).apply {
                                        show(this)
                                    }
                                    findViewById<View>(R.id.layEmptyView).apply {
                                        hide(this)
                                    }
                                    // Returning skips showing the empty view at the end of the
                                    // callback.
                                    return
                                }

                                else -> {
                                    // A non-200 code shows the server message, then the empty view
                                    // is shown below.
                                    showToast(it.message)
                                }
                            }
                        }

                        // Reached on a null result or a non-200 code. This only makes the empty
                        // view visible and leaves its content as last set.
                        findViewById<View>(R.id.layEmptyView).apply {show(this)}

                    }
                })
        }
    }

    fun showNoDataClickableText(){
        // A tap on the no-internet view reruns getData as a retry.
        setClickableNoDataOrNoInternetText(R.drawable.ic_no_internet,"","","","",findViewById(R.id.layEmptyView), object : NoDataClickListener {
            override fun onClick(data: Boolean?) {
                getData()
            }
        })
    }

    override fun setListeners() {

    }

    override fun onItemClick(position: Int) {
        // The keys bookId and bookName match the extras ARBookImagesListActivity reads. No qr_scan
        // extra is added, so that screen always shows its grid when opened from here.
        startActivity(
            Intent(this@ARBookListActivity, ARBookImagesListActivity::class.java)
                .putExtra("bookId", bookList!!.books[position].bookId)
                .putExtra("bookName", bookList!!.books[position].bookName)
        )
    }
}
