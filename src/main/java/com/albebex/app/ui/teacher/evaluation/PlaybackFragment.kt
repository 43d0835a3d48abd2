/*
 * Shows an image from an http address or a local file path in a dialog with an optional header and
 * a close icon. newInstance packs the path and header text into the arguments. onCreate reads the
 * path back, onCreateDialog builds the view and starts the Picasso load, and onStart clears the
 * window background and disables the alert's buttons.
 */
package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.utils.hide
import java.io.File

@SuppressLint("UseRequireInsteadOfGet")
class PlaybackFragment : DialogFragment() {
    private var path: String? = null
    private var name: String? = null
    var minutes: Long = 0
    var seconds: Long = 0

    /**
     * This is a member rather than a companion function, so it is called on an existing instance
     * and returns a separate new fragment that carries the arguments.
     */
    fun newInstance(path: String?,name :String): PlaybackFragment {
        val frag = PlaybackFragment()
        val args = Bundle()
        args.putString("path", path)
        args.putString("name", name)
        frag.arguments = args
        return frag
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        path = arguments!!.getString("path")
        // Only the file name is kept, e.g. "/data/img/a.png" gives "a.png". onCreate throws if the
        // path argument is missing.
        name = File(path!!).name


    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(activity)
        val layoutInflater = activity!!.layoutInflater
        val v = layoutInflater.inflate(R.layout.fragment_media_playback, null)
        val tvHeader = v.findViewById<TextView>(R.id.tvHeader)
        tvHeader.text = arguments!!.getString("name")
        // An empty header string hides the title view, so callers pass "" to show only the image.
        if (arguments!!.getString("name")=="")
            tvHeader.hide()
        val ivImage = v.findViewById<ImageView>(R.id.image)
        if (path!=null){
            // Any path beginning with "http", which includes https, goes through Picasso as a URL,
            // and everything else is loaded as a File. Both cases show the placeholder while
            // loading and on error.
            if (path!!.startsWith("http")){
               Picasso.get().load(path!!).placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder)
                        .into(ivImage)
            }else{
                Picasso.get().load(File(path!!)).placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder)
                        .into(ivImage)
            }
        }
        v.findViewById<View>(R.id.ivClose).setOnClickListener { dismiss()
           }
        builder.setView(v)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val alertDialog = dialog as AlertDialog?
        val buttonPositive = alertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
        buttonPositive.isEnabled = false
        val buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        buttonNegative.isEnabled = false
        val buttonNeutral = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        buttonNeutral.isEnabled = false
    }

   }
