/*
 * Binds the activity_main layout, whose top-level view is a LinearLayout, to twenty-three typed
 * fields: twenty-one required children found by id, the root itself exposed as topLayout, and an
 * optional scrollView. inflate builds the tree detached and optionally adds it to parent. bind
 * then runs the required lookups through AndroidX ViewBindings in a fixed order and constructs the
 * binding only if every one succeeds. The first missing required id ends the chain and is reported
 * in a NullPointerException, while a missing scrollView is tolerated and leaves that field null.
 */
package app.ui.binding;

import com.ixritec.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixritec.gui.menu.MenuView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once in the private constructor. Only scrollView may be null;
 * every other field has passed a null check in bind.
 */
public final class MainLayoutBinding implements ViewBinding {
    @NonNull
    public final Button firstButton;
    /**
     * Same object as root. bind casts the root rather than searching for a child, so the layout's
     * top-level view must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView logoImage;
    /**
     * Its type comes from com.ixritec.gui.menu. Because the lookup is generic, a view with
     * R.id.menuView of another class throws ClassCastException when it is assigned in bind.
     */
    @NonNull
    public final MenuView menuView;
    @NonNull
    public final Button secondButton;
    /**
     * Found under R.id.mainTitleText, and progressBar under R.id.mainProgressBar. Every other
     * required id matches its field name.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout centerPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageButton menuButton;
    /**
     * Null whenever bind finds no view with R.id.scrollView, so callers must check this field
     * before using it.
     */
    @Nullable
    public final ScrollView scrollView;
    @NonNull
    public final ImageView avatarImage;
    /**
     * Found by id among the root's descendants, so it is a different view from root, unlike
     * layouts where the swipe layout is the root itself.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView statusText;
    /**
     * Typed as LinearLayout, so getRoot returns it without a cast.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView footerText;

    /**
     * Takes twenty-four arguments, many sharing a type: four LinearLayouts, three Buttons, three
     * RelativeLayouts and four TextViews. The order at the call in bind must line up exactly,
     * because a swap would compile and put the wrong view in a field.
     */
    private MainLayoutBinding(
            @NonNull LinearLayout root,
            @NonNull Button firstButton,
            @NonNull LinearLayout topLayout,
            @NonNull LinearLayout bottomLayout,
            @NonNull View divider,
            @NonNull ImageButton closeButton,
            @NonNull ImageView logoImage,
            @NonNull MenuView menuView,
            @NonNull Button secondButton,
            @NonNull TextView titleText,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView subtitleText,
            @NonNull Button thirdButton,
            @NonNull RelativeLayout leftPanel,
            @NonNull RelativeLayout centerPanel,
            @NonNull RelativeLayout rightPanel,
            @NonNull FrameLayout frameContainer,
            @NonNull ProgressBar progressBar,
            @NonNull ImageButton menuButton,
            @Nullable ScrollView scrollView,
            @NonNull ImageView avatarImage,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView statusText,
            @NonNull TextView footerText
    ) {
        this.root = root;
        this.firstButton = firstButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        this.menuView = menuView;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.thirdButton = thirdButton;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
        this.menuButton = menuButton;
        this.scrollView = scrollView;
        this.avatarImage = avatarImage;
        this.refreshLayout = refreshLayout;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same instance as topLayout.
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent only supplies layout params without adding
        // the view, so the addView below is the only attach.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree carries these ids. ViewBindings.findChildViewById returns
     * null when no view matches, and each if turns that null into a stop. Each required lookup
     * stores its id in id first, so after a failed check id names the missing view.
     */
    @NonNull
    public static MainLayoutBinding bind(@NonNull View root) {
        // Example: if statusText is absent, the first nineteen required lookups succeed, id is
        // left at R.id.statusText, footerText is never searched, and the message ends with
        // id/statusText.
        int id = R.id.firstButton;
        Button firstButton = ViewBindings.findChildViewById(root, id);
        if (firstButton != null) {
            // Cast only after firstButton is found. A root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view error.
            LinearLayout topLayout = (LinearLayout) root;
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(root, id);
            if (bottomLayout != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(root, id);
                if (divider != null) {
                    id = R.id.closeButton;
                    ImageButton closeButton = ViewBindings.findChildViewById(root, id);
                    if (closeButton != null) {
                        id = R.id.logoImage;
                        ImageView logoImage = ViewBindings.findChildViewById(root, id);
                        if (logoImage != null) {
                            id = R.id.menuView;
                            MenuView menuView = ViewBindings.findChildViewById(root, id);
                            if (menuView != null) {
                                id = R.id.secondButton;
                                Button secondButton = ViewBindings.findChildViewById(root, id);
                                if (secondButton != null) {
                                    id = R.id.mainTitleText;
                                    TextView titleText = ViewBindings.findChildViewById(root, id);
                                    if (titleText != null) {
                                        id = R.id.contentLayout;
                                        LinearLayout contentLayout = ViewBindings.findChildViewById(root, id);
                                        if (contentLayout != null) {
                                            id = R.id.subtitleText;
                                            TextView subtitleText = ViewBindings.findChildViewById(root, id);
                                            if (subtitleText != null) {
                                                id = R.id.thirdButton;
                                                Button thirdButton = ViewBindings.findChildViewById(root, id);
                                                if (thirdButton != null) {
                                                    id = R.id.leftPanel;
                                                    RelativeLayout leftPanel = ViewBindings.findChildViewById(root, id);
                                                    if (leftPanel != null) {
                                                        id = R.id.centerPanel;
                                                        RelativeLayout centerPanel = ViewBindings.findChildViewById(root, id);
                                                        if (centerPanel != null) {
                                                            id = R.id.rightPanel;
                                                            RelativeLayout rightPanel = ViewBindings.findChildViewById(root, id);
                                                            if (rightPanel != null) {
                                                                id = R.id.frameContainer;
                                                                FrameLayout frameContainer = ViewBindings.findChildViewById(root, id);
                                                                if (frameContainer != null) {
                                                                    id = R.id.mainProgressBar;
                                                                    ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
                                                                    if (progressBar != null) {
                                                                        id = R.id.menuButton;
                                                                        ImageButton menuButton = ViewBindings.findChildViewById(root, id);
                                                                        if (menuButton != null) {
                                                                            // Not required: may be absent from the layout.
                                                                            ScrollView scrollView = ViewBindings.findChildViewById(root, R.id.scrollView);
                                                                            // The scrollView lookup above never set id, so its
                                                                            // absence can never reach the failure message.
                                                                            // Tracking resumes here with avatarImage.
                                                                            id = R.id.avatarImage;
                                                                            ImageView avatarImage = ViewBindings.findChildViewById(root, id);
                                                                            if (avatarImage != null) {
                                                                                id = R.id.refreshLayout;
                                                                                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
                                                                                if (refreshLayout != null) {
                                                                                    id = R.id.statusText;
                                                                                    TextView statusText = ViewBindings.findChildViewById(root, id);
                                                                                    if (statusText != null) {
                                                                                        id = R.id.footerText;
                                                                                        TextView footerText = ViewBindings.findChildViewById(root, id);
                                                                                        if (footerText != null) {
                                                                                            // topLayout is passed twice, as root and as the
                                                                                            // topLayout field. scrollView may still be null at
                                                                                            // this point.
                                                                                            return new MainLayoutBinding(
                                                                                                    topLayout,
                                                                                                    firstButton,
                                                                                                    topLayout,
                                                                                                    bottomLayout,
                                                                                                    divider,
                                                                                                    closeButton,
                                                                                                    logoImage,
                                                                                                    menuView,
                                                                                                    secondButton,
                                                                                                    titleText,
                                                                                                    contentLayout,
                                                                                                    subtitleText,
                                                                                                    thirdButton,
                                                                                                    leftPanel,
                                                                                                    centerPanel,
                                                                                                    rightPanel,
                                                                                                    frameContainer,
                                                                                                    progressBar,
                                                                                                    menuButton,
                                                                                                    scrollView,
                                                                                                    avatarImage,
                                                                                                    refreshLayout,
                                                                                                    statusText,
                                                                                                    footerText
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
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a required lookup returned null. getResourceName yields the
        // package:type/entry name of the id held at that moment.
        String resourceName = root.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
