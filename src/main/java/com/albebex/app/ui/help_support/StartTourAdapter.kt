/*
 * Shows a list of tour topics and hands each tap to the hosting StartTourActivity. Each row gets
 * its title and image from a TourType. RecyclerView calls onCreateViewHolder to inflate a row,
 * then onBindViewHolder to fill it and attach a click listener. The listener compares the item's
 * title with fixed strings. It then calls getCategoryDetailList with that title's pair of ints,
 * plus the item's title and color. The context passed in must be a StartTourActivity, because
 * every matched tap casts it to that type.
 */
package com.albebex.app.ui.help_support

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.TourType
import com.albebex.app.utils.Const
import com.albebex.app.utils.getUserTypeID

/**
 * Both properties are public vars, so the list can be replaced or changed from outside, and
 * getItemCount and the bind step read whatever it holds at call time.
 */
class StartTourAdapter(
    var context: Context,
    var tourTypeList: ArrayList<TourType>
) : RecyclerView.Adapter<StartTourAdapter.MyViewHolder>() {



    /**
     * An empty list gives zero rows, so no bind or click code runs.
     */
    override fun getItemCount(): Int {
        return tourTypeList.size
    }

    @SuppressLint("Recycle")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Title and image views are looked up by id on every bind, because the holder keeps only
        // the row's root view.
        holder.v.findViewById<AppCompatTextView>(R.id.txtTitle).text = tourTypeList[position].title
        // img goes straight to setImageResource, so it must hold a drawable resource id.
        holder.v.findViewById<AppCompatImageView>(R.id.imgAppCoach).setImageResource(tourTypeList[position].img)

        // Opens the tour category that matches the tapped item's title
        holder.v.setOnClickListener {
            // Matching is exact and case sensitive on the whole string, so "My\nCourses" needs its
            // line break, and "My\nPerformance" and "My Performance" are separate keys with
            // different int pairs. A title that matches no branch makes the tap do nothing. If the
            // context is not a StartTourActivity, the cast throws when a matching item is tapped.
            if(tourTypeList[position].title.equals("My\nCourses")){
                (context as StartTourActivity).getCategoryDetailList(1,1,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("My\nPerformance")){
                (context as StartTourActivity).getCategoryDetailList(2,1,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("AR")){
                (context as StartTourActivity).getCategoryDetailList(17,1,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Marketplace")){
                (context as StartTourActivity).getCategoryDetailList(16,1,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Take Homework")){
                (context as StartTourActivity).getCategoryDetailList(5,2,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Take Online Assessment")){
                (context as StartTourActivity).getCategoryDetailList(6,2,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Take Offline Assessment")){
                (context as StartTourActivity).getCategoryDetailList(7,2,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("My Performance")){
                (context as StartTourActivity).getCategoryDetailList(4,2,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Assign Homework")){
                (context as StartTourActivity).getCategoryDetailList(8,3,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Assign Online Assessment")){
                (context as StartTourActivity).getCategoryDetailList(9,3,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Assign Offline Assessment")){
                (context as StartTourActivity).getCategoryDetailList(12,3,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Review Homework")){
                (context as StartTourActivity).getCategoryDetailList(14,3,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Review Online Assessment")){
                (context as StartTourActivity).getCategoryDetailList(15,3,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Class Performance")){
                (context as StartTourActivity).getCategoryDetailList(10,3,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Calendar")){
                (context as StartTourActivity).getCategoryDetailList(11,3,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Library")){
                // Library is the only title whose pair depends on getUserTypeID:
                // Const.USER_TYPE_STUDENT gets 3 and 2, and any other value gets 13 and 3.
                if(getUserTypeID()==Const.USER_TYPE_STUDENT)
                    (context as StartTourActivity).getCategoryDetailList(3,2,tourTypeList[position].title,tourTypeList[position].color)
                else
                    (context as StartTourActivity).getCategoryDetailList(13,3,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Evaluation - Entire Answer Sheet")){
                (context as StartTourActivity).getCategoryDetailList(18,3,tourTypeList[position].title,tourTypeList[position].color)
            }
            else if(tourTypeList[position].title.equals("Evaluation - Per Question Answer Sheet")){
                (context as StartTourActivity).getCategoryDetailList(19,3,tourTypeList[position].title,tourTypeList[position].color)
            }
        }
    }

    /**
     * Inflating with the parent but not attaching lets the row's root use the parent's layout
     * params, while RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.start_tour_item, parent, false
            )
        return MyViewHolder(view)
    }

    /**
     * Holds only the row's root view, and bind looks up its children each time.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
