/*
 * Binds a timeline row that wraps one showcase RecyclerView in a LinearLayout root. Both inflate
 * methods end in bind. bind finds rvShowcase by ID and throws with its resource name if it is
 * absent.
 */
package cn.zalnetia.android.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zalnetia.android.suji.R;

public final class ItemTimelineShowcaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShowcase;

  private ItemTimelineShowcaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShowcase) {
    this.rootView = rootView;
    this.rvShowcase = rvShowcase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a given parent only supplies layout parameters; the flag below controls
    // the add.
    View root = inflater.inflate(R.layout.item_timeline_showcase, parent, false);
    // A null parent with this flag true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means rvShowcase was not found.
    missingId: {
      id = R.id.rvShowcase;
      RecyclerView rvShowcase = ViewBindings.findChildViewById(rootView, id);
      if (rvShowcase == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemTimelineShowcaseBinding((LinearLayout) rootView, rvShowcase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
