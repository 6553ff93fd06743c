/*
 * Binds the stamp preview layout: a FrameLayout root holding the shot image and close, retake and
 * save controls. Callers inflate through either inflate method, which routes to bind, or bind an
 * existing root themselves. bind resolves the four children by ID and throws, with the resource
 * name of the first missing ID, if any is absent.
 */
package cn.zalnetia.android.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zalnetia.android.suji.R;

public final class ActivityStampPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnRetake;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView imgShot;

  private ActivityStampPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnRetake, @NonNull TextView btnSave, @NonNull ImageView imgShot) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRetake = btnRetake;
    this.btnSave = btnSave;
    this.imgShot = imgShot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStampPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; the explicit add below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_stamp_preview, parent, false);
    // A null parent with this flag set makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStampPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id keeps the ID of the last lookup tried, which is the missing
    // one when the block is left by a break.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRetake;
      TextView btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgShot;
      ImageView imgShot = ViewBindings.findChildViewById(rootView, id);
      if (imgShot == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new ActivityStampPreviewBinding((FrameLayout) rootView, btnClose, btnRetake, btnSave,
          imgShot);
    }
    // Only runs after a break. The resource name turns the numeric ID into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
