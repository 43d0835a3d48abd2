/*
 * Screen that loads and lists the chapter-wise breakdown of one question paper. On creation it
 * shows the layout and toolbar, then builds a request from intent extras and passes it to the view
 * model. It observes the returned state: progress is handled for every state, success fills the
 * RecyclerView, and an error shows a toast.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.ActivityChapterWiseQuestionDetailBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.State
import com.albebex.app.utils.showToast

class ChapterWiseQuestionDetailActivity :
    BaseActivity<PreviewOfflineQuestionPaperViewModel,ActivityChapterWiseQuestionDetailBinding>
        (PreviewOfflineQuestionPaperViewModel::class.java,
        R.layout.activity_chapter_wise_question_detail) {

    override fun getViewBinding(): ActivityChapterWiseQuestionDetailBinding {
        return ActivityChapterWiseQuestionDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): PreviewOfflineQuestionPaperViewModel {
        return ViewModelProvider(this, mViewModelProvider)[PreviewOfflineQuestionPaperViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the content view here must come before the findViewById lookup done when results
        // arrive.
        setContentView(vb.root)
        setUpToolbar(getString(R.string.title_chapterwise_details))
        getChapterwiseQuestionDetail()
    }
    private fun getChapterwiseQuestionDetail() {
        val hashMap = HashMap<String, Any>()
        // The launching intent must carry paper_id; if it is absent, the !! throws and the screen
        // fails to open.
        hashMap["questionPaperId"] = intent.getStringExtra("paper_id")!!
        hashMap["flag"] = "1"
        // A missing isTemplate extra reads as false, so templateId is 0; a true value sends 1.
        hashMap["templateId"] = if(intent.getBooleanExtra("isTemplate",false)){
            1
        } else {
            0
        }
        // Observing with this activity as lifecycle owner stops updates once the screen is
        // destroyed.
        mViewModel.getChapterWiseQuestionDetail(hashMap).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    // Null data or a false status leaves the list empty with no message.
                    if (state.data != null && state.data.status) {
                        // Each success replaces the adapter with a new one built from the
                        // response's Data list.
                        findViewById<RecyclerView>(R.id.recyclerview).adapter =
                            ChapterWiseWeightageListAdapter(
                                this,
                                state.data.data
                            )
                    }
                }

                is State.Error -> {
                    showToast(this, state.message)
                }

                else -> {}
            }
        }
    }
    /**
     * The passed screenName is ignored; the fixed string resource is always used.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_chapter_wise_details)
    }
}
