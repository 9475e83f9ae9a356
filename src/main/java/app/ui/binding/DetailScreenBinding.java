/*
 * Wraps the views of the activity_details layout in one object, so callers reach each view through
 * a typed final field instead of repeated lookups. inflate creates the view tree detached,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every required child
 * in a fixed order, casts the root to SwipeRefreshLayout, and calls the private constructor only
 * when every lookup succeeded. If any lookup yields null, bind throws a NullPointerException
 * naming the missing id, so a returned binding never carries a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixritec.common.gui.util.views.BlackmarketTop;

import viewbinding.ViewBinding;
import viewbinding.ViewBindingUtils;

/**
 * Holds sixteen public view references plus the private root. All of them are final and set once
 * by the constructor, so the binding keeps the views that were found when bind ran.
 */
public final class DetailScreenBinding implements ViewBinding {
    /**
     * Found with R.id.blackmarketTop. topBlackmarket below comes from a separate lookup with
     * R.id.topBlackmarket, so the two fields hold two distinct views of the same type.
     */
    @NonNull
    public final BlackmarketTop blackmarketTop;
    /**
     * Found under R.id.detailTitleText. progressBar, contentLayout, scrollView and footerText
     * likewise use ids with a detail prefix. The remaining ids match their field names.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final View separatorTop;
    @NonNull
    public final View separatorBottom;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Same object as root. bind casts the inflated root instead of searching for a child, so this
     * layout's top-level view must be a SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final BlackmarketTop topBlackmarket;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView footerImage;
    @NonNull
    public final View footerDividerTop;
    @NonNull
    public final View footerDividerBottom;
    /**
     * Typed as SwipeRefreshLayout, so getRoot hands callers the swipe layout without a cast.
     */
    @NonNull
    private final SwipeRefreshLayout root;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. Many parameters share a type, so the argument order at the call in bind must match
     * this list exactly; a swap would still compile and bind the wrong view to a field.
     */
    private DetailScreenBinding(
            @NonNull SwipeRefreshLayout root,
            @NonNull BlackmarketTop blackmarketTop,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ImageView headerImage,
            @NonNull View separatorTop,
            @NonNull View separatorBottom,
            @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout contentLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull SwipeRefreshLayout swipeLayout,
            @NonNull BlackmarketTop topBlackmarket,
            @NonNull TextView footerText,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ImageView footerImage,
            @NonNull View footerDividerTop,
            @NonNull View footerDividerBottom
    ) {
        this.root = root;
        this.blackmarketTop = blackmarketTop;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.headerImage = headerImage;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.swipeLayout = swipeLayout;
        this.topBlackmarket = topBlackmarket;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.footerImage = footerImage;
        this.footerDividerTop = footerDividerTop;
        this.footerDividerBottom = footerDividerBottom;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        // Returns the same instance as swipeLayout.
        return root;
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, so a non-null parent only
     * supplies layout params and the addView below is the single attach. parent must be non-null
     * whenever attachToParent is true, or addView throws a NullPointerException.
     */
    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the layout's top-level view, which bind later casts to
        // SwipeRefreshLayout.
        View root = inflater.inflate(R.layout.activity_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree carries the required ids, not only one from inflate. Each
     * lookup first stores its id in id, so after a failed check id still names the view that was
     * missing. Only the first missing view in this order is reported, even when several are
     * absent.
     */
    @NonNull
    public static DetailScreenBinding bind(@NonNull View root) {
        // Example: if headerImage is absent, the chain stops at its null check with id equal to
        // R.id.headerImage, skips every later lookup and falls through to the throw.
        int id = R.id.blackmarketTop;
        BlackmarketTop blackmarketTop = ViewBindingUtils.findChildViewById(root, id);
        if (blackmarketTop != null) {
            id = R.id.detailTitleText;
            TextView titleText = ViewBindingUtils.findChildViewById(root, id);
            if (titleText != null) {
                id = R.id.headerLayout;
                ConstraintLayout headerLayout = ViewBindingUtils.findChildViewById(root, id);
                if (headerLayout != null) {
                    id = R.id.headerImage;
                    ImageView headerImage = ViewBindingUtils.findChildViewById(root, id);
                    if (headerImage != null) {
                        id = R.id.separatorTop;
                        View separatorTop = ViewBindingUtils.findChildViewById(root, id);
                        if (separatorTop != null) {
                            id = R.id.separatorBottom;
                            View separatorBottom = ViewBindingUtils.findChildViewById(root, id);
                            if (separatorBottom != null) {
                                id = R.id.detailProgressBar;
                                ProgressBar progressBar = ViewBindingUtils.findChildViewById(root, id);
                                if (progressBar != null) {
                                    id = R.id.detailContentLayout;
                                    ConstraintLayout contentLayout = ViewBindingUtils.findChildViewById(root, id);
                                    if (contentLayout != null) {
                                        id = R.id.detailScrollView;
                                        NestedScrollView scrollView = ViewBindingUtils.findChildViewById(root, id);
                                        if (scrollView != null) {
                                            // Cast rather than looked up, because the root itself
                                            // is the swipe layout. A root of another type throws
                                            // ClassCastException here, but only once the eight
                                            // lookups above have succeeded.
                                            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) root;
                                            id = R.id.topBlackmarket;
                                            BlackmarketTop topBlackmarket = ViewBindingUtils.findChildViewById(root, id);
                                            if (topBlackmarket != null) {
                                                id = R.id.detailFooterText;
                                                TextView footerText = ViewBindingUtils.findChildViewById(root, id);
                                                if (footerText != null) {
                                                    id = R.id.footerLayout;
                                                    ConstraintLayout footerLayout = ViewBindingUtils.findChildViewById(root, id);
                                                    if (footerLayout != null) {
                                                        id = R.id.footerImage;
                                                        ImageView footerImage = ViewBindingUtils.findChildViewById(root, id);
                                                        if (footerImage != null) {
                                                            id = R.id.footerDividerTop;
                                                            View footerDividerTop = ViewBindingUtils.findChildViewById(root, id);
                                                            if (footerDividerTop != null) {
                                                                id = R.id.footerDividerBottom;
                                                                View footerDividerBottom = ViewBindingUtils.findChildViewById(root, id);
                                                                if (footerDividerBottom != null) {
                                                                    // swipeLayout is passed twice, once as root and once
                                                                    // as the swipeLayout field.
                                                                    return new DetailScreenBinding(
                                                                            swipeLayout,
                                                                            blackmarketTop,
                                                                            titleText,
                                                                            headerLayout,
                                                                            headerImage,
                                                                            separatorTop,
                                                                            separatorBottom,
                                                                            progressBar,
                                                                            contentLayout,
                                                                            scrollView,
                                                                            swipeLayout,
                                                                            topBlackmarket,
                                                                            footerText,
                                                                            footerLayout,
                                                                            footerImage,
                                                                            footerDividerTop,
                                                                            footerDividerBottom
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns that id into its
        // package:type/entry form; for a missing headerImage, the name ends in id/headerImage.
        String resourceName = root.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name, so the exception
        // identifies exactly one view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
