/*
 * Gives typed access to the views of the settings screen layout, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by ID and stops at the first one that is absent, so every field of a constructed
 * instance is set. The root must be a LinearLayout, or the cast in bind fails.
 */
package cn.zalnetia.android.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zalnetia.android.suji.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowAbout;

  @NonNull
  public final TextView rowAgreement;

  @NonNull
  public final TextView rowPrivacy;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView rowAbout,
      @NonNull TextView rowAgreement, @NonNull TextView rowPrivacy,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rowAbout = rowAbout;
    this.rowAgreement = rowAgreement;
    this.rowPrivacy = rowPrivacy;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no layout parameters from a
    // parent and belongs to no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, even when a parent is given, lets the parent supply
    // layout parameters while the add below stays under this method's control.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this block therefore leaves
    // id naming the first absent view, in field order. ViewBindings.findChildViewById searches
    // below the root, not the root itself.
    missingId: {
      id = R.id.rowAbout;
      TextView rowAbout = ViewBindings.findChildViewById(rootView, id);
      if (rowAbout == null) {
        break missingId;
      }

      id = R.id.rowAgreement;
      TextView rowAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rowAgreement == null) {
        break missingId;
      }

      id = R.id.rowPrivacy;
      TextView rowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // If bind is handed a root that is not a LinearLayout, this cast throws ClassCastException,
      // even when every child was found.
      return new ActivitySettingsBinding((LinearLayout) rootView, rowAbout, rowAgreement,
          rowPrivacy, toolbar, tvVersion);
    }
    // Reached only through a break. The resource name turns the numeric ID into a readable one for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
