/*
 * Three outcomes for a test answer: right, wrong or skipped.
 */
package com.albebex.app.ui.ar.model;

public enum ARAnswerKey {
    RIGHT_ANSWER, WRONG_ANSWER, SKIP_ANSWER;
}
