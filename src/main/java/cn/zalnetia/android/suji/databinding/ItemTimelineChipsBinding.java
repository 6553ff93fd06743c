/*
 * Binds a timeline row layout that wraps a single RecyclerView of chips in a LinearLayout root.
 * Both inflate methods inflate the layout and pass the root to bind. bind finds rvChips by ID and
 * throws with its resource name if it is missing.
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

public final class ItemTimelineChipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChips;

  private ItemTimelineChipsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvChips) {
    this.rootView = rootView;
    this.rvChips = rvChips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout parameters; the flag below decides
    // whether the root is added.
    View root = inflater.inflate(R.layout.item_timeline_chips, parent, false);
    // A null parent with this flag true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineChipsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means rvChips was not found.
    missingId: {
      id = R.id.rvChips;
      RecyclerView rvChips = ViewBindings.findChildViewById(rootView, id);
      if (rvChips == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here.
      return new ItemTimelineChipsBinding((LinearLayout) rootView, rvChips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
