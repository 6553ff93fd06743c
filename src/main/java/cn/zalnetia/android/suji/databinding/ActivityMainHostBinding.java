/*
 * Binds the main host screen, a CoordinatorLayout holding an app bar with a collapsing toolbar, a
 * timeline RecyclerView and an extended floating action button. The constructor is private, so
 * callers get an instance only through inflate or bind. inflate inflates activity_main_host
 * detached, may add it to the parent, and then delegates to bind. bind walks five required
 * children in a fixed nesting and builds the binding only when every one is found, so each public
 * field is non-null for as long as the object is used.
 */
package cn.zalnetia.android.suji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zalnetia.android.suji.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityMainHostBinding implements ViewBinding {
    /**
     * The fields are final and are set once by the constructor, which only bind calls after all
     * the null checks have passed.
     */
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsing;
    public final ExtendedFloatingActionButton fabNote;
    private final CoordinatorLayout rootView;
    public final RecyclerView rvTimeline;
    public final MaterialToolbar toolbar;

    private ActivityMainHostBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ExtendedFloatingActionButton extendedFloatingActionButton, RecyclerView recyclerView, MaterialToolbar materialToolbar) {
        this.rootView = coordinatorLayout;
        this.appBar = appBarLayout;
        this.collapsing = collapsingToolbarLayout;
        this.fabNote = extendedFloatingActionButton;
        this.rvTimeline = recyclerView;
        this.toolbar = materialToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainHostBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainHostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is used here only for inflating; attaching is left to the z branch so the
        // view is added at most once.
        View inflate = layoutInflater.inflate(R.layout.activity_main_host, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMainHostBinding bind(View view) {
        // Checks run in the order appBar, collapsing, fabNote, rvTimeline, toolbar; a layout
        // lacking both fabNote and toolbar reports fabNote, because the walk stops at the first
        // null.
        int id = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBarLayout != null) {
            id = R.id.collapsing;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing);
            if (collapsingToolbarLayout != null) {
                id = R.id.fabNote;
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.fabNote);
                if (extendedFloatingActionButton != null) {
                    id = R.id.rvTimeline;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTimeline);
                    if (recyclerView != null) {
                        id = R.id.toolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (materialToolbar != null) {
                            // The passed-in view becomes the root through a cast, so bind must
                            // receive the layout's top CoordinatorLayout.
                            return new ActivityMainHostBinding((CoordinatorLayout) view, appBarLayout, collapsingToolbarLayout, extendedFloatingActionButton, recyclerView, materialToolbar);
                        }
                    }
                }
            }
        }
        // Any null lookup ends here, with the id last assigned above turned into its resource name
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
