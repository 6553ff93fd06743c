/*
 * Holds the loading screen's splash image, progress bar and brand text together with its
 * FrameLayout root. inflate inflates the layout detached, may add it to the given parent, and then
 * calls bind. bind requires all three children and throws NullPointerException naming the first id
 * it cannot find.
 */
package cn.zalnetia.android.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zalnetia.android.suji.R;

public final class ActivityResourceLoadingBinding implements ViewBinding {
    public final ImageView imgSplash;
    public final ProgressBar progress;
    private final FrameLayout rootView;
    public final TextView tvBrand;

    private ActivityResourceLoadingBinding(FrameLayout frameLayout, ImageView imageView, ProgressBar progressBar, TextView textView) {
        this.rootView = frameLayout;
        this.imgSplash = imageView;
        this.progress = progressBar;
        this.tvBrand = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityResourceLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityResourceLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_resource_loading, viewGroup, false);
        // Reached only when z is true, which needs a non-null viewGroup; the one-argument overload
        // never takes this branch.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityResourceLoadingBinding bind(View view) {
        // The lookup order imgSplash, progress, tvBrand decides which id the error names when
        // several views are missing.
        int id = R.id.imgSplash;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSplash);
        if (imageView != null) {
            id = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
            if (progressBar != null) {
                id = R.id.tvBrand;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBrand);
                if (textView != null) {
                    // The view given to bind is cast to FrameLayout as the root, so passing any
                    // inner child instead throws ClassCastException.
                    return new ActivityResourceLoadingBinding((FrameLayout) view, imageView, progressBar, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
