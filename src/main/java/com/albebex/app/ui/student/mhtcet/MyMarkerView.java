package com.albebex.app.ui.student.mhtcet;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.albebex.app.R;
import com.albebex.app.utils.L;



/**
 * Custom implementation of the MarkerView.
 *
 */
public class MyMarkerView extends MarkerView {
  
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
  public void refreshContent(Entry e, Highlight highlight) {
   
    // CandleEntry entries always show their text. For other entries, an empty text hides the parent
    // container and returns early, so the VISIBLE call at the end is skipped.
    if (e instanceof CandleEntry) {
      
      CandleEntry ce = (CandleEntry) e;
  
      tvContent.setText(ce.getData().toString());
      L.e("candleentry", e.getData().toString());
    } else {
      L.e("else", "else=" + e.getData().toString());
      if (e.getData().toString().equalsIgnoreCase("")) {
        tvContent.setText("0.00");
        ((ViewGroup) this.tvContent.getParent()).setVisibility(View.GONE);
        return;
      } else {
        tvContent.setText(e.getData().toString());
      }

    }
    ((ViewGroup) this.tvContent.getParent()).setVisibility(View.VISIBLE);
  }
}
