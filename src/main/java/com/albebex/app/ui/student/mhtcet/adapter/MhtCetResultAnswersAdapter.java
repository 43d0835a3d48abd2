/*
 * Renders a test result's answer key: each row shows the question number, the question, the
 * solution and, depending on question type, either four lettered options or a typed numeric answer
 * beside the correct one. Questions, options and solutions are HTML shown in WebViews that are
 * configured once per holder, with each string first passed through Utility.setHtmlFontForMhtCet.
 * For option questions, correctAns resets the four letters to gray, then colors the correct letter
 * green and a wrong user choice red. Numeric answers are colored by comparing the typed text with
 * the correct value.
 */
package com.albebex.app.ui.student.mhtcet.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.model.MhtCetTestResultData;
import com.albebex.app.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MhtCetResultAnswersAdapter extends RecyclerView.Adapter<MhtCetResultAnswersAdapter.ViewHolder> {

    /**
     * Answer keys in display order; each row reads only from the entry at its own index.
     */
    private final List<MhtCetTestResultData.AnswerKey> array;
    private final android.content.Context context;
    /**
     * Returning true marks the long click as handled, so the WebViews' own long-press handling,
     * such as text selection, does not start. One instance is shared by every holder.
     */
    private final android.view.View.OnLongClickListener webLongClickListener = v -> true;

    public MhtCetResultAnswersAdapter(android.content.Context context, List<MhtCetTestResultData.AnswerKey> array) {
        this.context = context;
        this.array = array;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void webViewSettings(WebView webView, ViewHolder viewHolder) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setTextZoom(75);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void webViewSettings(WebView webView) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setTextZoom(75);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(true);
    }

    /**
     * Loads the string as HTML with a null base URL, so the page is treated as about:blank and has
     * no origin for resolving relative links.
     */
    private void loadHtmlData(WebView webView, String data) {
        webView.loadDataWithBaseURL(null, Utility.setHtmlFontForMhtCet(data), "text/html", "UTF-8", null);
    }

    /**
     * Opens a title-less, non-cancelable dialog showing the hint HTML, so only the Close button
     * dismisses it. On API 21 and later it uses the Material light alert theme, otherwise the
     * default dialog theme. Utility.preventScreenCapture is applied to its window before it is
     * shown.
     */
    private void showToolTip(String hint) {
        final Dialog dialog;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            dialog = new Dialog(context);
        }
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_hint);
        com.albebex.app.utils.Utility.preventScreenCapture(dialog.getWindow());
        dialog.setTitle("");
        dialog.setCancelable(false);
        WebView webHint = dialog.findViewById(R.id.webQuestion);
        webViewSettings(webHint);
        loadHtmlData(webHint, hint);
        dialog.findViewById(R.id.btnClose).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mht_cet_result_answers, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //-------------------------web view-------------------------------------
        loadHtmlData(holder.getWebSolution(), array.get(position).getAnswer_description());
        // Produces a label such as "Q-5" from the question number.
        holder.txtQueCount.setText("Q-" + array.get(position).getQuestionNo());
        String que = array.get(position).getQuestion();
        // When an attempted question number is present, a red note is appended to the question
        // HTML; a value of 7 adds " (Question-7) " in red after the text. The question is loaded
        // only after this step, so the note is part of the same page.
        if (array.get(position).getAttempted_QuestionNo() != null) {
            que = que.concat("<font color=\"red\"> (Question-" + array.get(position).getAttempted_QuestionNo() + ") </font>");
        }
        loadHtmlData(holder.webQuestion, que);
        //-------------------------web view---------------------------------
        if (array.get(position).getQuestion_type() != null && array.get(position).getQuestion_type().equals("N")) {
            holder.getLnrOption().setVisibility(View.GONE);
            holder.getLnrNumAnswer().setVisibility(View.VISIBLE);
            holder.getLnrNumCorrectAnswer().setVisibility(View.VISIBLE);
            // An empty or null answer means the question was not answered, shown with a gray
            // background and gray text.
            if (TextUtils.isEmpty(array.get(position).getAns())) {
                holder.getTxtAns().setBackgroundResource(R.drawable.gray_rounded);
                holder.getUserAns().setTextColor(context.getResources().getColor(R.color.gray));
                holder.getUserAns().setText(array.get(position).getAns());
            } else {
                // Exact string equality with correct_option decides green or red, so an answer of
                // "4" against a correct value of "4.0" shows red.
                if (array.get(position).getAns().equals(array.get(position).getCorrect_option())) {
                    holder.getTxtAns().setBackgroundResource(R.drawable.green_rounded);
                    holder.getUserAns().setTextColor(context.getResources().getColor(R.color.green_dark));
                } else {
                    holder.getTxtAns().setBackgroundResource(R.drawable.red_rounded);
                    holder.getUserAns().setTextColor(context.getResources().getColor(R.color.red));
                }
            }
            holder.getUserAns().setText(array.get(position).getAns());
            holder.getCorrectAns().setText(array.get(position).getCorrect_option());
        } else {
            holder.getLnrOption().setVisibility(View.VISIBLE);
            holder.getLnrNumAnswer().setVisibility(View.GONE);
            holder.getLnrNumCorrectAnswer().setVisibility(View.GONE);
            // All four option WebViews are reloaded for option questions, so a recycled row never
            // shows the previous question's options.
            loadHtmlData(holder.getWebOption1(), array.get(position).getOption_one());
            loadHtmlData(holder.getWebOption2(), array.get(position).getOption_two());
            loadHtmlData(holder.getWebOption3(), array.get(position).getOption_three());
            loadHtmlData(holder.getWebOption4(), array.get(position).getOption_four());
            // The correct option is stored as a letter and mapped by its place in A to D. The
            // user's answer is stored as option text and mapped by matching it against the four
            // option strings. A value found in neither list gives -1.
            List<String> options = new ArrayList<>(Arrays.asList("A", "B", "C", "D"));
            List<String> ans_options = new ArrayList<>(Arrays.asList(array.get(position).getOption_one(),
                    array.get(position).getOption_two(),
                    array.get(position).getOption_three(),
                    array.get(position).getOption_four()));
            // For example, correct_option "C" gives 2, and a lowercase "c" gives -1.
            int correct_option = options.indexOf(array.get(position).getCorrect_option()); //correct option
            int user_ans = ans_options.indexOf(array.get(position).getAns()); //user selected option
            // The user's choice is marked red only when the question was not skipped, the answer
            // matches an option and it scored no marks. Skipped, unmatched or marked answers pass
            // -1, so only the correct option is highlighted. For example, correct "C" and an
            // answer equal to option_two's text with mark 0 give a green C and a red B.
            if (array.get(position).getIs_skipped() || user_ans == -1 || array.get(position).getMark() > 0) {
                correctAns(holder, correct_option, -1);
            } else {
                correctAns(holder, correct_option, user_ans);
            }
        }
        // The hint button is hidden for every row, whichever layout was chosen.
        holder.getBtnHint().setVisibility(View.GONE);
    }

    /**
     * Indices 0 to 3 stand for A to D; any other value, including -1, highlights nothing for that
     * role. All four letters are first reset to gray with black text because a recycled holder
     * keeps the previous row's colors. The red step runs after the green one, so if both indices
     * were equal the red circle would show.
     */
    private void correctAns(final ViewHolder holder, int correctanswer, int userselectedanswer) {

        holder.getTxtOptionA().setBackgroundResource(R.drawable.ans_gray_circle);
        holder.getTxtOptionA().setTextColor(context.getResources().getColor(R.color.black));

        holder.getTxtOptionB().setBackgroundResource(R.drawable.ans_gray_circle);
        holder.getTxtOptionB().setTextColor(context.getResources().getColor(R.color.black));

        holder.getTxtOptionC().setBackgroundResource(R.drawable.ans_gray_circle);
        holder.getTxtOptionC().setTextColor(context.getResources().getColor(R.color.black));

        holder.getTxtOptionD().setBackgroundResource(R.drawable.ans_gray_circle);
        holder.getTxtOptionD().setTextColor(context.getResources().getColor(R.color.black));

        if (correctanswer == 0) {
            holder.getTxtOptionA().setBackgroundResource(R.drawable.green_ans_circle);
            holder.getTxtOptionA().setTextColor(context.getResources().getColor(R.color.white));
        } else if (correctanswer == 1) {
            holder.getTxtOptionB().setBackgroundResource(R.drawable.green_ans_circle);
            holder.getTxtOptionB().setTextColor(context.getResources().getColor(R.color.white));
        } else if (correctanswer == 2) {
            holder.getTxtOptionC().setBackgroundResource(R.drawable.green_ans_circle);
            holder.getTxtOptionC().setTextColor(context.getResources().getColor(R.color.white));
        } else if (correctanswer == 3) {
            holder.getTxtOptionD().setBackgroundResource(R.drawable.green_ans_circle);
            holder.getTxtOptionD().setTextColor(context.getResources().getColor(R.color.white));
        }
        if (userselectedanswer == 0) {
            holder.getTxtOptionA().setBackgroundResource(R.drawable.red_circle);
            holder.getTxtOptionA().setTextColor(context.getResources().getColor(R.color.white));
        } else if (userselectedanswer == 1) {
            holder.getTxtOptionB().setBackgroundResource(R.drawable.red_circle);
            holder.getTxtOptionB().setTextColor(context.getResources().getColor(R.color.white));
        } else if (userselectedanswer == 2) {
            holder.getTxtOptionC().setBackgroundResource(R.drawable.red_circle);
            holder.getTxtOptionC().setTextColor(context.getResources().getColor(R.color.white));
        } else if (userselectedanswer == 3) {
            holder.getTxtOptionD().setBackgroundResource(R.drawable.red_circle);
            holder.getTxtOptionD().setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * An inner rather than static class, so its constructor can call the adapter's webViewSettings
     * and use the shared long-click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View btnHint;
        public final TextView txtQueCount;
        public final WebView webQuestion;
        private final WebView webOption1;
        private final WebView webOption2;
        private final WebView webOption3;
        private final WebView webOption4;
        private final WebView webSolution;
        private final TextView txtOptionA;
        private final TextView txtOptionB;
        private final TextView txtOptionC;
        private final TextView txtOptionD;
        private final View lnrNumAnswer;
        private final TextView txtans;
        private final TextView userans;
        private final TextView correctans;
        private final View lnrNumCorrectAnswer;
        private final View lnrOption;

        @SuppressLint("SetJavaScriptEnabled")
        public ViewHolder(View view) {
            super(view);
            btnHint = view.findViewById(R.id.btnHint);
            txtQueCount = view.findViewById(R.id.txtQueCount);
            webQuestion = view.findViewById(R.id.webQuestion);
            webOption1 = view.findViewById(R.id.webOption1);
            webOption2 = view.findViewById(R.id.webOption2);
            webOption3 = view.findViewById(R.id.webOption3);
            webOption4 = view.findViewById(R.id.webOption4);
            webSolution = view.findViewById(R.id.webSolution);
            txtOptionA = view.findViewById(R.id.txtOptionA);
            txtOptionB = view.findViewById(R.id.txtOptionB);
            txtOptionC = view.findViewById(R.id.txtOptionC);
            txtOptionD = view.findViewById(R.id.txtOptionD);
            lnrNumAnswer = view.findViewById(R.id.lnrNumAnswer);
            txtans = view.findViewById(R.id.txtans);
            userans = view.findViewById(R.id.userans);
            lnrNumCorrectAnswer = view.findViewById(R.id.lnrNumCorrectAnswer);
            correctans = view.findViewById(R.id.correctans);
            lnrOption = view.findViewById(R.id.lnrOption);
            webViewSettings(webOption1);
            webViewSettings(webOption2);
            webViewSettings(webOption3);
            webViewSettings(webOption4);
            webViewSettings(webSolution);
            webViewSettings(webQuestion, this);

            webQuestion.setOnLongClickListener(webLongClickListener);
            webOption1.setOnLongClickListener(webLongClickListener);
            webOption2.setOnLongClickListener(webLongClickListener);
            webOption3.setOnLongClickListener(webLongClickListener);
            webOption4.setOnLongClickListener(webLongClickListener);
            webSolution.setOnLongClickListener(webLongClickListener);

            txtQueCount.setVisibility(View.VISIBLE);
            txtOptionA.setVisibility(View.VISIBLE);
            txtOptionB.setVisibility(View.VISIBLE);
            txtOptionC.setVisibility(View.VISIBLE);
            txtOptionD.setVisibility(View.VISIBLE);
        }

        public View getBtnHint() {
            return btnHint;
        }

        public TextView getCorrectAns() {
            return correctans;
        }

        public View getLnrNumAnswer() {
            return lnrNumAnswer;
        }

        public View getLnrNumCorrectAnswer() {
            return lnrNumCorrectAnswer;
        }

        public View getLnrOption() {
            return lnrOption;
        }

        public TextView getTxtOptionA() {
            return txtOptionA;
        }

        public TextView getTxtOptionB() {
            return txtOptionB;
        }

        public TextView getTxtOptionC() {
            return txtOptionC;
        }

        public TextView getTxtOptionD() {
            return txtOptionD;
        }

        public TextView getTxtAns() {
            return txtans;
        }

        public TextView getUserAns() {
            return userans;
        }

        public WebView getWebOption1() {
            return webOption1;
        }

        public WebView getWebOption2() {
            return webOption2;
        }

        public WebView getWebOption3() {
            return webOption3;
        }

        public WebView getWebOption4() {
            return webOption4;
        }

        public WebView getWebSolution() {
            return webSolution;
        }
    }
}
