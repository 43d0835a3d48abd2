/*
 * Shows one content type of a chapter as a vertical list and reveals the add button that matches
 * that type's name. newInstance packs the ContentType and chapter number into the arguments.
 * onViewCreated reads them back, builds a ChapterItemAdapter over the type's items and passes the
 * visible button to the host activity. The host must be ChapterDetailActivity, because the context
 * is cast to it.
 */
package com.albebex.app.ui.homework.chapterdetail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.albebex.app.R
import com.albebex.app.databinding.FragmentChapterDetailItemBinding
import com.albebex.app.model.CourseContent
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class ChapterDetailItemFragment : BaseFragment<ChapterDetailItemViewModel, FragmentChapterDetailItemBinding>(
        ChapterDetailItemViewModel::class.java, R.layout.fragment_chapter_detail_item) {

    /**
     * Replaced in onViewCreated by the data list of the ContentType read from the arguments.
     */
    private var courseItems = ArrayList<CourseContent.CourseItem>()

    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>

    override fun getViewBinding(): FragmentChapterDetailItemBinding {
        return FragmentChapterDetailItemBinding.inflate(layoutInflater)
    }

    override fun getViewModel() = mViewModelProvider.create(ChapterDetailItemViewModel::class.java)
    override fun setCurrentScreen(screenName: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewManager = LinearLayoutManager(activity)
        // The cast throws if the argument is missing, so the fragment must be created through
        // newInstance.
        val type = arguments?.getSerializable("content_item_list") as CourseContent.ContentType
        courseItems = type.data
        // Besides the items, the adapter receives the type name and chapter number. arguments!!
        // throws if no arguments were set.
        viewAdapter = ChapterItemAdapter(requireContext(), courseItems, type.name, arguments!!.getInt("chapterNumber"))
        // For a type named "External", add_external_file is shown, btnAddWorksheet is hidden and
        // the button goes to the activity's addExternalDialog. "Worksheet" does the reverse
        // through worksheet(). Any other name hides both buttons.
        if (type.name == "External") {
            this.requireView().findViewById<MaterialButton>(R.id.add_external_file).show()
            this.requireView().findViewById<MaterialButton>(R.id.btnAddWorksheet).hide()
            (this.context as ChapterDetailActivity).addExternalDialog(
                this.requireView().findViewById<MaterialButton>(R.id.add_external_file)
            )
        } else if (type.name == "Worksheet") {
            this.requireView().findViewById<MaterialButton>(R.id.add_external_file).hide()
            this.requireView().findViewById<MaterialButton>(R.id.btnAddWorksheet).show()
            (this.context as ChapterDetailActivity).worksheet(
                this.requireView().findViewById<MaterialButton>(R.id.btnAddWorksheet)
            )
        } else {
            this.requireView().findViewById<MaterialButton>(R.id.btnAddWorksheet).hide()
            this.requireView().findViewById<MaterialButton>(R.id.add_external_file)
                .hide()
        }

        view.findViewById<RecyclerView>(R.id.chapterdetailitem_rv).apply {
            // The list's own size is fixed, so adapter changes do not make the RecyclerView
            // re-measure itself.
            setHasFixedSize(true)

            // use a linear layout manager
            layoutManager = viewManager

            // specify the adapter
            adapter = viewAdapter

        }
    }

    companion object {
        /**
         * Both keys must match the ones onViewCreated reads. The type goes in as a Serializable,
         * so the fragment gets a deserialized instance back.
         */
        fun newInstance(type: CourseContent.ContentType, chapterNumber: Int): ChapterDetailItemFragment {
            return ChapterDetailItemFragment().apply {
                val args = Bundle()
                args.putSerializable("content_item_list", type)
                args.putInt("chapterNumber", chapterNumber)
                arguments = args
            }
        }
    }
}
