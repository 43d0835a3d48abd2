/*
 * Gives screen fragments a shared lifecycle and helpers. onCreate opens the preference file, loads
 * the institute and user ids when the login flag is "true", then calls initialization().
 * onCreateView inflates the subclass layout and runs initView, setupData and setListeners in that
 * order. Each onResume with a nonzero institute id asks DashboardProvider for the user's status
 * and stores the answer both here and in the static BaseActivity.isUserpackActive.
 */
package com.albebex.app.ui.student.mhtcet;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.model.InstituteUserData;
import com.albebex.app.ui.student.mhtcet.providers.DashboardProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.PrefUtils;
import com.albebex.app.utils.Utility;

public abstract class BaseFragment extends Fragment {
  
  public SharedPreferences sharedPref;
  int animation;
  /**
   * Holds only the dialog from the latest showProgress call, which hideProgress closes.
   */
  private ProgressDialog dialog;
  private boolean isUserpackActive;
  private int instituteId;
  private int userId;
  
  /**
   * Closes a dialog the caller owns, such as one from ProgressDialog.show. It does nothing when
   * the dialog is null or not showing, and prints dismissal errors instead of throwing them.
   */
  public void dismissDialog(final ProgressDialog dialog) {
    try {
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public void getInstitutUserId() {
    
    DashboardProvider dashboardProvider = new DashboardProvider(getActivity());
    int packageId = 4;
    dashboardProvider.getUserStatus(instituteId, packageId, userId, new WebListener() {
      @Override
      public void onCallComplete(ResultData data) {
        // The pack counts as active only when the payload and its data exist and both getStatus()
        // and getMain_status() are true. Any other code-1 reply sets both flags false, and a reply
        // whose code is not 1 leaves them unchanged.
        if (data.code == 1) {
          InstituteUserData instituteUserData = (InstituteUserData) data.data;
          if (instituteUserData == null || instituteUserData.getData() == null
              || !(instituteUserData.getData().getStatus() &&
              instituteUserData.getData().getMain_status())) {
            isUserpackActive = false;
            BaseActivity.isUserpackActive = isUserpackActive;
          } else {
            isUserpackActive = true;
            BaseActivity.isUserpackActive = isUserpackActive;
          }
          
        }
      }
    });
  }
  
  protected abstract int getLayoutResId();
  
  void hideKeyboard() {
    
    View view = getActivity().getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getActivity()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
  
  protected void hideProgress() {
    try {
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  protected abstract void initView(View view);
  
  protected abstract void initialization();
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Every read_ and save_ helper uses sharedPref, so calling them before onCreate throws
    // NullPointerException.
    sharedPref = getActivity().getSharedPreferences(
        getString(R.string.preference_file_key),
        Context.MODE_PRIVATE);
    PrefUtils prefManager = new PrefUtils();
    
    String is_login = prefManager.getString("is_login", "false");
    // Ids load only when the flag is exactly "true"; otherwise both stay 0, which also stops
    // onResume from querying the status.
    if (is_login.equals("true")) {
      instituteId = Utility.parseInt(read_sharedPrefernces("instituteId"));
      userId = Utility.parseInt(read_sharedPrefernces("Userid"));
    }
    // initialization() runs before onCreateView, so subclasses must not touch views in it.
    initialization();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutResId(), container, false);
    initView(view);
    setupData();
    setListeners();
    Utility.preventScreenCapture(getActivity().getWindow());
    return view;
  }
  
  @Override
  public void onResume() {
    super.onResume();
    if (instituteId != 0) {
      getInstitutUserId();
    }
  }
  
  public int readSharedInt(String key) {
    return sharedPref.getInt(key, 0);
  }
  
  public String read_sharedPrefernces(String key) {
    String msg = "";
    
    // "Userid" is stored as an int, so it is read with getInt and returned as text ("0" when
    // absent). Every other key is read as a String that defaults to "".
    if (key.equals("Userid")) {
      msg = sharedPref.getInt(key, 0) + "";
    } else {
      msg = sharedPref.getString(key, "");
    }
    
    return msg;
  }
  
  public long read_sharedPreferncesLong(String key) {
    long msg = sharedPref.getLong(key, 0);
    
    return msg;
  }
  
  public void save_sharedprefernces(String key, String value) {
    SharedPreferences.Editor prefsEditor = sharedPref.edit();
    prefsEditor.putString(key, value);
    prefsEditor.apply();
  }
  
  protected abstract void setListeners();
  
  protected abstract void setupData();
  
  protected void showProgress() {
    try {
      dialog = ProgressDialog.show(getActivity(), "",
          getString(R.string.loading));
      dialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public void showToast(int msg) {
    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
  }
  
  public void showToast(String msg) {
    if (!TextUtils.isEmpty(msg)) {
      try {
        // HTML is turned into plain trimmed text. If parsing throws, the raw message is shown
        // instead, and null or empty messages show nothing.
        String fromHtml = Html.fromHtml(msg).toString().trim();
        Toast.makeText(getActivity(), fromHtml, Toast.LENGTH_LONG).show();
      } catch (Exception e) {
        e.printStackTrace();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
      }
    }
  }
}
