/*
 * Lists the questions of a running test as rows in a question-paper view. Each row shows the
 * question's HTML in a WebView and a numbered circle whose colour reflects the question's state. A
 * tap anywhere on the row, including on the WebView, calls onQuestionSelected on the hosting
 * ARTestActivity with the row position.
 */
package com.albebex.app.ui.ar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.ar.activity.ARTestActivity;
import com.albebex.app.ui.ar.model.ARTestData;
import com.albebex.app.utils.Utility;

import java.util.List;
import java.util.Locale;

public class ARQuestionPaperAdapter extends RecyclerView.Adapter<ARQuestionPaperAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so flag, answer and skip changes appear after the
     * row is rebound.
     */
    private final List<ARTestData.Data.Question> questions;
    private final Context context;

    public ARQuestionPaperAdapter(Context context, List<ARTestData.Data.Question> questions) {
        this.questions = questions;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * The row click casts context to ARTestActivity. A context of any other type throws
     * ClassCastException on the first tap. The lambda captures the position passed to this bind.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ViewHolder.getWebQuestion(holder).loadDataWithBaseURL(null, Utility.setHtmlFont(questions.get(position).question), "text/html", "UTF-8", null);
        // The label is the test_que string followed by the 1-based position, so row 0 shows that
        // text with 1. Locale.getDefault decides how the digits are formatted.
        ViewHolder.getTxtQuestionCount(holder).setText(String.format(Locale.getDefault(), "%s%d", context.getString(R.string.test_que), position + 1));
        // The colour follows a fixed priority: flagged gives yellow, a non-empty answer gives
        // green, skipped gives purple, and otherwise pink. A flagged question that was also
        // answered therefore stays yellow.
        if (Utility.parseBoolean(questions.get(position).isFlagged))
            ViewHolder.getTxtQuestionCount(holder).setBackground(Utility.drawCircle(context.getResources().getColor(R.color.yellow)));
        else if (!TextUtils.isEmpty(questions.get(position).ans))
            ViewHolder.getTxtQuestionCount(holder).setBackground(Utility.drawCircle(context.getResources().getColor(R.color.green_)));
        else if (Utility.parseBoolean(questions.get(position).isSkipped))
            ViewHolder.getTxtQuestionCount(holder).setBackground(Utility.drawCircle(context.getResources().getColor(R.color.btn_purple)));
        else
            ViewHolder.getTxtQuestionCount(holder).setBackground(Utility.drawCircle(context.getResources().getColor(R.color.pink)));
        // Notify the hosting activity of the selected question
        ViewHolder.getLnrMain(holder).setOnClickListener(view -> ((ARTestActivity) context).onQuestionSelected(position));

        // The WebView would otherwise take taps meant for the row, so its touches are forwarded by
        // webListener below.
        ViewHolder.getWebQuestion(holder).setOnTouchListener(webListener);
        ViewHolder.getWebQuestion(holder).setOnLongClickListener(webLongClickListener);
    }

    /**
     * When a touch ends, performClick runs on the view two parents above the WebView, firing
     * whatever click listener that view has.
     */
    private final View.OnTouchListener webListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ((View) v.getParent().getParent()).performClick();
        }
        // Returning false leaves the event unconsumed, so the WebView still handles the touch
        // itself after the forwarded click.
        return false;
    };

    /**
     * Consumes long presses so the WebView's own long-press handling does not start.
     */
    private final View.OnLongClickListener webLongClickListener = v -> true;

    @Override
    public ARQuestionPaperAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_paper_ar, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static, unlike the answers adapter's holder, because it needs nothing from the adapter
     * instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout lnrMain;
        private final TextView txtQuestionCount;
        private final WebView webQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            // CookieManager is a process-wide singleton, so this enables cookies for every WebView
            // in the app each time a holder is created.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            txtQuestionCount = itemView.findViewById(R.id.txtQuestionCount);
            webQuestion = itemView.findViewById(R.id.webQuestion);
            lnrMain = itemView.findViewById(R.id.lnrMain);
            webQuestion.getSettings().setJavaScriptEnabled(true);
            webQuestion.getSettings().setDomStorageEnabled(true);
            webQuestion.setWebChromeClient(new WebChromeClient());
            webQuestion.setVerticalScrollBarEnabled(false);
            webQuestion.setHorizontalScrollBarEnabled(false);
            webQuestion.getSettings().setJavaScriptEnabled(true);
            webQuestion.setVerticalScrollBarEnabled(false);
            webQuestion.setHorizontalScrollBarEnabled(false);
            webQuestion.setWebChromeClient(new WebChromeClient());
            webQuestion.getSettings().setTextZoom(75);
            webQuestion.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webQuestion.getSettings().setDatabaseEnabled(false);
            // DOM storage was enabled a few lines above; this later call wins, leaving it off.
            // JavaScript stays on from its repeated calls.
            webQuestion.getSettings().setDomStorageEnabled(false);
            webQuestion.getSettings().setGeolocationEnabled(false);
            webQuestion.getSettings().setSaveFormData(false);
            webQuestion.getSettings().setSavePassword(false);
        }

        static LinearLayout getLnrMain(ViewHolder holder) {
            return holder.lnrMain;
        }

        static TextView getTxtQuestionCount(ViewHolder holder) {
            return holder.txtQuestionCount;
        }

        static WebView getWebQuestion(ViewHolder holder) {
            return holder.webQuestion;
        }
    }
}
