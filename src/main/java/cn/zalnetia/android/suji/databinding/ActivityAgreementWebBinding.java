/*
 * Inflates the agreement web screen and keeps typed references to its progress bar, back button,
 * title text and web view, with the LinearLayout root. Both inflate overloads end in bind, which
 * looks up each required child by id and stops at the first one that is absent. A binding is built
 * only when all four are found, so every field it exposes is non-null.
 */
package cn.zalnetia.android.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zalnetia.android.suji.R;

public final class ActivityAgreementWebBinding implements ViewBinding {
    public final ProgressBar bar;
    public final ImageView btnBack;
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final WebView web;

    private ActivityAgreementWebBinding(LinearLayout linearLayout, ProgressBar progressBar, ImageView imageView, TextView textView, WebView webView) {
        this.rootView = linearLayout;
        this.bar = progressBar;
        this.btnBack = imageView;
        this.tvTitle = textView;
        this.web = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAgreementWebBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAgreementWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false keeps the inflater from attaching the view, so attaching happens at most
        // once, in the branch below; the one-argument overload passes a null parent and false, so
        // the view stays detached.
        View inflate = layoutInflater.inflate(R.layout.activity_agreement_web, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAgreementWebBinding bind(View view) {
        // id is set before each lookup, so when a lookup returns null the exception below names
        // the view that was missing.
        int id = R.id.bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.bar);
        if (progressBar != null) {
            id = R.id.btnBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
            if (imageView != null) {
                id = R.id.tvTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (textView != null) {
                    id = R.id.web;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web);
                    if (webView != null) {
                        // The root is the view passed in, not a looked-up child, so bind must be
                        // given the layout's top LinearLayout or this cast throws
                        // ClassCastException.
                        return new ActivityAgreementWebBinding((LinearLayout) view, progressBar, imageView, textView, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
