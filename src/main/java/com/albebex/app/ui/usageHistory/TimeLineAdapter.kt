/*
 * Binds activity-log entries to a RecyclerView timeline. Each row gets a TimelineView styled from
 * the shared TimelineAttributes, an access time formatted from epoch seconds, and text fields
 * chosen from the event name and a JSON payload on the entry. The view type comes from the row's
 * position and the item count, and is passed into the holder so the line is set up once, when the
 * holder is created. onBindViewHolder first shows every optional field and then hides or
 * overwrites fields by event, so a recycled holder never keeps a previous row's state.
 */
package com.albebex.app.ui.usageHistory

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.customview.TimelineView
import com.albebex.app.model.ActivityLogResponse
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONObject

class TimeLineAdapter(
    private val mFeedList: List<ActivityLogResponse.Data.Items>,
    private var mAttributes: TimelineAttributes,
    var usageHistoryActivity: UsageHistoryActivity
) : RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder>() {
    private lateinit var mLayoutInflater: LayoutInflater

    /**
     * Seconds are multiplied by 1000 to get milliseconds, so 1 becomes 1000 ms. Both the formatter
     * and the Calendar use the device's default locale and time zone.
     */
    fun getDate(timeInSeconds: Long, pattern: String): String {
        val formatter = SimpleDateFormat(pattern)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInSeconds * 1000
        return formatter.format(calendar.time)
    }

    override fun getItemCount(): Int = mFeedList.size

    override fun getItemViewType(position: Int): Int {
        // Depends on both position and itemCount, so the same position can get a different type if
        // the list size differs.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        val timeLineModel = mFeedList[position]
        holder.timeline.setMarker(
            ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.ic_marker
            ), mAttributes.markerColor
        )
        // toLong throws NumberFormatException if the stored time is not a whole number.
        val timeInSeconds = timeLineModel.accesstime.s.toLong()
        // The embedded newline splits the output over two lines, for example "05 Mar \n 14:30".
        val pattern = "dd MMM \n HH:mm"
        val date = getDate(timeInSeconds, pattern)
        holder.logAccessTime.setText(date)
        // Resets visibility first, since a recycled holder may still have fields hidden by an
        // earlier login or logout row.
        holder.name.show()
        holder.hwSubName.show()
        holder.hwChapterNo.show()
        holder.type.show()
        holder.assessmentTitle.show()

        holder.type.setText(timeLineModel.event.s)

        // Login and logout rows show only the event name and time, and their JSON is never parsed.
        if (timeLineModel.event.s == "Logged In" || timeLineModel.event.s == "Logged Out") {
            holder.type.setText(timeLineModel.event.s)
            holder.name.hide()
            holder.hwSubName.hide()
            holder.hwChapterNo.hide()
            holder.assessmentTitle.hide()
        } else {
            val json = timeLineModel.json.s
            // Throws JSONException if the payload is not a valid JSON object.
            val jsonObject = JSONObject(json)
            // This two-argument call resolves to the extension in TimeLineAdapterKt, which returns
            // "" when the key is absent.
            val name = jsonObject.getString("name", "")
            val  hwSubName = jsonObject.getString("course_name", "")
            val chapterNo = jsonObject.getString("chapter_name", "")

            holder.assessmentTitle.show()
            // Sets the heading label. Several submission and re-evaluation spellings all map to
            // "Offline Assessment", and any event not listed hides the heading.
            if (timeLineModel.event.s == "Homework") {
                holder.assessmentTitle.setText("Homework")
            } else if (timeLineModel.event.s == "Offline Assessment" ||
                timeLineModel.event.s == "Answer Sheet Submitted" || timeLineModel.event.s == "Answersheet Submitted" ||
                timeLineModel.event.s == "Requested for Re-Evaluation" || timeLineModel.event.s == "Re-evaluation request sent"
                || timeLineModel.event.s == "Result Published"
            ) {
                holder.assessmentTitle.setText("Offline Assessment")
            } else if (timeLineModel.event.s == "Online Assessment") {
                holder.assessmentTitle.setText("Online Assessment")
            } else {
                holder.assessmentTitle.hide()
            }

            // For these three events the JSON "title" replaces the event name set earlier, but
            // only when that key exists.
            if (timeLineModel.event.s == "Homework" || timeLineModel.event.s == "Offline Assessment" || timeLineModel.event.s == "Online Assessment") {
                if (jsonObject.has("title")) {
                    val titleName = jsonObject.getString("title", "")
                    holder.type.setText(titleName)
                }
            } else {
                holder.type.setText(timeLineModel.event.s)
            }
            holder.name.setText(name)
            // Besides empty text, the literal text "null" is treated as missing.
            if (hwSubName.isNotEmpty() && hwSubName != "null") {
                holder.hwSubName.show()
                holder.hwSubName.setText(hwSubName)
            } else {
                holder.hwSubName.hide()
            }
            // Falls back to "chapter_number" when "chapter" is absent or empty.
            var chapter = jsonObject.getString("chapter", "")
            if (TextUtils.isEmpty(chapter)) {
                chapter = jsonObject.getString("chapter_number", "")
            }
            if (timeLineModel.event.s == "Video" || timeLineModel.event.s == "MP4" || timeLineModel.event.s == "mp4") {
                // Uses the chapter before chapter_name is appended. For example, chapter "Ch : 3"
                // and name "Intro" give "3.Intro".
                holder.name.setText((chapter + "." + name).replace("Ch : ", ""))
            }
            if (!TextUtils.isEmpty(chapterNo)) {
                // For example, chapter "3" and chapter_name "Basics" give "3 - Basics".
                chapter = "$chapter - $chapterNo"
            }
            if (!TextUtils.isEmpty(chapter)) {
                holder.hwChapterNo.show()
                holder.hwChapterNo.setText(chapter)
            } else {
                holder.hwChapterNo.hide()
            }
            // This block runs after the one above and decides the final chapter text. It adds "Ch:
            // " unless the text already starts with "Ch", so "3 - Basics" becomes "Ch: 3 -
            // Basics".
            if (chapter.isNotEmpty()) {
                if (chapter.startsWith("Ch")) {
                    holder.hwChapterNo.show()
                    holder.hwChapterNo.setText(chapter)
                } else {
                    holder.hwChapterNo.show()
                    holder.hwChapterNo.setText("Ch: $chapter")
                }
            } else {
                holder.hwChapterNo.hide()
            }

            // Runs last, so for video and image file types it overrides any type text set above,
            // including a JSON title.
            if (timeLineModel.event.s == "Video" || timeLineModel.event.s == "MP4" || timeLineModel.event.s == "mp4") {
                holder.type.setText("Watched Video")
            } else if (timeLineModel.event.s == "JPG" || timeLineModel.event.s == "jpg" || timeLineModel.event.s == "PNG" ||
                        timeLineModel.event.s  == "png" || timeLineModel.event.s  == "JPEG" || timeLineModel.event.s  == "jpeg" ||
                        timeLineModel.event.s  == "GIF" || timeLineModel.event.s  == "gif" || timeLineModel.event.s  == "BMP" ||
                        timeLineModel.event.s  == "bmp") {
                holder.type.setText("Image")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        // The inflater is built once from the first parent's context and reused for every later
        // holder.
        if (!this::mLayoutInflater.isInitialized) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        // attachToRoot is false because RecyclerView adds the item view itself.
        val timeLineView = mLayoutInflater.inflate(R.layout.item_timeline, parent, false)
        return TimeLineViewHolder(timeLineView, viewType)
    }

    /**
     * Declared inner so the init block can read the adapter's mAttributes.
     */
    inner class TimeLineViewHolder(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {
        val timeline: TimelineView = itemView.findViewById(R.id.timeline)
        val name: AppCompatTextView = itemView.findViewById(R.id.name)
        val assessmentTitle: AppCompatTextView = itemView.findViewById(R.id.txtAssessmentTitle)
        val type: AppCompatTextView = itemView.findViewById(R.id.type)
        var hwSubName: AppCompatTextView = itemView.findViewById(R.id.txthwSubject)
        var hwChapterNo: AppCompatTextView = itemView.findViewById(R.id.hwChapterNo)
        var logAccessTime: AppCompatTextView = itemView.findViewById(R.id.logAccessTime)
        var context: Context

        /**
         * Styling is applied once per holder, while the marker drawable is set again on every
         * bind.
         */
        init {
            context = itemView.context

            timeline.initLine(viewType)

            timeline.markerSize = mAttributes.markerSize
            timeline.setMarkerColor(mAttributes.markerColor)
            timeline.isMarkerInCenter = mAttributes.markerInCenter
            timeline.markerPaddingLeft = mAttributes.markerLeftPadding
            timeline.markerPaddingTop = mAttributes.markerTopPadding
            timeline.markerPaddingRight = mAttributes.markerRightPadding
            timeline.markerPaddingBottom = mAttributes.markerBottomPadding
            timeline.linePadding = mAttributes.linePadding
            timeline.lineWidth = mAttributes.lineWidth
            // Start and end line colours take the view type, so the first and last rows can draw
            // their line ends differently.
            timeline.setStartLineColor(mAttributes.startLineColor, viewType)
            timeline.setEndLineColor(mAttributes.endLineColor, viewType)
            timeline.lineStyle = mAttributes.lineStyle
            timeline.lineStyleDashLength = mAttributes.lineDashWidth
            timeline.lineStyleDashGap = mAttributes.lineDashGap
        }
    }
}
