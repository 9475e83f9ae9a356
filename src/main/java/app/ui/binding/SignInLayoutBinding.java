/*
 * Binds the activity_signin layout: a ConstraintLayout root with a title, a Google Sign-In button,
 * a message text, a progress bar, a footer text, a logo and four Guidelines. The one-argument
 * inflate delegates to the three-argument one with no parent. Either way, bind resolves each
 * required id through AndroidX ViewBindings in order and throws a NullPointerException naming the
 * first id it cannot find. contentLayout is the root itself rather than a separate child.
 */
package app.ui.binding;

import com.ixritec.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.common.SignInButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignInLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView titleText;
    /**
     * A SignInButton from Google Play services. A view with this id of another class makes bind
     * throw ClassCastException on assignment.
     */
    @NonNull
    public final SignInButton signInButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView footerText;
    /**
     * Same instance as root, because bind casts the root instead of looking this up.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView logoImage;
    /**
     * The four Guidelines are required just like the visible views, so removing one from the
     * layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    private final ConstraintLayout root;

    /**
     * Several parameters share a type, such as three TextViews and four Guidelines, so the order
     * at the call in bind must match this list exactly.
     */
    private SignInLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleText,
            @NonNull SignInButton signInButton,
            @NonNull TextView messageText,
            @NonNull ProgressBar progressBar,
            @NonNull TextView footerText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView logoImage,
            @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineTop,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineBottom
    ) {
        this.root = root;
        this.titleText = titleText;
        this.signInButton = signInButton;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false. The view then gets no parent-derived layout params, and
     * addView is never called on null.
     */
    @NonNull
    public static SignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static SignInLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_signin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInLayoutBinding bind(@NonNull View root) {
        // Found under R.id.signInTitleText. progressBar, footerText and logoImage likewise use ids
        // with a signIn prefix, while the other ids match their field names.
        int id = R.id.signInTitleText;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = R.id.signInButton;
            SignInButton signInButton = ViewBindings.findChildViewById(root, id);
            if (signInButton != null) {
                id = R.id.messageText;
                TextView messageText = ViewBindings.findChildViewById(root, id);
                if (messageText != null) {
                    id = R.id.signInProgressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
                    if (progressBar != null) {
                        id = R.id.signInFooterText;
                        TextView footerText = ViewBindings.findChildViewById(root, id);
                        if (footerText != null) {
                            // Cast after five lookups, so a root that is not a ConstraintLayout
                            // throws ClassCastException here only when those five views were
                            // found.
                            ConstraintLayout contentLayout = (ConstraintLayout) root;
                            id = R.id.signInLogoImage;
                            ImageView logoImage = ViewBindings.findChildViewById(root, id);
                            if (logoImage != null) {
                                id = R.id.guidelineStart;
                                Guideline guidelineStart = ViewBindings.findChildViewById(root, id);
                                if (guidelineStart != null) {
                                    id = R.id.guidelineTop;
                                    Guideline guidelineTop = ViewBindings.findChildViewById(root, id);
                                    if (guidelineTop != null) {
                                        id = R.id.guidelineEnd;
                                        Guideline guidelineEnd = ViewBindings.findChildViewById(root, id);
                                        if (guidelineEnd != null) {
                                            // Example: with everything present but
                                            // guidelineBottom, this lookup returns null, id keeps
                                            // R.id.guidelineBottom, and the message ends with
                                            // id/guidelineBottom.
                                            id = R.id.guidelineBottom;
                                            Guideline guidelineBottom = ViewBindings.findChildViewById(root, id);
                                            if (guidelineBottom != null) {
                                                // contentLayout is passed twice, as root and as the
                                                // contentLayout field.
                                                return new SignInLayoutBinding(
                                                        contentLayout,
                                                        titleText,
                                                        signInButton,
                                                        messageText,
                                                        progressBar,
                                                        footerText,
                                                        contentLayout,
                                                        logoImage,
                                                        guidelineStart,
                                                        guidelineTop,
                                                        guidelineEnd,
                                                        guidelineBottom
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

        // Reached only after a lookup returned null. getResourceName turns the id left in id into
        // its package:type/entry name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
