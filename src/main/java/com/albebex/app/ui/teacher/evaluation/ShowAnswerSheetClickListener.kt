/*
 * When the network is available, loads the answer sheet into the bundled PDF viewer page, switches
 * the layout to the paper view and rebinds saveNext to validate and save. Offline, a click does
 * nothing.
 */
package com.albebex.app.ui.teacher.evaluation

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatButton
import com.albebex.app.R
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import java.net.URLEncoder

class ShowAnswerSheetClickListener(private val activity: EvaluationActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (Utility.isNetworkAvailable(activity)) {
            // The sheet URL and the key name are both URL-encoded as query values; a null keyName
            // becomes an empty string.
            activity.findViewById<WebView>(R.id.webView).loadUrl(
                "file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(
                    activity.answerPaper?.data?.answerSheetUrl, "utf-8") + "&anskeyname=" +
                        URLEncoder.encode(activity.answerPaper?.data?.keyName ?: "", "utf-8") + "&isviewpdf=false" +
                        "&ismobile=true&pageno=1")
            show(activity.findViewById(R.id.main_paper_ll))
            hide(activity.findViewById(R.id.view_que_mark_ll))
            show(activity.findViewById(R.id.btnFinalReview))
            hide(activity.findViewById(R.id.cancel))
            activity.findViewById<AppCompatButton>(R.id.saveNext).setText(R.string.update_next)
            // This handler replaces saveNext's previous listener. It saves only when the network
            // is available and isValidate passes.
            activity.findViewById<AppCompatButton>(R.id.saveNext).setOnClickListener {
                if (Utility.isNetworkAvailable(activity)) {
                    if (activity.isValidate()) {
                        activity.saveEvaluate()
                    }
                }
            }
        }
    }
}
