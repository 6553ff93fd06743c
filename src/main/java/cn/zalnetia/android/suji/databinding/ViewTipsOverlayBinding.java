/*
 * Turns the view_tips_overlay layout into a holder of typed views: inflate builds the view tree,
 * and bind finds the btnTipAgree TextView and stores it with the root. The tipsOverlay field is
 * the root itself, so both names reach one LinearLayout. If the button is missing, bind throws
 * rather than returning a partly filled binding.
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

public final class ViewTipsOverlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnTipAgree;

    @NonNull
    public final LinearLayout tipsOverlay;

    private ViewTipsOverlayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTipAgree,
                                   @NonNull LinearLayout tipsOverlay) {
        this.rootView = rootView;
        this.btnTipAgree = btnTipAgree;
        this.tipsOverlay = tipsOverlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTipsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTipsOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach is false here and the view is added below, so bind always gets the inflated root.
        View root = inflater.inflate(R.layout.view_tips_overlay, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTipsOverlayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks to the single error path below, and id still holds the ID being
        // looked up. For example, if btnTipAgree is absent, id remains R.id.btnTipAgree and the
        // message names that resource.
        missingId: {
            id = R.id.btnTipAgree;
            // Searches rootView's children, not rootView itself, and yields null when the ID is
            // absent.
            TextView btnTipAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnTipAgree == null) {
                break missingId;
            }

            // The root layout itself is the tips overlay.
            LinearLayout tipsOverlay = (LinearLayout) rootView;

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ViewTipsOverlayBinding((LinearLayout) rootView, btnTipAgree, tipsOverlay);
        }
        // Converts the int ID into its full resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
