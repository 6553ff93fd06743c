/*
 * Binds the guide screen, exposing two text buttons, a row of dots, a ViewPager2 and a nested tips
 * overlay beside the FrameLayout root. inflate always inflates detached, may add the view to the
 * parent, then hands it to bind. bind checks the children in a fixed order and throws
 * NullPointerException naming the first id it cannot find. The tips child is passed on to
 * ViewTipsOverlayBinding.bind, so the overlay gets its own binding object rather than a plain view
 * field.
 */
package cn.zalnetia.android.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zalnetia.android.suji.R;

public final class ActivityGuideBinding implements ViewBinding {
    public final TextView btnAction;
    public final TextView btnSkip;
    public final LinearLayout dots;
    public final ViewPager2 pager;
    private final FrameLayout rootView;
    public final ViewTipsOverlayBinding tips;

    private ActivityGuideBinding(FrameLayout frameLayout, TextView textView, TextView textView2, LinearLayout linearLayout, ViewPager2 viewPager2, ViewTipsOverlayBinding viewTipsOverlayBinding) {
        this.rootView = frameLayout;
        this.btnAction = textView;
        this.btnSkip = textView2;
        this.dots = linearLayout;
        this.pager = viewPager2;
        this.tips = viewTipsOverlayBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityGuideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_guide, viewGroup, false);
        // When z is true viewGroup must be non-null; the one-argument overload passes false, so
        // its null parent is never used.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityGuideBinding bind(View view) {
        int id = R.id.btnAction;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnAction);
        if (textView != null) {
            id = R.id.btnSkip;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btnSkip);
            if (textView2 != null) {
                id = R.id.dots;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dots);
                if (linearLayout != null) {
                    id = R.id.pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
                    if (viewPager2 != null) {
                        id = R.id.tips;
                        // tips is kept as a plain View because it is not cast here but handed to
                        // the nested binding's bind; that call, not the checks in this method,
                        // handles the overlay's own children.
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.tips);
                        if (findChildViewById != null) {
                            return new ActivityGuideBinding((FrameLayout) view, textView, textView2, linearLayout, viewPager2, ViewTipsOverlayBinding.bind(findChildViewById));
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the int id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
