/*
 * Hosts the search box and a container that shows either student results or library results for
 * the typed keyword. onCreate reads the searchData, courseIds and isSelectedMenu extras, fills the
 * box, and wires the search key, the back and clear buttons and a watcher that toggles the clear
 * icon. It then places the first results fragment in fl_container. Each accepted search replaces
 * that fragment with a new one built for the typed text and returns the text as the activity
 * result. The side slider is locked while the screen is resumed and unlocked on pause.
 */
package com.albebex.app.ui.student.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.albebex.app.R
import com.albebex.app.databinding.ActivitySearchResultBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.showToast

class SearchResultActivity : BaseActivity<SearchViewModel, ActivitySearchResultBinding>(
    viewModelClass = SearchViewModel::class.java, layoutRes = R.layout.activity_search_result),
    OnDataPassedListener {

    /**
     * Empty unless a non-empty "searchData" extra assigns it in onCreate.
     */
    private var searchData:String = ""
    /**
     * Set to this activity in onCreate and used by the search-key handler.
     */
    private var listener: OnDataPassedListener? = null
    /**
     * Filled from the intent extra. Only the exact value "searchInContent" picks the library
     * fragment on first load.
     */
    private var isSelectedMenu: String = ""
    /**
     * Filled from the intent extra and passed only to SearchInLibraryFragment.
     */
    private var courseIds: String = ""
    val prefUtils=PrefUtils()
    /**
     * Records the latest typed text. It is called before each accepted search replaces the
     * fragment.
     */
    fun setData(str: String) {
        this.searchData = str
    }

    override fun getViewBinding()= ActivitySearchResultBinding.inflate(layoutInflater)

    override fun getViewModel(): SearchViewModel {
        // Scoped to this activity, which is the same store the fragment uses, so both share one
        // SearchViewModel.
        return ViewModelProvider(this, mViewModelProvider)[SearchViewModel::class.java]
    }
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_student_search)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set here before any findViewById call below.
        setContentView(vb.root)

        // A missing or empty extra leaves searchData as "", and the first fragment then searches
        // for an empty keyword.
        if (!intent.getStringExtra("searchData").isNullOrEmpty()) {
            searchData = intent.getStringExtra("searchData")!!
        }


        if (!intent.getStringExtra("courseIds").isNullOrEmpty()) {
            courseIds = intent.getStringExtra("courseIds")!!
        }



        if (!intent.getStringExtra("isSelectedMenu").isNullOrEmpty()) {
            isSelectedMenu = intent.getStringExtra("isSelectedMenu")!!
        }

        listener = this
        findViewById<EditText>(R.id.edtSearchResult)
            .setText(searchData)
        // Puts the cursor after the prefilled text.
        findViewById<EditText>(R.id.edtSearchResult)
            .setSelection(
                findViewById<EditText>(R.id.edtSearchResult)
                    .text.length
            )

        findViewById<EditText>(R.id.edtSearchResult).setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // UNSPECIFIED is included so that a plain Enter key, which reports no IME
                    // action, also starts a search.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                    ) {
                        try {
                            // Only an empty box is rejected. Text of spaces alone passes and is
                            // searched as typed.
                            if (findViewById<EditText>(R.id.edtSearchResult)
                                    .text.toString().isEmpty()
                            ) {
                                showToast(
                                    this@SearchResultActivity,
                                    "Please enter Search text"
                                )
                                // Returning false leaves the key event to the editor's default
                                // handling.
                                return false

                            } else {
                                // The listener is this activity itself, set in onCreate.
                                listener!!.onDataPassed(
                                    findViewById<EditText>(R.id.edtSearchResult)
                                        .text.toString()
                                )
                            }
                        }catch (e: Exception) {
                            e.printStackTrace()
                            return false
                        }

                        /** Handle pressing "Enter" key here  */
                        try {
                            setData(
                                findViewById<EditText>(R.id.edtSearchResult)
                                    .text.toString()
                            )
                            // The typed text goes back under "searchValue" with RESULT_OK, so the
                            // caller receives the last search when this screen closes.
                            intent.putExtra(
                                "searchValue",
                                findViewById<EditText>(R.id.edtSearchResult)
                                    .text.toString()
                            )
                            // This choice reads the stored "isSelectedMenu" preference with
                            // contains, while the first load uses the intent extra with exact
                            // equality.
                            val mFragment: Fragment = if (prefUtils.getString("isSelectedMenu")?.contains("searchInContent") == true) {
                                SearchInLibraryFragment(
                                    findViewById<EditText>(R.id.edtSearchResult)
                                        .text.toString(),
                                    courseIds
                                )
                            } else {
                                SearchInStudentFragment(context = this@SearchResultActivity,
                                    findViewById<EditText>(R.id.edtSearchResult)
                                        .text.toString()
                                )
                            }
                            // replace discards the old fragment. The new one runs its own fetch
                            // when its view is created.
                            supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.fl_container, mFragment)
                                .commit()
                            setResult(RESULT_OK, intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Returning true consumes the action once a non-empty search has been
                        // handled.
                        return true
                    }
                    return false
                }
            })

        findViewById<AppCompatImageView>(R.id.imgBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        findViewById<AppCompatImageView>(R.id.imgClear).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Setting "" fires the watcher below, which hides the clear icon.
                findViewById<EditText>(R.id.edtSearchResult).setText("")
            }
        })
        findViewById<EditText>(R.id.edtSearchResult).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Trims characters with code 32 or less from both ends and shows the clear icon only
            // if text remains.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val str: String = charSequence.toString()
                var startIndex = 0
                var endIndex = str.length - 1
                var isStart = false
                // Skip the whitespace on both sides of the string.
                while (startIndex <= endIndex) {
                    // Before the first visible character is found the front is scanned, and
                    // afterwards the back. For "  ab " (length 5), startIndex moves 0→2, isStart
                    // turns true, and endIndex moves 4→3.
                    val startChar = str[if (!isStart) startIndex else endIndex]
                    val isStartWhiteSpace = startChar.code <= 32
                    if (!isStart) {
                        if (!isStartWhiteSpace) {
                            isStart = true
                        } else startIndex++
                    } else {
                        if (!isStartWhiteSpace) break else endIndex--
                    }
                }
                // That example yields subSequence(2, 4) = "ab". For "   " startIndex reaches 3
                // past endIndex 2, and for "" the loop never runs, so both give an empty string
                // and the icon is hidden.
                val s = str.subSequence(startIndex, endIndex + 1).toString()
                if (s.isEmpty()) {
                    findViewById<ImageView>(R.id.imgClear).visibility = View.INVISIBLE
                } else {
                    findViewById<ImageView>(R.id.imgClear).visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Each run of onCreate, including one after re-creation, builds a new first fragment from
        // the intent extras.
        val mFragment: Fragment = if (isSelectedMenu.equals("searchInContent")) {
            SearchInLibraryFragment(
                searchData,
                courseIds
            )
        } else {
            SearchInStudentFragment(context = this@SearchResultActivity,searchData)
        }

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_container, mFragment)
            .commit()
    }

    override fun onDataPassed(data: String?) {

    }

    /**
     * Unlocked here so the slider works again after leaving this screen.
     */
    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        // Locked while this screen is in front and unlocked again in onPause.
        lockSlider()
    }

}
