/*
 * Binds the two-button layout used for an exit dialog and gives typed access to the quit and stay
 * TextViews under a LinearLayout root. inflate routes to bind. bind finds both buttons by ID,
 * checking btnQuit before btnStay, and throws naming the first one absent.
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

public final class DialogExitRetainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final TextView btnStay;

  private DialogExitRetainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQuit,
      @NonNull TextView btnStay) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.btnStay = btnStay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a supplied parent contributes only layout parameters unless
    // attachToParent asks for the add below.
    View root = inflater.inflate(R.layout.dialog_exit_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitRetainBinding bind(@NonNull View rootView) {
    int id;
    // If btnQuit is missing, id still holds its ID when the block is left; if btnQuit is found but
    // btnStay is not, id holds btnStay's.
    missingId: {
      id = R.id.btnQuit;
      TextView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btnStay;
      TextView btnStay = ViewBindings.findChildViewById(rootView, id);
      if (btnStay == null) {
        break missingId;
      }

      // Both buttons were found when control reaches here; only a non-LinearLayout root can still
      // fail, through this cast.
      return new DialogExitRetainBinding((LinearLayout) rootView, btnQuit, btnStay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
