/*
 * Shows the test instructions and, on a tap, forwards this activity's own launch intent to the AR
 * test screen or the regular test screen, chosen by the INSTRUCTION_TYPE_AR extra. The test runs
 * under request code 5. When it returns, RESULT_OK is passed back only for that code, and the
 * activity closes either way.
 */
package com.albebex.app.ui.ar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.questionpaper.TestActivity;
import com.albebex.app.utils.Utility;

public class InstructionActivity extends BaseActivity {

    /**
     * The test_name extra is not read here but travels on, since onClick reuses this intent for
     * the test screen.
     */
    public static Intent newIntent(Context context, String testName, boolean isArTestType) {
        Intent intent = new Intent(context, InstructionActivity.class);
        intent.putExtra("test_name", testName);
        intent.putExtra("INSTRUCTION_TYPE_AR", isArTestType);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_instruction;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void setupData() {

    }

    @Override
    public void initialization() {
        setScreenName(getString(R.string.ga_test_instruction));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    /**
     * A network is required unless the is_offline_mode preference is set. getIntent returns this
     * activity's own intent, which setClass retargets, so all its extras reach the test screen.
     */
    public void onClick(View view) {
        if (!sharedPref.getBoolean("is_offline_mode", false) && !Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        Intent i = getIntent();
        boolean isArTestType = getIntent().getBooleanExtra("INSTRUCTION_TYPE_AR", false);
        i.setClass(this, isArTestType ? ARTestActivity.class : TestActivity.class);
        startActivityForResult(i, 5);
    }
}
