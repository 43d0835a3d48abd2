/*
 * Callback a listener implements to show an edit popup for a question at given group and chapter
 * positions.
 */
package com.albebex.app.interfaces;

import com.albebex.app.model.CommanQuestionList;

/**
 * make common dialog listener
 */

public interface CGDialogListener {
    void showEditPopup(int groupPosition, int chapterPosition, CommanQuestionList question, String optionUrl, boolean isDirect);
}
