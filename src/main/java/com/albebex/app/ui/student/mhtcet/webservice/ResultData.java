package com.albebex.app.ui.student.mhtcet.webservice;

//Class for handling api responses data

@SuppressWarnings("ALL")
public class ResultData {
    /**
     * All fields are public and unset by default: strings and data null, code 0.
     */
    public String response;
    public Object data;
    public String message;
    public int code;
    public String errorcode;
}
