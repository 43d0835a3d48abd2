/*
 * Binds a list of answered questions to rows for reviewing results, with the question and its four
 * options rendered as HTML in WebViews and lettered circles A to D coloured by outcome.
 * onCreateViewHolder inflates a row and the ViewHolder constructor configures its WebViews through
 * the adapter's webViewSettings overloads. onBindViewHolder then loads the HTML and passes the
 * correct and chosen option indexes to correctAns. correctAns paints the circles, with mAnswerKey
 * deciding whether the chosen one turns red or green. The question WebView's callbacks hide the
 * row's progress bar and reveal the label and letters once its page has loaded.
 */
package com.albebex.app.ui.ar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.ar.model.ARAnswerKey;
import com.albebex.app.ui.ar.model.ARTestData;
import com.albebex.app.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ARAnswersAdapter extends RecyclerView.Adapter<ARAnswersAdapter.ViewHolder> {

    private final Context context;
    /**
     * Questions shown one per row. The caller's list is stored by reference, so getItemCount and
     * onBindViewHolder read whatever it holds at the time they run.
     */
    private final List<ARTestData.Data.Question> array;
    /**
     * Review mode, compared only in correctAns. RIGHT_ANSWER makes the chosen option's circle
     * green instead of red.
     */
    private final ARAnswerKey mAnswerKey;

    public ARAnswersAdapter(Context context, List<ARTestData.Data.Question> array, ARAnswerKey mAnswerKey) {
        this.context = context;
        this.array = array;
        this.mAnswerKey = mAnswerKey;
    }

    /**
     * Indexes are 0 to 3 for A to D. Any other value, such as -1, paints nothing for that role.
     * All four circles are reset to gray with black text first, because recycled holders still
     * carry the colours of the previous question. The calls then run in a fixed order: green for
     * correct, red for the chosen option, then green again for the chosen option in RIGHT_ANSWER
     * mode. When two steps touch the same circle, the later one wins.
     */
    private void correctAns(ViewHolder holder, int correct, int wrong) {
        ViewHolder.getTxtOptionA(holder).setBackgroundResource(R.drawable.ans_gray_circle);
        ViewHolder.getTxtOptionA(holder).setTextColor(context.getResources().getColor(R.color.black));
        ViewHolder.getTxtOptionB(holder).setBackgroundResource(R.drawable.ans_gray_circle);
        ViewHolder.getTxtOptionB(holder).setTextColor(context.getResources().getColor(R.color.black));
        ViewHolder.getTxtOptionC(holder).setBackgroundResource(R.drawable.ans_gray_circle);
        ViewHolder.getTxtOptionC(holder).setTextColor(context.getResources().getColor(R.color.black));
        ViewHolder.getTxtOptionD(holder).setBackgroundResource(R.drawable.ans_gray_circle);
        ViewHolder.getTxtOptionD(holder).setTextColor(context.getResources().getColor(R.color.black));
        // Marks the correct option green. For example, correct 2 turns txtOptionC green with white
        // text.
        if (correct == 0) {
            TextView txtOptionA = ViewHolder.getTxtOptionA(holder);
            setResource(txtOptionA, R.drawable.green_ans_circle, R.color.white);
        } else if (correct == 1) {
            TextView txtOptionB = ViewHolder.getTxtOptionB(holder);
            setResource(txtOptionB, R.drawable.green_ans_circle, R.color.white);
        } else if (correct == 2) {
            TextView txtOptionC = ViewHolder.getTxtOptionC(holder);
            setResource(txtOptionC, R.drawable.green_ans_circle, R.color.white);
        } else if (correct == 3) {
            TextView txtOptionD = ViewHolder.getTxtOptionD(holder);
            setResource(txtOptionD,R.drawable.green_ans_circle,R.color.white);
        }
        // Runs after the green step, so when wrong equals correct this circle ends up red unless
        // the RIGHT_ANSWER step below repaints it.
        if (wrong == 0) {
            TextView txtOptionA = ViewHolder.getTxtOptionA(holder);
            setResource(txtOptionA, R.drawable.red_circle, R.color.white);
        } else if (wrong == 1) {
            TextView txtOptionB = ViewHolder.getTxtOptionB(holder);
            setResource(txtOptionB, R.drawable.red_circle, R.color.white);
        } else if (wrong == 2) {
            TextView txtOptionC = ViewHolder.getTxtOptionC(holder);
            setResource(txtOptionC, R.drawable.red_circle, R.color.white);
        } else if (wrong == 3) {
            TextView txtOptionD = ViewHolder.getTxtOptionD(holder);
            setResource(txtOptionD,R.drawable.red_circle, R.color.white);
        }
        // In RIGHT_ANSWER mode the chosen option is repainted green, overriding the red set just
        // above. For example, wrong 0 leaves txtOptionA green.
        if (mAnswerKey.equals(ARAnswerKey.RIGHT_ANSWER)) {
            if (wrong == 0) {
                TextView txtOptionA = ViewHolder.getTxtOptionA(holder);
                setResource(txtOptionA, R.drawable.green_ans_circle, R.color.white);
            } else if (wrong == 1) {
                TextView txtOptionB = ViewHolder.getTxtOptionB(holder);
                setResource(txtOptionB, R.drawable.green_ans_circle, R.color.white);
            } else if (wrong == 2) {
                TextView txtOptionC = ViewHolder.getTxtOptionC(holder);
                setResource(txtOptionC, R.drawable.green_ans_circle, R.color.white);
            } else if (wrong == 3) {
                TextView txtOptionD = ViewHolder.getTxtOptionD(holder);
                setResource(txtOptionD, R.drawable.green_ans_circle, R.color.white);
            }
        }
    }

    /**
     * Shared painter that takes a drawable and a colour resource id and resolves the colour
     * through the adapter's context.
     */
    private void setResource(TextView textView, int bg, int colorRes) {
        textView.setBackgroundResource(bg);
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

    /**
     * Returning true consumes the long press, so the WebView does not run its own long-press
     * handling. The same listener instance is shared by every WebView.
     */
    private final View.OnLongClickListener webLongClickListener = v -> true;

    /**
     * Settings for the option WebViews. Calls on the same setting override earlier ones, so the
     * final state is JavaScript on, DOM storage off, text zoom 75 percent, no cache, and database,
     * geolocation, form-data and password saving off.
     */
    private void webViewSettings(WebView wvOption1) {
        wvOption1.getSettings().setDomStorageEnabled(true);
        wvOption1.setWebChromeClient(new WebChromeClient());
        wvOption1.setVerticalScrollBarEnabled(false);
        wvOption1.setHorizontalScrollBarEnabled(false);
        wvOption1.getSettings().setJavaScriptEnabled(true);
        wvOption1.setVerticalScrollBarEnabled(false);
        wvOption1.setHorizontalScrollBarEnabled(false);
        wvOption1.setWebChromeClient(new WebChromeClient());
        wvOption1.getSettings().setTextZoom(75);
        wvOption1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvOption1.getSettings().setDatabaseEnabled(false);
        // DOM storage was switched on at the top of this method; this later call leaves it off.
        wvOption1.getSettings().setDomStorageEnabled(false);
        wvOption1.getSettings().setGeolocationEnabled(false);
        wvOption1.getSettings().setSaveFormData(false);
        wvOption1.getSettings().setSavePassword(false);
    }

    /**
     * Same settings as the single-argument overload, plus page callbacks that drive the holder's
     * progress bar and the visibility of the label and letters. Only the question WebView is set
     * up this way, so only its load reveals the row.
     */
    private void webViewSettings(WebView wvQuestion, final ViewHolder holder) {
        wvQuestion.getSettings().setDomStorageEnabled(true);
        wvQuestion.setWebChromeClient(new WebChromeClient());
        wvQuestion.setVerticalScrollBarEnabled(false);
        wvQuestion.setHorizontalScrollBarEnabled(false);
        wvQuestion.getSettings().setJavaScriptEnabled(true);
        wvQuestion.setVerticalScrollBarEnabled(false);
        wvQuestion.setHorizontalScrollBarEnabled(false);
        wvQuestion.setWebChromeClient(new WebChromeClient());
        wvQuestion.getSettings().setTextZoom(75);
        wvQuestion.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvQuestion.getSettings().setDatabaseEnabled(false);
        wvQuestion.getSettings().setDomStorageEnabled(false);
        wvQuestion.getSettings().setGeolocationEnabled(false);
        wvQuestion.getSettings().setSaveFormData(false);
        wvQuestion.getSettings().setSavePassword(false);

        // Replaces both plain WebChromeClients set above. Reaching 100 percent shows the same
        // views as onPageFinished, whichever callback fires first.
        wvQuestion.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    ViewHolder.getProgressBar(holder).setVisibility(View.GONE);
                    ViewHolder.getTxtQueCount(holder).setVisibility(View.VISIBLE);
                    ViewHolder.getTxtOptionA(holder).setVisibility(View.VISIBLE);
                    ViewHolder.getTxtOptionB(holder).setVisibility(View.VISIBLE);
                    ViewHolder.getTxtOptionC(holder).setVisibility(View.VISIBLE);
                    ViewHolder.getTxtOptionD(holder).setVisibility(View.VISIBLE);
                }
            }
        });
        // The progress bar is shown when a page starts and hidden when it finishes. Each
        // loadDataWithBaseURL in onBindViewHolder therefore shows it again for a recycled row.
        wvQuestion.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewHolder.getProgressBar(holder).setVisibility(View.GONE);
                ViewHolder.getTxtQueCount(holder).setVisibility(View.VISIBLE);
                ViewHolder.getTxtOptionA(holder).setVisibility(View.VISIBLE);
                ViewHolder.getTxtOptionB(holder).setVisibility(View.VISIBLE);
                ViewHolder.getTxtOptionC(holder).setVisibility(View.VISIBLE);
                ViewHolder.getTxtOptionD(holder).setVisibility(View.VISIBLE);
            }

            // Shows the progress bar again while a new question page loads. It is hidden by
            // onPageFinished or by the progress callback at 100.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ViewHolder.getProgressBar(holder).setVisibility(View.VISIBLE);
            }
        });
        wvQuestion.setVerticalScrollBarEnabled(false);
        wvQuestion.setHorizontalScrollBarEnabled(false);
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The label uses the question's own number, not the row position.
        ViewHolder.getTxtQueCount(holder).setText("Q-" + array.get(position).questionNumber);
        // With a null base URL the HTML is loaded as inline data. Each bind replaces whatever the
        // recycled WebView showed before.
        ViewHolder.getWebQuestion(holder).loadDataWithBaseURL(null, Utility.setHtmlFontAR(array.get(position).question), "text/html", "UTF-8", null);
        ViewHolder.getWebOption1(holder).loadDataWithBaseURL(null, Utility.setHtmlFontAR(array.get(position).optionOne), "text/html", "UTF-8", null);
        ViewHolder.getWebOption2(holder).loadDataWithBaseURL(null, Utility.setHtmlFontAR(array.get(position).optionTwo), "text/html", "UTF-8", null);
        ViewHolder.getWebOption3(holder).loadDataWithBaseURL(null, Utility.setHtmlFontAR(array.get(position).optionThree), "text/html", "UTF-8", null);
        ViewHolder.getWebOption4(holder).loadDataWithBaseURL(null, Utility.setHtmlFontAR(array.get(position).optionFour), "text/html", "UTF-8", null);


        // Letters map index 0 to 3 onto A to D, matching the circles that correctAns paints.
        List<String> option = new ArrayList<>(Arrays.asList("A", "B", "C", "D"));
        List<String> optionValue = new ArrayList<>(Arrays.asList(array.get(position).optionOne, array.get(position).optionTwo, array.get(position).optionThree, array.get(position).optionFour));
        // correctOption is a letter, so "C" gives 2. A value outside A to D gives -1, and no
        // circle turns green.
        int correct = option.indexOf(array.get(position).correctOption);
        // ans holds the chosen option's text, not a letter. If it equals optionTwo, wrong is 1.
        // When several options have the same text, indexOf picks the first, and -1 means no match.
        int wrong = optionValue.indexOf(array.get(position).ans);

        // isSkipped is a string, and only a non-empty value that parses as "true" (in any case)
        // counts as skipped. A skipped question and an unmatched answer both reach correctAns with
        // -1, so only the correct circle is coloured.
        if (!TextUtils.isEmpty(array.get(position).isSkipped)
                && Boolean.parseBoolean(array.get(position).isSkipped)) {
            correctAns(holder, correct, -1);
        } else if (wrong != -1) {
            correctAns(holder, correct, wrong);
        } else {
            correctAns(holder, correct, -1);
        }
        // The hint button is hidden on every bind, so no row in this review list ever shows it.
        ViewHolder.getBtnHint(holder).setVisibility(View.GONE);
    }

    @Override
    public ARAnswersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ar_answers, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Inner, non-static class, because its constructor calls the adapter's webViewSettings methods
     * and uses the adapter's webLongClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View btnHint;
        private final TextView txtQueCount;
        private final WebView webQuestion;
        private final WebView webOption1;
        private final WebView webOption2;
        private final WebView webOption3;
        private final WebView webOption4;
        private final TextView txtOptionA;
        private final TextView txtOptionB;
        private final TextView txtOptionC;
        private final TextView txtOptionD;
        private final ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            btnHint = itemView.findViewById(R.id.btnHint);
            txtQueCount = itemView.findViewById(R.id.txtQueCount);
            webQuestion = itemView.findViewById(R.id.webQuestion);
            webOption1 = itemView.findViewById(R.id.webOption1);
            webOption2 = itemView.findViewById(R.id.webOption2);
            webOption3 = itemView.findViewById(R.id.webOption3);
            webOption4 = itemView.findViewById(R.id.webOption4);
            txtOptionA = itemView.findViewById(R.id.txtOptionA);
            txtOptionB = itemView.findViewById(R.id.txtOptionB);
            txtOptionC = itemView.findViewById(R.id.txtOptionC);
            txtOptionD = itemView.findViewById(R.id.txtOptionD);
            progressBar = itemView.findViewById(R.id.progress);

            // Visible from creation until the question WebView's callbacks hide it after the first
            // page load.
            progressBar.setVisibility(View.VISIBLE);

            // The option WebViews get the plain setup. Only webQuestion gets the overload with
            // load callbacks, which is passed this holder so it can toggle the row's views.
            webViewSettings(webOption1);
            webViewSettings(webOption2);
            webViewSettings(webOption3);
            webViewSettings(webOption4);
            webViewSettings(webQuestion, this);

            webQuestion.setOnLongClickListener(webLongClickListener);

            webOption1.setOnLongClickListener(webLongClickListener);
            webOption2.setOnLongClickListener(webLongClickListener);
            webOption3.setOnLongClickListener(webLongClickListener);
            webOption4.setOnLongClickListener(webLongClickListener);
        }

        /**
         * Static accessors that the adapter uses to reach the holder's views.
         */
        static View getBtnHint(ViewHolder holder) {
            return holder.btnHint;
        }

        static ProgressBar getProgressBar(ViewHolder holder) {
            return holder.progressBar;
        }

        static TextView getTxtOptionA(ViewHolder holder) {
            return holder.txtOptionA;
        }

        static TextView getTxtOptionB(ViewHolder holder) {
            return holder.txtOptionB;
        }

        static TextView getTxtOptionC(ViewHolder holder) {
            return holder.txtOptionC;
        }

        static TextView getTxtOptionD(ViewHolder holder) {
            return holder.txtOptionD;
        }

        static TextView getTxtQueCount(ViewHolder holder) {
            return holder.txtQueCount;
        }

        static WebView getWebOption1(ViewHolder holder) {
            return holder.webOption1;
        }

        static WebView getWebOption2(ViewHolder holder) {
            return holder.webOption2;
        }

        static WebView getWebOption3(ViewHolder holder) {
            return holder.webOption3;
        }

        static WebView getWebOption4(ViewHolder holder) {
            return holder.webOption4;
        }

        static WebView getWebQuestion(ViewHolder holder) {
            return holder.webQuestion;
        }
    }
}
