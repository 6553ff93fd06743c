/*
 * Gives typed access to the level tool screen: a BubbleLevelView, a MaterialToolbar and text views
 * for angles and a hint, under a LinearLayout root. inflate builds the tree without attaching it,
 * may add it to the parent, then passes it to bind. bind's nested null checks accept the tree only
 * when all four children are present; otherwise it throws and no binding is created.
 */
package cn.zalnetia.android.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zalnetia.android.suji.R;
import cn.zalnetia.android.suji.ui.tool.BubbleLevelView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityLevelBinding implements ViewBinding {
    /**
     * Cast straight from the lookup result, so the layout element with this id must be a
     * BubbleLevelView or bind throws ClassCastException.
     */
    public final BubbleLevelView levelView;
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvAngles;
    public final TextView tvHint;

    private ActivityLevelBinding(LinearLayout linearLayout, BubbleLevelView bubbleLevelView, MaterialToolbar materialToolbar, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.levelView = bubbleLevelView;
        this.toolbar = materialToolbar;
        this.tvAngles = textView;
        this.tvHint = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLevelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLevelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_level, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLevelBinding bind(View view) {
        // Lookups run in the order levelView, toolbar, tvAngles, tvHint and stop at the first
        // null; if both tvAngles and tvHint are absent, the message names tvAngles.
        int id = R.id.levelView;
        BubbleLevelView bubbleLevelView = (BubbleLevelView) ViewBindings.findChildViewById(view, R.id.levelView);
        if (bubbleLevelView != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (materialToolbar != null) {
                id = R.id.tvAngles;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAngles);
                if (textView != null) {
                    id = R.id.tvHint;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvHint);
                    if (textView2 != null) {
                        // The root is not searched for; the view given to bind is itself taken as
                        // the LinearLayout root.
                        return new ActivityLevelBinding((LinearLayout) view, bubbleLevelView, materialToolbar, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
