/*
 * Abstracts reading, setting and scrolling a view's horizontal and vertical scroll offsets.
 */
package com.albebex.app.customview.cardstackview;

/**
 * Description: 滚动代理
 */
public interface ScrollDelegate {

  int getViewScrollX();

  int getViewScrollY();

  void setViewScrollX(int scrollX);

  void setViewScrollY(int scrollY);

  void scrollViewTo(int scrollX, int scrollY);
}
