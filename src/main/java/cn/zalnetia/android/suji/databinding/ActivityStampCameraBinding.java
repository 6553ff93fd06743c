/*
 * Binds the stamp camera layout. Its FrameLayout root holds a camera PreviewView, a MarkOverlay
 * named hud, a live stamp label, and close, grid, shutter and switch controls. Both inflate
 * methods inflate the layout and hand the root to bind. bind resolves the seven children by ID in
 * a fixed order and throws on the first one that is absent, so an instance exists only when all
 * seven views were found.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zalnetia.android.suji.R;
import cn.zalnetia.android.suji.ui.camera.MarkOverlay;

public final class ActivityStampCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnGrid;

  /**
   * Held as a plain View, so any widget type can serve as the shutter without a cast failing.
   */
  @NonNull
  public final View btnShutter;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final MarkOverlay hud;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView tvLiveStamp;

  private ActivityStampCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnGrid, @NonNull View btnShutter, @NonNull ImageView btnSwitch,
      @NonNull MarkOverlay hud, @NonNull PreviewView preview, @NonNull TextView tvLiveStamp) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGrid = btnGrid;
    this.btnShutter = btnShutter;
    this.btnSwitch = btnSwitch;
    this.hud = hud;
    this.preview = preview;
    this.tvLiveStamp = tvLiveStamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStampCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters, because no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens below, and only
    // on request.
    View root = inflater.inflate(R.layout.activity_stamp_camera, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStampCameraBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still holds
    // that view's ID for the message below. With btnClose and btnGrid present but btnShutter
    // absent, the message names btnShutter.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGrid;
      TextView btnGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid == null) {
        break missingId;
      }

      id = R.id.btnShutter;
      View btnShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.hud;
      // findChildViewById returns a generic type. If a view with this ID has another type, the
      // assignment throws ClassCastException instead of taking the missing-ID path.
      MarkOverlay hud = ViewBindings.findChildViewById(rootView, id);
      if (hud == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tvLiveStamp;
      TextView tvLiveStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStamp == null) {
        break missingId;
      }

      // If bind is handed a root that is not a FrameLayout, this cast throws ClassCastException.
      return new ActivityStampCameraBinding((FrameLayout) rootView, btnClose, btnGrid, btnShutter,
          btnSwitch, hud, preview, tvLiveStamp);
    }
    // Reached only through a break. The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
