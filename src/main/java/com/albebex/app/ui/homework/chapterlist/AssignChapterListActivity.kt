/*
 * Shows the chapters chosen so far for a homework assignment, taken from the request held
 * statically on AssignHomeworkFragment, and lets the teacher open, remove or add chapters. The
 * adapter calls back into chapterclick and hideShowButton. The list is rebuilt in onResume, so
 * edits made on the chapter detail screen appear on return.
 */
package com.albebex.app.ui.homework.chapterlist

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.albebex.app.R
import com.albebex.app.databinding.ActivityAssignChapterListBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.homework.chapterdetail.ChapterDetailActivity
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show

class AssignChapterListActivity : BaseActivity<AssignChapterListViewModel, ActivityAssignChapterListBinding>(AssignChapterListViewModel::class.java, R.layout.activity_assign_chapter_list) {

    /**
     * Builds the view model through the factory in mViewModelProvider, so its repository is
     * injected.
     */
    override fun getViewModel(): AssignChapterListViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(AssignChapterListViewModel::class.java)
    }

    override fun getViewBinding(): ActivityAssignChapterListBinding {
        return ActivityAssignChapterListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Assign Homework")
        // Finishing returns to the screen underneath to pick another chapter; chapters already
        // added stay in the static request.
        findViewById<LinearLayout>((R.id.addanotherchapter)).setOnClickListener {
            finish()
        }

        // Continue always opens the first chapter, index 0.
        findViewById<MaterialButton>(R.id.btnContinue).setOnSafeClickListener {
            chapterclick(0)

        }

    }

    override fun onResume() {
        super.onResume()
        try {
            var assignRequest = AssignHomeworkFragment.assignRequest
            if (assignRequest == null || assignRequest!!.chapterlist.isEmpty()) {

            } else {
                var chapterlist: RecyclerView = findViewById<RecyclerView>(R.id.chapterlist)
                // A cast does not copy, so the adapter works on the same list the shared request
                // holds, and removing a row removes that chapter from the request.
                var rcadapter = AssignChapteritemAdapter(this, assignRequest!!.chapterlist as MutableList<com.albebex.app.model.ChapterData.Data>)
                chapterlist.adapter = rcadapter

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

     /**
      * Called by the adapter after a delete: with chapters left, the title and Continue show and
      * the label offers another chapter; otherwise both hide and the label asks for a chapter.
      */
     fun hideShowButton(ishow: Boolean) {
        if (ishow) {

            findViewById<TextView>(R.id.txt_titlechapter).show()
            findViewById<MaterialButton>(R.id.btnContinue).show()
            findViewById<TextView>(R.id.txt_textaddchapter).setText(getString(R.string.text_addanotherchapter))

        } else {
            findViewById<TextView>(R.id.txt_titlechapter).hide()
            findViewById<MaterialButton>(R.id.btnContinue).hide()
            findViewById<TextView>(R.id.txt_textaddchapter).setText(getString(R.string.text_addchapter))
        }
    }

     /**
      * Passes on both dates this screen received; pos indexes the request's chapter list.
      */
     fun chapterclick(pos: Int) {
        val intent = Intent(this, ChapterDetailActivity::class.java)
        intent.putExtra("chapterindex", pos)
        intent.putExtra("ASSIGN_DATE", getIntent().getStringExtra("ASSIGN_DATE"))
        intent.putExtra("DUE_DATE", getIntent().getStringExtra("DUE_DATE"))
        startActivity(intent)
    }

    /**
     * Ignores screenName and always reports the fixed chapter list screen.
     */
    override fun setCurrentScreen(screenName: String) {
       setScreenName(R.string.screen_teacher_homework_chapter_list)
    }

}
