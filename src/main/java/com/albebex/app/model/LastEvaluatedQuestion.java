/*
 * Wraps a response whose data field is a bare list of integers, readable but with no setter.
 */
package com.albebex.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LastEvaluatedQuestion extends BaseModel {

    @SerializedName("data")
    private List<Integer> data;

    public LastEvaluatedQuestion() {
        super();
    }

    public final List<Integer> getData() {
        return data;
    }
}
