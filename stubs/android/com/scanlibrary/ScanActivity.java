// Stand-in for scanlibrary's ScanActivity (a document-crop module of the original project, in no
// registry, with native edge detection): hands the image named by the "path" extra back unchanged as
// its result (same "path" extra, data = its file URI); without a path it is cancelled.
package com.scanlibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

public class ScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        if (path == null || !new File(path).exists()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("path", path).setData(Uri.fromFile(new File(path))));
        }
        finish();
    }
}
