/*
 * A numeric EditText that accepts at most mItemCount characters and gives the text to the
 * completion listener whenever its length reaches that count. The length limit is a LengthFilter,
 * and setItemCount replaces the filters so the limit and the completion check use the same count.
 */
package com.albebex.app.customview.customotpview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for a one-time code of a fixed number of digits. When the last digit is entered, the
 * completion listener gets the whole code.
 */
public class OtpView extends AppCompatEditText {

    private static final int DEFAULT_ITEM_COUNT = 6;

    private int mItemCount = DEFAULT_ITEM_COUNT;
    private OnOtpCompletionListener mOtpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters that came from attributes or styles with this length
        // limit alone.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mItemCount)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, so the listener fires again each time the text returns to
                // full length, for example after a digit is deleted and typed again; a paste
                // trimmed to the limit also counts.
                if (mOtpCompletionListener != null && s.length() == mItemCount) {
                    mOtpCompletionListener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
        // The length limit follows the new count, so text can still reach mItemCount for the
        // completion check but cannot go past it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    public int getItemCount() {
        return mItemCount;
    }

    public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
        mOtpCompletionListener = otpCompletionListener;
    }
}
