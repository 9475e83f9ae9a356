/*
 * Binds the fragment_recycler_refresh layout, whose top-level view is a SwipeRefreshLayout,
 * together with a title, emptyText, a RecyclerView, an overlay view and a progress bar found
 * beneath it. inflate creates the tree detached, optionally adds it to parent, and then calls
 * bind. bind resolves each child id in order and throws a NullPointerException that names the
 * first id it cannot find. root and refreshLayout hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindingUtils;

public final class RecyclerRefreshBinding implements ViewBinding {
    @NonNull
    public final TextView titleText;
    /**
     * Set from the root cast in bind, not from a lookup, so it is always the same instance that
     * getRoot returns.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    private final SwipeRefreshLayout root;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ProgressBar progressBar;

    private RecyclerRefreshBinding(
            @NonNull SwipeRefreshLayout root,
            @NonNull TextView titleText,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView emptyText,
            @NonNull RecyclerView recyclerView,
            @NonNull View overlayView,
            @NonNull ProgressBar progressBar
    ) {
        this.root = root;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recycler_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRefreshBinding bind(@NonNull View root) {
        // id tracks the current lookup, so the throw reports the first missing view. A missing
        // recyclerView, for example, leaves id at R.id.recyclerView.
        int id = R.id.titleText;
        TextView titleText = ViewBindingUtils.findChildViewById(root, id);
        if (titleText != null) {
            // Cast between lookups. A root that is not a SwipeRefreshLayout throws
            // ClassCastException here once titleText was found, before any other child is checked.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;
            id = R.id.emptyText;
            TextView emptyText = ViewBindingUtils.findChildViewById(root, id);
            if (emptyText != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindingUtils.findChildViewById(root, id);
                if (recyclerView != null) {
                    id = R.id.overlayView;
                    View overlayView = ViewBindingUtils.findChildViewById(root, id);
                    if (overlayView != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = ViewBindingUtils.findChildViewById(root, id);
                        if (progressBar != null) {
                            // Casts root again for the root field; both casts yield the same
                            // instance as refreshLayout.
                            return new RecyclerRefreshBinding(
                                    (SwipeRefreshLayout) root,
                                    titleText,
                                    refreshLayout,
                                    emptyText,
                                    recyclerView,
                                    overlayView,
                                    progressBar
                            );
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
