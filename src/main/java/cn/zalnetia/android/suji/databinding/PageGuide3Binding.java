/*
 * Wraps the root LinearLayout of the page_guide_3 layout so callers can inflate or bind it and get
 * it back through the ViewBinding interface. Both inflate overloads end in bind, which casts the
 * root and stores it. The layout exposes no child views, so no lookups are made.
 */
package cn.zalnetia.android.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalnetia.android.suji.R;

public final class PageGuide3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PageGuide3Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageGuide3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards ensures bind receives
        // the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.page_guide_3, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageGuide3Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new PageGuide3Binding((LinearLayout) rootView);
    }
}
