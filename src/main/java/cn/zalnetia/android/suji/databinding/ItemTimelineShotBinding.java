/*
 * Binds one timeline shot row: a LinearLayout root holding an image, a memo label and a time
 * label. The inflate methods inflate the layout and pass the root to bind. bind resolves the three
 * children by ID in the order img, tvMemo, tvTime and throws naming the first missing one.
 */
package cn.zalnetia.android.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zalnetia.android.suji.R;

public final class ItemTimelineShotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvTime;

  private ItemTimelineShotBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvMemo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.tvMemo = tvMemo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineShotBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; attaching is left to the flag
    // below.
    View root = inflater.inflate(R.layout.item_timeline_shot, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineShotBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. After a break it names the first view not found; if img
    // exists but tvMemo does not, it names tvMemo.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException at this cast.
      return new ItemTimelineShotBinding((LinearLayout) rootView, img, tvMemo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
