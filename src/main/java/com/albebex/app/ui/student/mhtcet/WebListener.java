/*
 * Callback that gets a request's ResultData when the call completes.
 */
package com.albebex.app.ui.student.mhtcet;

import com.albebex.app.ui.student.mhtcet.webservice.ResultData;

@FunctionalInterface
public interface WebListener {
  
  void onCallComplete(ResultData data);
}
