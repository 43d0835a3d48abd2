package com.albebex.app.ui.student.mhtcet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c3.h_2;

import com.albebex.app.R;
import com.albebex.app.utils.L;

import d3.k_2;
import d3.o_2;

import f3.d_2;

/**
 * Custom implementation of the MarkerView.
 *
 */
public class MyMarkerView extends h_2 {
  
  private final TextView tvContent;
  final Context context;

  public MyMarkerView(Context context, int layoutResource) {
    super(context, layoutResource);
    tvContent = findViewById(R.id.tvContent);
    this.context = context;
  
  }
  
  // callbacks everytime the MarkerView is redrawn, can be used to update the
  // content (user-interface)
  @Override
  public void refreshContent(o_2 e, d_2 highlight) {
   
    // k_2 entries always show their text. For other entries, an empty text hides the parent
    // container and returns early, so the VISIBLE call at the end is skipped.
    if (e instanceof k_2) {
      
      k_2 ce = (k_2) e;
  
      tvContent.setText(ce.a().toString());
      L.e("candleentry", e.a().toString());
    } else {
      L.e("else", "else=" + e.a().toString());
      if (e.a().toString().equalsIgnoreCase("")) {
        tvContent.setText("0.00");
        ((ViewGroup) this.tvContent.getParent()).setVisibility(View.GONE);
        return;
      } else {
        tvContent.setText(e.a().toString());
      }

    }
    ((ViewGroup) this.tvContent.getParent()).setVisibility(View.VISIBLE);
  }
}
