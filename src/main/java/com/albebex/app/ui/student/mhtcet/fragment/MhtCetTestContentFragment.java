/*
 * Shows one test question in a fragment and records the student's answer. The question arguments
 * are read in initialization(), after which setupData() takes one of two paths: four tappable HTML
 * options for type "S" questions, or a grid of one-character input cells for any other type.
 * Option taps go through selectOption() and grid edits go through a TextWatcher; both report to an
 * OnAnswerSelected listener, which falls back to the host MhtCetTestActivity's listener when none
 * was set. Bookmark taps add or remove the question on the server through AllStandardProvider and
 * keep data's bookmark id and flag in step with the reply.
 */
package com.albebex.app.ui.student.mhtcet.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.BaseFragment;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetTestActivity;
import com.albebex.app.ui.student.mhtcet.model.MhtCetTestData;
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.L;
import com.albebex.app.utils.Utility;

import java.util.Arrays;

public class MhtCetTestContentFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each view field is filled in initView() and read by setupData() and setListeners(), so those
     * two need initView() to have run first.
     */
    private WebView webQuestion, webOption1, webOption2, webOption3, webOption4;
    private TextView txtOptionA, txtOptionB, txtOptionC, txtOptionD;
    /**
     * Holds the question, its options and the student's answer, and is changed in place when an
     * answer or bookmark changes. It is public and shared with whoever holds the fragment.
     */
    public MhtCetTestData.Questions data;
    /**
     * Set once in setupData(); setListeners() and clear() read it, so setupData() must run before
     * them.
     */
    private boolean isNumAnsType;
    private ImageView imgQuestion;
    private LinearLayout lnrOption1, lnrOption2, lnrOption3, lnrOption4;
    /**
     * Stays null unless setListener() is called; selectOption() and the grid's TextWatcher then
     * take the host activity's listener.
     */
    private OnAnswerSelected listener;
    private ImageView imgBookmark;
    /**
     * Holds the numeric-answer grid, which is visible only when isNumAnsType is true.
     */
    private RecyclerView edt_rcview;

    /**
     * Only pos and questions go into the arguments; initialization() reads the question back from
     * the "data" key.
     */
    public static Fragment newInstance(int pos, MhtCetTestData.Questions questions, int testId) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        bundle.putSerializable("data", questions);
        MhtCetTestContentFragment contentFragment = new MhtCetTestContentFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mht_cet_test_content;
    }

    @Override
    public void initView(View v) {
        imgBookmark = v.findViewById(R.id.imgBookmark);
        webQuestion = v.findViewById(R.id.webQuestion);
        webOption1 = v.findViewById(R.id.webOption1);
        webOption2 = v.findViewById(R.id.webOption2);
        webOption3 = v.findViewById(R.id.webOption3);
        webOption4 = v.findViewById(R.id.webOption4);
        imgQuestion = v.findViewById(R.id.imgQuestion);
        webViewSettings(webQuestion);
        webViewSettings(webOption1);
        webViewSettings(webOption2);
        webViewSettings(webOption3);
        webViewSettings(webOption4);
        txtOptionA = v.findViewById(R.id.txtOptionA);
        txtOptionB = v.findViewById(R.id.txtOptionB);
        txtOptionC = v.findViewById(R.id.txtOptionC);
        txtOptionD = v.findViewById(R.id.txtOptionD);
        lnrOption1 = v.findViewById(R.id.lnrOption1);
        lnrOption2 = v.findViewById(R.id.lnrOption2);
        lnrOption3 = v.findViewById(R.id.lnrOption3);
        lnrOption4 = v.findViewById(R.id.lnrOption4);
        edt_rcview = v.findViewById(R.id.edt_rcview);
    }

    @Override
    public void initialization() {
        // Throws if the fragment was built without "data" in its arguments, which is why
        // newInstance() is the way to create it.
        data = (MhtCetTestData.Questions) getArguments().getSerializable("data");
    }

    @Override
    public void setupData() {
        // Only the exact, case-sensitive type "S" gets the four-option layout; null, "" or any
        // other code is treated as a numeric answer.
        isNumAnsType = !data.getquestion_type().equals("S");
        // A null base URL and inline HTML render the formatted question text without loading a
        // page.
        webQuestion.loadDataWithBaseURL(null, Utility.setHtmlFontForMhtCet(data.getQuestion()), "text/html", "UTF-8", null);
        if (isNumAnsType) {
            setNumericalAnswer();
        } else {
            imgQuestion.setImageResource(R.drawable.bg_question_maths);
            edt_rcview.setVisibility(View.GONE);
            load_html_data(webOption1, data.getOption_one());
            load_html_data(webOption2, data.getOption_two());
            load_html_data(webOption3, data.getOption_three());
            load_html_data(webOption4, data.getOption_four());
        }
        // The stored answer text is matched against the option texts, ignoring case, to recover
        // the option number. For example, if ans equals option three's text, answer becomes "3"
        // and option C is highlighted. If no option matches, answer keeps its earlier value.
        if (!TextUtils.isEmpty(data.getAns())) {
            if (data.getAns().equalsIgnoreCase(data.getOption_one())) {
                data.setAnswer("1");
            } else if (data.getAns().equalsIgnoreCase(data.getOption_two())) {
                data.setAnswer("2");
            } else if (data.getAns().equalsIgnoreCase(data.getOption_three())) {
                data.setAnswer("3");
            } else if (data.getAns().equalsIgnoreCase(data.getOption_four())) {
                data.setAnswer("4");
            }
            // A non-numeric answer would make parseInt throw; it is caught and logged, so nothing
            // is highlighted.
            if (!TextUtils.isEmpty(data.getAnswer())) {
                try {
                    selectAnswerUI(Integer.parseInt(data.getAnswer()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else
            selectAnswerUI(0);

        // Picks the header image by subject and replaces the one set in the "S" branch above; any
        // unknown subject gets the maths image.
        if (data.getSubject_id() == Const.MHT_CET_SUBJECT_PHYSICS) {
            imgQuestion.setImageResource(R.drawable.bg_question_physics);
        } else if (data.getSubject_id() == Const.MHT_CET_SUBJECT_CHEMISTRY) {
            imgQuestion.setImageResource(R.drawable.bg_question_chemistry);
        } else if (data.getSubject_id() == Const.MHT_CET_SUBJECT_MATHS) {
            imgQuestion.setImageResource(R.drawable.bg_question_maths);
        } else {
            imgQuestion.setImageResource(R.drawable.bg_question_maths);
        }
        // The bookmarked flag is derived from the id, so a nonzero bookmark id is what marks a
        // question as bookmarked.
        data.setBookmarked(data.getBookmarkId() != 0);
        imgBookmark.setImageResource(data.isBookmarked() ? R.drawable.ic_bookmarked_mht : R.drawable.ic_bookmark_mht);
    }

    private void load_html_data(WebView wv, String data) {
        wv.loadDataWithBaseURL(null, Utility.setHtmlFontForMhtCet(data), "text/html", "UTF-8", null);
    }

    /**
     * Resets all four options to gray, then highlights whichever option data.getAnswer() names and
     * returns that option's text. The answer argument only controls whether ans is rewritten from
     * the option text. For example, answer "2" gives a green row B, a white letter and option
     * two's text, while "0", an empty value or an unknown value leaves all four gray and returns
     * "".
     */
    private String selectAnswerUI(int answer) {
        lnrOption1.setBackgroundResource(R.drawable.bg_gray_test);
        lnrOption2.setBackgroundResource(R.drawable.bg_gray_test);
        lnrOption3.setBackgroundResource(R.drawable.bg_gray_test);
        lnrOption4.setBackgroundResource(R.drawable.bg_gray_test);
        txtOptionA.setBackgroundResource(R.drawable.ans_gray_circle);
        txtOptionB.setBackgroundResource(R.drawable.ans_gray_circle);
        txtOptionC.setBackgroundResource(R.drawable.ans_gray_circle);
        txtOptionD.setBackgroundResource(R.drawable.ans_gray_circle);

        txtOptionA.setTextColor(getResources().getColor(R.color.black));
        txtOptionB.setTextColor(getResources().getColor(R.color.black));
        txtOptionC.setTextColor(getResources().getColor(R.color.black));
        txtOptionD.setTextColor(getResources().getColor(R.color.black));

        // Keeps ans, the answer text, in line with answer, the option number, so that setupData()
        // can match it back next time.
        if (answer != 0) {
            if (data.getAnswer().equals("1")) {
                data.setAns(data.getOption_one());
            } else if (data.getAnswer().equals("2")) {
                data.setAns(data.getOption_two());
            } else if (data.getAnswer().equals("3")) {
                data.setAns(data.getOption_three());
            } else if (data.getAnswer().equals("4")) {
                data.setAns(data.getOption_four());
            }
        }
        if (!TextUtils.isEmpty(data.getAnswer())) {
            switch (data.getAnswer()) {
                case "1":
                    lnrOption1.setBackgroundResource(R.drawable.bg_gray_rounded_green);
                    txtOptionA.setBackgroundResource(R.drawable.ans_selected_circle);
                    txtOptionA.setTextColor(getResources().getColor(R.color.white));
                    return data.getOption_one();
                case "2":
                    lnrOption2.setBackgroundResource(R.drawable.bg_gray_rounded_green);
                    txtOptionB.setBackgroundResource(R.drawable.ans_selected_circle);
                    txtOptionB.setTextColor(getResources().getColor(R.color.white));
                    return data.getOption_two();
                case "3":
                    lnrOption3.setBackgroundResource(R.drawable.bg_gray_rounded_green);
                    txtOptionC.setBackgroundResource(R.drawable.ans_selected_circle);
                    txtOptionC.setTextColor(getResources().getColor(R.color.white));
                    return data.getOption_three();
                case "4":
                    lnrOption4.setBackgroundResource(R.drawable.bg_gray_rounded_green);
                    txtOptionD.setBackgroundResource(R.drawable.ans_selected_circle);
                    txtOptionD.setTextColor(getResources().getColor(R.color.white));
                    return data.getOption_four();
            }
        }
        return "";
    }

    /**
     * Optional: selectOption() and the grid's TextWatcher fall back to MhtCetTestActivity's
     * listener when this was not called.
     */
    public void setListener(OnAnswerSelected listener) {
        this.listener = listener;
    }

    @Override
    public void setListeners() {
        imgBookmark.setOnClickListener(this);
        // Numeric-answer questions hide the four options, so only "S" questions get click and
        // touch handlers on them.
        if (!isNumAnsType) {
            lnrOption1.setOnClickListener(this);
            lnrOption2.setOnClickListener(this);
            lnrOption3.setOnClickListener(this);
            lnrOption4.setOnClickListener(this);

            webOption1.setOnTouchListener(webListener);
            webOption2.setOnTouchListener(webListener);
            webOption3.setOnTouchListener(webListener);
            webOption4.setOnTouchListener(webListener);
            webOption1.setOnLongClickListener(webLongClickListener);
            webOption2.setOnLongClickListener(webLongClickListener);
            webOption3.setOnLongClickListener(webLongClickListener);
            webOption4.setOnLongClickListener(webLongClickListener);
        }
        // The question view always takes the long-press consumer, whatever the question type.
        webQuestion.setOnLongClickListener(webLongClickListener);
    }

    /**
     * Passes a tap on an option's WebView to the WebView's parent, so tapping the option text acts
     * like tapping its row. Returning false lets the WebView still handle the touch itself.
     */
    private final View.OnTouchListener webListener = (view, motionEvent) -> {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ((View) view.getParent()).performClick();
        }
        return false;
    };
    /**
     * Returning true consumes every long press, so the WebViews' own long-press handling never
     * runs.
     */
    private final View.OnLongClickListener webLongClickListener = view -> true;

    @Override
    public void onClick(View v) {
        // Option taps and bookmark taps are both ignored with a toast when there is no network.
        if (!Utility.isNetworkAvailable(getActivity())) {
            showToast(R.string.no_internet_connection);
            return;
        }
        if (v == lnrOption1)
            selectOption(1);
        else if (v == lnrOption2)
            selectOption(2);
        else if (v == lnrOption3)
            selectOption(3);
        else if (v == lnrOption4)
            selectOption(4);
        else if (v == imgBookmark) {
            // Removing a bookmark waits for a confirmation dialog; adding one starts at once.
            if (data.isBookmarked()) {
                // Question is already bookmarked... then make call for undo
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialog);
                builder.setMessage(R.string.delete_bookmark_dialog_message);
                builder.setCancelable(false);
                builder.setPositiveButton(getActivity().getString(R.string.yes), (dialogInterface, i) -> {
                    deleteBookmark();
                });
                builder.setNegativeButton(getActivity().getString(R.string.no), (dialogInterface, i) -> {

                });
                builder.show();
            } else {
                // Stays disabled until addBookmark()'s callback enables it again, so a second tap
                // cannot start a second request.
                imgBookmark.setEnabled(false);
                addBookmark();
            }
        }
    }

    /**
     * Stores the option number as a string, updates the highlight, and reports the number and its
     * option text. option 0 clears the selection: selectAnswerUI() then returns "" and the
     * listener receives "0" and "".
     */
    private void selectOption(int option) {
        data.setAnswer(option + "");
        String ansSelected = selectAnswerUI(option);

        // The cast needs the host activity to be a MhtCetTestActivity, or it throws
        // ClassCastException.
        if (listener == null) {
            listener = ((MhtCetTestActivity) getActivity()).listener;
        }
        listener.onAnswerSelected(data.getAnswer(), ansSelected);
    }

    /**
     * Applied to the question and to all four option views in initView(): transparent background
     * so the row drawables show through, JavaScript on, and text scaled to 90 percent.
     */
    private void webViewSettings(WebView webView) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setTextZoom(90);
    }

    /**
     * answer is the option number ("1" to "4", or "0" when cleared or for numeric input).
     * answerText is the chosen option's text or the numeric cells joined together.
     */
    @FunctionalInterface
    public interface OnAnswerSelected {
        void onAnswerSelected(String answer, String answerText);
    }

    //add current question to Bookmark list
    public void addBookmark() {
        // On success the server's response.data is cast to Integer and stored as the bookmark id
        // that deleteBookmark() later sends. Any other result only shows a failure toast. The user
        // id comes from sharedPref under "Userid", or 0 if it is missing.
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.loading));
        new AllStandardProvider(getActivity()).addBookmark(0, data.getChapter_id(), data.getQuestion_id(),
                sharedPref.getInt("Userid", 0) + "", (ResultData response) -> {
                    dismissDialog(progressDialog);
                    if (getActivity() != null) {
                        if (response.code == 1 && response.data != null) {
                            data.setBookmarked(true);
                            data.setBookmarkId((Integer) response.data);
                            imgBookmark.setImageResource(R.drawable.ic_bookmarked_mht);
                            // Both stored bookmark-list JSON files are deleted after a change, so
                            // that they are not read back with the old bookmark set.
                            Utility.deleteJsonFile(getActivity(), "getMhtCetBookmarks");
                            Utility.deleteJsonFile(getActivity(), "getMhtCetSubjectwiseBookmarks");
                            showToast(response.message);
                        } else {
                            showToast(R.string.bookmark_internet_not_proper);
                        }
                        imgBookmark.setEnabled(true);
                    } else if (response.message.equals(progressDialog.getContext().getString(R.string.internal_server_error))) {
                        showToast(R.string.bookmark_internet_not_proper);
                    }
                    // Runs on every reply, so the button is enabled again even when the activity
                    // is gone.
                    imgBookmark.setEnabled(true);
                });
    }

    //delete current question from Bookmark list
    public void deleteBookmark() {
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.loading));
        // Sends the stored bookmark id. On success the id is reset to 0 and the flag set false,
        // which matches how setupData() derives the flag.
        new AllStandardProvider(getActivity()).deleteBookmark(data.getBookmarkId(), sharedPref.getInt("Userid", 0) + "", (ResultData response) -> {
            dismissDialog(progressDialog);
            if (getActivity() != null) {
                if (response.code == 1) {
                    data.setBookmarked(false);
                    data.setBookmarkId(0);
                    imgBookmark.setImageResource(R.drawable.ic_bookmark_mht);
                    Utility.deleteJsonFile(getActivity(), "getMhtCetBookmarks");
                    Utility.deleteJsonFile(getActivity(), "getMhtCetSubjectwiseBookmarks");
                    showToast(response.message);
                } else {
                    // Other failures show no message; only the internal-server-error text gets a
                    // toast.
                    if (response.message.equals(getResources().getString(R.string.internal_server_error))) {
                        showToast(R.string.bookmark_internet_not_proper);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this fragment's references to the WebViews; onDetach() does the same again.
        webQuestion = null;
        webOption1 = null;
        webOption2 = null;
        webOption3 = null;
        webOption4 = null;
        L.i("System out", "Webview Object destroy in onDestroy : ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        webQuestion = null;
        webOption1 = null;
        webOption2 = null;
        webOption3 = null;
        webOption4 = null;
        L.i("System out", "Webview Object destroy in onDetach : ");
    }

    /**
     * Numeric questions rebuild the grid from data's stored ans. Option questions pass 0 to
     * selectOption(), which clears the highlight and reports "0" with empty text.
     */
    public void clear() {
        if (!Utility.isNetworkAvailable(getActivity())) {
            showToast(R.string.no_internet_connection);
            return;
        }
        if (isNumAnsType) {
            setNumericalAnswer();
        } else {
            selectOption(0);
        }

    }

    //---------------- Numerical Ans Data
    private void setNumericalAnswer() {
        // Hides the option rows and shows a six-column grid with one cell per character of
        // correct_option. The cells start from the characters of ans, so an ans longer than
        // correct_option would overrun the array. For example, correct_option of length 3 and ans
        // "12" give cells "1", "2" and null; a null cell is shown empty.
        lnrOption1.setVisibility(View.GONE);
        lnrOption2.setVisibility(View.GONE);
        lnrOption3.setVisibility(View.GONE);
        lnrOption4.setVisibility(View.GONE);
        edt_rcview.setVisibility(View.VISIBLE);
        edt_rcview.setLayoutManager(new GridLayoutManager(getActivity(), 6));

        String[] answer = new String[data.getCorrect_option().length()];

        if (!TextUtils.isEmpty(data.getAns())) {
            for (int i = 0; i < data.getAns().length(); i++) {
                answer[i] = data.getAns().charAt(i) + "";
            }
        } else {
            Arrays.fill(answer, "");
        }

        edt_rcview.setAdapter(setGridAdapter(answer));
    }

    private RecyclerView.Adapter<Viewholder> setGridAdapter(String[] answer) {

        return new RecyclerView.Adapter<Viewholder>() {
            @NonNull
            @Override
            public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edit_test_ans_item, viewGroup, false);
                return new Viewholder(v);
            }

            @Override
            public void onBindViewHolder(@NonNull Viewholder holder, int position) {
                // Only cells with a value get text set, so an empty or null entry keeps what the
                // inflated EditText already holds.
                if (!TextUtils.isEmpty(answer[position])) {
                    holder.getEdt().setText("" + answer[position]);
                }

                // The last cell gets a Done action, while the others move on with Next after
                // input.
                if (position == answer.length - 1) {
                    holder.getEdt().setImeOptions(EditorInfo.IME_ACTION_DONE);
                }

                holder.getEdt().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Writes the edit back into the shared array and sends the joined cells
                        // with answer "0", using a space for each empty cell. For example, cells
                        // "1", "" and "5" are sent as "1 5", which keeps each digit in its
                        // position.
                        answer[position] = s.toString();
                        StringBuilder builder = new StringBuilder();
                        for (String selectedAns : answer) {
                            if (TextUtils.isEmpty(selectedAns))
                                selectedAns = " ";
                            builder.append(selectedAns);
                        }
                        if (listener == null) {
                            listener = ((MhtCetTestActivity) getActivity()).listener;
                        }
                        listener.onAnswerSelected("0", builder.toString());

                        // After a character is typed, focus moves to the next cell through the
                        // editor action; the last cell stays put.
                        if (s.length() > 0) {
                            if (position != answer.length - 1) {
                                holder.getEdt().onEditorAction(EditorInfo.IME_ACTION_NEXT);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                holder.getEdt().setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Every key event other than key-down is consumed here and goes no
                        // further.
                        if (event.getAction() != KeyEvent.ACTION_DOWN)
                            return true;
                        if ((keyCode == KeyEvent.KEYCODE_DEL)) {
                            // Backspace in an already empty cell sends the Previous action to move
                            // back; the first cell has nowhere to go.
                            if (holder.getEdt().length() == 0 && position != 0) {
                                holder.getEdt().onEditorAction(EditorInfo.IME_ACTION_PREVIOUS);
                            }
                            //this is for backspace
                        }
                        return false;
                    }
                });

            }

            @Override
            public int getItemCount() {
                // One cell for each character of correct_option, as sized in setNumericalAnswer().
                return answer.length;
            }
        };
    }

    /**
     * Holds the single EditText (edt) of each grid cell, looked up once when the holder is
     * created.
     */
    private static class Viewholder extends RecyclerView.ViewHolder {
        private final EditText edt;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            edt = itemView.findViewById(R.id.edt);
        }

        @NonNull
        EditText getEdt() {
            return edt;
        }
    }
}
