/*
 * Declares two callbacks for a ReviewWorkResponse.Data item; the second also receives the tapped
 * View for more options.
 */
package com.albebex.app.ui.teacher.reviewwork;

import android.view.View;

import com.albebex.app.model.ReviewWorkResponse;

public interface ReviewWorkParseListener {
    void parseReviewWorkEvent(ReviewWorkResponse.Data data);
    void clickMoreOption(View view, ReviewWorkResponse.Data data);

}
