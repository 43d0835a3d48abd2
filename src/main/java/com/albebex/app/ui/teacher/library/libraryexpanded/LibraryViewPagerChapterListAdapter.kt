/*
 * Shows a library's chapters as rows, each with its chapter number and name, an optional semester
 * heading, a horizontal list of that chapter's first content type, and a lock for chapters beyond
 * the learner's allowance. The constructor reorders the passed list in place and flags where each
 * semester heading goes, so the caller's list is changed before any row is bound. Each bound row
 * builds a child adapter that receives the shared contentIds list, which setContentIds refills
 * without replacing the list object. Rows read learningType and learningCount from the fragment at
 * bind time and call back into it for see-all and marketplace taps.
 */
package com.albebex.app.ui.teacher.library.libraryexpanded

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.LibraryContents
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.hide
import com.albebex.app.utils.invisible
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import java.util.Collections

class LibraryViewPagerChapterListAdapter(
    val array: ArrayList<LibraryContents.LibraryChapterData>,
    private val fragment: LibraryExpandedFragment,
    private val courseId: Int,
    private val isExpand: Boolean,
) : RecyclerView.Adapter<LibraryViewPagerChapterListAdapter.MyViewHolder>() {
    /**
     * Read once at construction from the "is_offline" preference, and used only for the initial
     * sort.
     */
    private var isOffline: Boolean = false
    /**
     * The same list object is handed to every child adapter, so its contents, not its reference,
     * must be updated.
     */
    val contentIds = ArrayList<Int>()

    init {
        val prefUtils = PrefUtils()
        isOffline = prefUtils.getBoolean("is_offline")
        // downloaded chapters first
        if (isOffline) {
            // The parameters are named in reverse, so this compares second to first, which puts
            // true (downloaded) before false.
            array.sortWith { t2, t1 ->
                t1.isDownloaded.compareTo(t2.isDownloaded)
            }
        }
        // This sort is stable, so ascending semester order keeps the downloaded-first order inside
        // each semester; a null semesterNo throws here.
        Collections.sort(array) { t2, t1 ->
            t2.semesterNo!!.compareTo(t1.semesterNo!!)
        }
        val headers = ArrayList<String>()
        // Marks only the first row of each non-zero semester, for example semesters 1,1,2 flag
        // rows 0 and 2.
        for (i in 0 until array.size) {
            if (array[i].semesterNo != null && array[i].semesterNo != 0 && !headers.contains(
                    array[i].semesterNo.toString()
                )
            ) {
                array[i].isHeader = true
                headers.add(array[i].semesterNo.toString())
            }

        }
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_library_view_pager_chapters, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        // Collapsed lists show at most five rows, so an 8-chapter list shows 5, while a 3-chapter
        // list shows 3.
        return if (isExpand || array.size < 5) {
            array.size
        } else {
            5
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        holder.v.findViewById<TextView>(R.id.txt_chapter_number).text =
            array[i].chapterNumber.toString() + "."
        holder.v.findViewById<TextView>(R.id.txt_chapter_name).text = array[i].name
        // A new horizontal layout manager is set on every bind, replacing whatever the recycled
        // row held.
        val layoutManager =
            LinearLayoutManager(holder.v.findViewById<RecyclerView>(R.id.recycler_view)?.context, LinearLayoutManager.HORIZONTAL, false)
        holder.v.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = layoutManager

        if (array[i].isHeader) {
            holder.v.findViewById<TextView>(R.id.txt_sem).show()
            holder.v.findViewById<TextView>(R.id.txt_sem).text =
                "Sem " + array[i].semesterNo.toString()
        } else {
            holder.v.findViewById<TextView>(R.id.txt_sem).hide()
        }
        if (array[i].contentTypes.size != 0) {
            holder.v.findViewById<RecyclerView>(R.id.recycler_view).show()
            holder.v.findViewById<View>(R.id.txtEmpty).hide()
            holder.v.findViewById<TextView>(R.id.txt_see_all).show()
            // Only the first content type's contents are shown inline, and the row position is
            // passed along.
            holder.v.findViewById<RecyclerView>(R.id.recycler_view).adapter =
                LibraryViewPagerItemListAdapter(array[i].contentTypes[0].contents, array[i], courseId, fragment, contentIds,i)
        } else {
            holder.v.findViewById<RecyclerView>(R.id.recycler_view).hide()
            holder.v.findViewById<View>(R.id.txtEmpty).show()
            holder.v.findViewById<TextView>(R.id.txt_see_all).hide()
        }
        ViewCompat.setNestedScrollingEnabled(holder.v.findViewById<RecyclerView>(R.id.recycler_view), true)
        holder.v.findViewById<TextView>(R.id.txt_see_all).setOnSafeClickListener {
            fragment.startAllContentActivity(array[i])
        }
        // With learningType 1, rows whose position is below learningCount are open, so a count of
        // 3 opens rows 0 to 2.
        if (fragment.learningType==1){
            if (fragment.learningCount > i) {
                holder.v.findViewById<AppCompatImageView>(R.id.img_lock).hide()
                if (array[i].contentTypes.size != 0) {
                    holder.v.findViewById<TextView>(R.id.txt_see_all).show()
                }
                // An empty listener overwrites a marketplace listener left on a recycled row.
                holder.v.findViewById<AppCompatImageView>(R.id.img_lock).setOnClickListener {

                }
            } else {
                if (PrefUtils.isOffline()){
                    holder.v.findViewById<AppCompatImageView>(R.id.img_lock).hide()
                    holder.v.findViewById<TextView>(R.id.txt_see_all).hide()
                }else{
                    // Invisible rather than hidden, so the see-all slot keeps its space beside the
                    // lock.
                    holder.v.findViewById<TextView>(R.id.txt_see_all).invisible()
                    holder.v.findViewById<AppCompatImageView>(R.id.img_lock).show()
                }
                holder.v.findViewById<AppCompatImageView>(R.id.img_lock).setOnClickListener {
                    fragment.openMarketPlace()
                }
            }
        }else{
            holder.v.findViewById<AppCompatImageView>(R.id.img_lock).hide()
        }
    }

   /**
    * Clears and refills in place so child adapters already holding this list see the new ids.
    */
   fun setContentIds(contentIds: ArrayList<Int>){
        this.contentIds.clear()
        this.contentIds.addAll(contentIds)
    }
}
