/*
 * Binds the splash layout, a LinearLayout root holding four ImageViews, one nested LinearLayout
 * and two TextViews, to public final fields. inflate inflates without attaching, adds the view to
 * the parent when asked, and delegates to bind. bind resolves all seven children in a fixed order
 * and builds the binding only after each one is found.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgNavneetLogo;

  public final ImageView imgTopscorerLogo;

  public final ImageView imgTslogo;

  public final LinearLayout linearTslogos;

  public final TextView txtInstituteName;

  public final TextView txtPowerBy;

  public final ImageView viewGif;

  private SplashBinding(LinearLayout rootView, ImageView imgNavneetLogo,
      ImageView imgTopscorerLogo, ImageView imgTslogo, LinearLayout linearTslogos,
      TextView txtInstituteName, TextView txtPowerBy, ImageView viewGif) {
    this.rootView = rootView;
    this.imgNavneetLogo = imgNavneetLogo;
    this.imgTopscorerLogo = imgTopscorerLogo;
    this.imgTslogo = imgTslogo;
    this.linearTslogos = linearTslogos;
    this.txtInstituteName = txtInstituteName;
    this.txtPowerBy = txtPowerBy;
    this.viewGif = viewGif;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SplashBinding bind(View rootView) {
    int id;
    // Seven lookups share this block, and each assigns id first, then breaks out on null. The
    // exception therefore names only the first absent view in this order: a layout missing both
    // txt_power_by and viewGif reports txt_power_by.
    missingId: {
      id = R.id.img_navneet_logo;
      ImageView imgNavneetLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgNavneetLogo == null) {
        break missingId;
      }

      id = R.id.img_topscorer_logo;
      ImageView imgTopscorerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTopscorerLogo == null) {
        break missingId;
      }

      id = R.id.img_tslogo;
      ImageView imgTslogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTslogo == null) {
        break missingId;
      }

      id = R.id.linear_tslogos;
      LinearLayout linearTslogos = ViewBindings.findChildViewById(rootView, id);
      if (linearTslogos == null) {
        break missingId;
      }

      id = R.id.txt_institute_name;
      TextView txtInstituteName = ViewBindings.findChildViewById(rootView, id);
      if (txtInstituteName == null) {
        break missingId;
      }

      id = R.id.txt_power_by;
      TextView txtPowerBy = ViewBindings.findChildViewById(rootView, id);
      if (txtPowerBy == null) {
        break missingId;
      }

      id = R.id.viewGif;
      ImageView viewGif = ViewBindings.findChildViewById(rootView, id);
      if (viewGif == null) {
        break missingId;
      }

      return new SplashBinding((LinearLayout) rootView, imgNavneetLogo, imgTopscorerLogo,
          imgTslogo, linearTslogos, txtInstituteName, txtPowerBy, viewGif);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id that
    // is not a known resource would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to generate layout params, so the root
    // keeps its declared size when addView attaches it; with a null parent and attachToParent
    // true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
