/*
 * Binds the root LinearLayout of bottom_user_toolbar to its avatar ImageView and its rating
 * TextView. inflate builds the layout and hands it to bind. bind looks up each child by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import com.ixritec.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout bottom_user_toolbar: the signed-in user's avatar and rating line.
 */
public final class BottomUserToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView gameMainUserIconIv;

    @NonNull
    public final TextView userScopeTxt;

    private BottomUserToolbarBinding(@NonNull LinearLayout root, @NonNull ImageView gameMainUserIconIv,
            @NonNull TextView userScopeTxt) {
        this.root = root;
        this.gameMainUserIconIv = gameMainUserIconIv;
        this.userScopeTxt = userScopeTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomUserToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params; addView then attaches
        // the view, but only when asked.
        View root = inflater.inflate(R.layout.bottom_user_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomUserToolbarBinding bind(@NonNull View root) {
        // id is set before each lookup, so the error below names the view that was missing.
        int id = R.id.gameMainUserIconIv;
        ImageView gameMainUserIconIv = ViewBindings.findChildViewById(root, id);
        if (gameMainUserIconIv != null) {
            id = R.id.userScopeTxt;
            TextView userScopeTxt = ViewBindings.findChildViewById(root, id);
            if (userScopeTxt != null) {
                // The cast requires the layout's root to be a LinearLayout.
                return new BottomUserToolbarBinding((LinearLayout) root, gameMainUserIconIv, userScopeTxt);
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
