/*
 * Lists UserType items through ArrayAdapter's default views, and lets each drop-down row wrap over
 * several lines.
 */
package com.albebex.app.ui.signup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.albebex.app.model.UserType

class UserTypeAdapter(
    private val dialog: ForgotPasswordDialog,
    private val userTypeData: ArrayList<*>, context: Context, textViewResourceId: Int,
    objects: List<UserType>
) : ArrayAdapter<UserType>(context, textViewResourceId, objects) {

    override fun getDropDownView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View {
        val v = super.getDropDownView(position, convertView, parent)
        // Let long user type names wrap in the drop-down list
        v.post {
            // The layout given as textViewResourceId must contain android.R.id.text1, otherwise
            // the cast to TextView throws.
            val tv = v.findViewById<View>(android.R.id.text1) as TextView
            tv.isSingleLine = false
        }
        return v
    }
}
