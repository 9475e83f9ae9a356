/*
 * Binds the card_overlay layout. inflate creates the tree detached, optionally attaches it to
 * parent, and passes the root to bind, which collects a FrameLayout, a Button, an ImageView and a
 * TextView from the root's subtree. bind casts the root to ConstraintLayout only after all four
 * lookups succeed. A missing child is therefore reported as a NullPointerException naming its id,
 * while a root of another type fails with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindingUtils;

public final class OverlayCardBinding implements ViewBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Button button;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ImageView imageView;

    /**
     * Parameters follow lookup order, not field declaration order, and bind passes them in that
     * same order.
     */
    private OverlayCardBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout frameLayout,
            @NonNull Button button,
            @NonNull ImageView imageView,
            @NonNull TextView textView
    ) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static OverlayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayCardBinding bind(@NonNull View root) {
        // id is updated before each lookup, so a missing imageView, for example, leaves
        // R.id.imageView in id for the error message.
        int id = R.id.frameLayout;
        FrameLayout frameLayout = ViewBindingUtils.findChildViewById(root, id);
        if (frameLayout != null) {
            id = R.id.button;
            Button button = ViewBindingUtils.findChildViewById(root, id);
            if (button != null) {
                id = R.id.imageView;
                ImageView imageView = ViewBindingUtils.findChildViewById(root, id);
                if (imageView != null) {
                    id = R.id.textView;
                    TextView textView = ViewBindingUtils.findChildViewById(root, id);
                    if (textView != null) {
                        // The root cast happens only here, after every child was found.
                        return new OverlayCardBinding(
                                (ConstraintLayout) root,
                                frameLayout,
                                button,
                                imageView,
                                textView
                        );
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
