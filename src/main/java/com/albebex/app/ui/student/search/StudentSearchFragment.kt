/*
 * Shows the student search results passed in through the fragment arguments and opens their
 * content on request. getContentSignedUrl asks the view model for a signed URL; PDFs are handed to
 * OpenFileUtil.openPdfFile, and any other type goes through downloadFile, which keeps a copy in
 * the app cache and opens it. Every network observer passes each State to the host activity's
 * progress handler before acting on it. startTest records the item whose test was launched, and
 * onActivityResult later writes the returned result id onto that item and redraws the list.
 */
package com.albebex.app.ui.student.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentStudentSearchBinding
import com.albebex.app.model.StudentSearchResponse.Data
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.OpenFileUtil
import com.albebex.app.utils.State
import java.io.File

class StudentSearchFragment :
    BaseFragment<StudentSearchViewModel, FragmentStudentSearchBinding>(
        StudentSearchViewModel::class.java,
        R.layout.fragment_student_search
    ) {
    /**
     * Replaced in onViewCreated by the list from the arguments; the adapter is given that same
     * list instance.
     */
    private var itemList = arrayListOf<Data>()
    private lateinit var studentSearchItemAdapter: StudentSearchItemAdapter
    override fun getViewBinding(): FragmentStudentSearchBinding =
        FragmentStudentSearchBinding.inflate(layoutInflater)

    companion object {
        // Stores the list as a Serializable under "data", the key onViewCreated reads back, so the
        // fragment needs to be created here for its view to load.
        fun newInstance(strList: ArrayList<Data>): StudentSearchFragment {
            val args = Bundle()
            args.putSerializable("data", strList)
            val fragment = StudentSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModel(): StudentSearchViewModel {
        return mViewModelProvider.create(StudentSearchViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {
        // No operation needed for setting current screen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The plain cast requires the "data" argument to be present; without it the cast throws
        // instead of producing an empty list.
        itemList = arguments?.getSerializable("data") as ArrayList<Data>
        studentSearchItemAdapter = StudentSearchItemAdapter(this, itemList)
        requireView().findViewById<RecyclerView>(
            R.id.list_search_items,
        ).adapter = studentSearchItemAdapter
    }

    /**
     * The cache name is name, underscore, content id, then the URL's extension, e.g. "Notes", 42
     * and a URL ending in ".docx" give "Notes_42.docx". A null name or id shows up as the text
     * "null" in that name.
     */
    private fun downloadFile(contentId: Int?, url: String?, name: String?) {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)

        val externalCacheDir = requireActivity().cacheDir
        val cacheFile = File(externalCacheDir, "")
        val contentIdStr = contentId.toString()
        val filePath = File(cacheFile, "$name" + "_" + contentIdStr + "." + extension)
        // A non-empty cached copy is opened at once, with no network check or request.
        if (filePath.exists() && filePath.length() > 0) {
           OpenFileUtil.openFile(requireActivity(),filePath)
        } else {
            if (!isNetworkConnected()) {
                showToast(R.string.no_internet_connection)
            } else {
                // The URL must be non-null here; a null URL throws before any request starts.
                mViewModel.downloadFile(url!!).observe(this, Observer {
                    baseActivity.handleProgress(it)
                    when (it) {
                        is State.Success -> {
                            val const = it.data
                            if (const != null) {
                                mViewModel.saveFile(const, filePath)
                                // The size is checked again after saving, because a missing or
                                // empty file after saveFile is reported as not supported instead
                                // of being opened.
                                if (filePath.exists() && filePath.length() > 0) {
                                  OpenFileUtil.openFile(
                                        requireActivity(),
                                        File(filePath.toString())
                                    )
                                } else {
                                    showToast(R.string.fill_not_supported)
                                }
                            }
                        }

                        is State.Error -> {
                            showToast(it.message)
                        }
                        else -> {}
                    }

                })
            }
        }
    }

    /**
     * Only this item gets the result id in onActivityResult, so startTest has to be called before
     * the test screen returns.
     */
    private var testData: Data? = null

    fun startTest(data: Data) {
        this.testData = data
    }

    @SuppressLint("NotifyDataSetChanged")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass: the result has to be OK and carry request code 150, and the
        // Intent has to include "resultId".
        if (resultCode == Activity.RESULT_OK && requestCode == 150) {
            if (data != null && data.hasExtra("resultId")) {
                testData?.resultId = data.getStringExtra("resultId")
                studentSearchItemAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Passes the item's fields to the activity's event logger, with the chapter number formatted
     * as "Ch : 3". The name, id, chapterId, thumb and chapterName must be non-null or the call
     * throws, and the empty listener ignores the outcome.
     */
    fun callApiEventLog(data: Data, eventName: String) {
        (activity as BaseActivity<*, *>).sendLogEventNew(
            eventName,
            data.name!!,
            true,
            data.id!!,
            data.chapterId!!,
            data.duration,
            data.thumb!!,
            "Ch : ${data.chapterNo}",
            data.chapterName!!,
            data.courseName.toString(),
            data.courseId.toString(),
            null,
            object : BaseActivity.LogListener {
                override fun onSuccess() {
                }

                override fun onFailure() {
                }
            })
    }

    fun getContentSignedUrl(contentId: Int?, courseId: Int?, type: String?) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        // Both ids are sent as strings, so a null id is sent as "null".
        val hashMap: HashMap<String, Any> = hashMapOf()
        hashMap["id"] = contentId.toString()
        hashMap["courseId"] = courseId.toString()
        mViewModel.getContentSignedUrl(hashMap)
            .observe(this, Observer {
                baseActivity.handleProgress(it)
                when (it) {
                    is State.Success -> {
                        // Only a successful response with status true opens anything; errors and
                        // false statuses show no message here.
                        val responseData = it.data!!
                        if (responseData.status) {
                            // The match is case-sensitive, and a null type also goes to the
                            // download branch.
                            if (type.equals("pdf")) {
                                OpenFileUtil.openPdfFile(
                                    requireActivity(),
                                    responseData.data?.url,
                                    responseData.data?.name,
                                    this.id, 0
                                )
                            } else {
                                downloadFile(
                                    contentId,
                                    responseData.data?.url,
                                    responseData.data?.name
                                )
                            }
                        }
                    }
                    else -> {}
                }
            })
    }

}
