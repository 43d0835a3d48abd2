/*
 * Shows a fixed layout whose message view displays the "text_msg" string extra of the Intent that
 * started the screen.
 */
package com.albebex.app.ui.common;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albebex.app.R;

public class DownTimeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_time);

        TextView text_msg = findViewById(R.id.text_msg);
        // String concatenation turns a missing extra into the literal text "null" instead of
        // throwing.
        text_msg.setText(""+getIntent().getStringExtra("text_msg"));
    }
}
