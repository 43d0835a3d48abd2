/*
 * Callback that receives the ContentData item a user selects.
 */
package com.albebex.app.ui.ar.interfaces;

import com.albebex.app.ui.ar.model.ContentData;

public interface ContentDataListener {

    void onContentSelect(ContentData contentData);
}
