/*
 * Binds the item_info row's four views, three TextViews and an ImageView, to typed final fields.
 * Unlike the other inflate methods, inflate merges the layout into the given parent and binds that
 * parent. getRoot therefore returns the caller's ViewGroup rather than a view created by
 * inflation. bind checks each id in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;
import viewbinding.ViewBindingUtils;

public final class InfoRowBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    private final View root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Three parameters are TextViews, so the order at the call in bind must match this list; a
     * swap would still compile.
     */
    private InfoRowBinding(
            @NonNull View root,
            @NonNull TextView firstText,
            @NonNull ImageView icon,
            @NonNull TextView secondText,
            @NonNull TextView thirdText
    ) {
        this.root = root;
        this.firstText = firstText;
        this.icon = icon;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns whatever view bind received; after inflate, that is the parent the caller passed
        // in.
        return root;
    }

    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent before any inflation, with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is inflated into parent, which then serves as the bound root.
        inflater.inflate(R.layout.item_info, parent);
        return bind(parent);
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull View root) {
        // id is reassigned before each lookup so the throw below can name the missing view. A
        // missing secondText, for example, leaves id at R.id.secondText and thirdText is never
        // searched.
        int id = R.id.firstText;
        TextView firstText = ViewBindingUtils.findChildViewById(root, id);
        if (firstText != null) {
            id = R.id.icon;
            ImageView icon = ViewBindingUtils.findChildViewById(root, id);
            if (icon != null) {
                id = R.id.secondText;
                TextView secondText = ViewBindingUtils.findChildViewById(root, id);
                if (secondText != null) {
                    id = R.id.thirdText;
                    TextView thirdText = ViewBindingUtils.findChildViewById(root, id);
                    if (thirdText != null) {
                        return new InfoRowBinding(
                                root,
                                firstText,
                                icon,
                                secondText,
                                thirdText
                        );
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
