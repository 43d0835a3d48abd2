/*
 * Builds a library page fragment through newInstance, which packs the expand flag, content type,
 * chapter list, course, grade and colour into its arguments Bundle. Its binding and view model are
 * handed to BaseFragment, with the view model created from mViewModelProvider.
 */
package com.albebex.app.ui.teacher.library.libraryexpanded

import android.os.Bundle
import android.view.View
import com.albebex.app.R
import com.albebex.app.databinding.FragmentLibraryViewPagerBinding
import com.albebex.app.model.LibraryContents
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.teacher.library.LibraryViewModel
import java.io.Serializable

class LibraryViewPagerFragment : BaseFragment<LibraryViewModel, FragmentLibraryViewPagerBinding>(LibraryViewModel::class.java, R.layout.fragment_library_view_pager){
    override fun getViewBinding(): FragmentLibraryViewPagerBinding = FragmentLibraryViewPagerBinding.inflate(layoutInflater)
    override fun getViewModel():LibraryViewModel =mViewModelProvider.create(LibraryViewModel::class.java)


    companion object {
        fun newInstance(
            isExpand: Boolean,
            contentType: String,
            allContents: List<LibraryContents.LibraryChapterData>,
            courseId: Int,
            gradeId: Int,
            color: Int,
        ): LibraryViewPagerFragment {
            val fragment = LibraryViewPagerFragment()
            val args = Bundle()
            args.run {
                putBoolean("isExpand", isExpand)
                putString("content_type", contentType)
                // The cast throws at runtime if the passed list's class does not implement
                // Serializable.
                putSerializable("content_item_list", allContents as Serializable)
                putInt("course_id", courseId)
                putInt("grade_id", gradeId)
                putInt("color", color)
            }

            // Arguments must be set before the fragment is attached.
            fragment.arguments = args
            return fragment
        }
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
