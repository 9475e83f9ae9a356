/*
 * Declares the view references for a popup layout variant with separate dividers above, inside and
 * below its content, plus a title, image, scroll view, list container, footer and confirm button.
 * Subclasses fill every field once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPopupWithDividerBinding extends ViewDataBinding {

    public final ImageView mImageView;

    public final NestedScrollView mScrollView;

    public final TextView mTitleText;

    public final LinearLayout mListContainer;

    public final View mFooterDivider;

    public final View mFooterContainer;

    public final Button mConfirmButton;

    public final View mDivider;

    public final View mContentDivider;

    /**
     * Four arguments share the plain View type (divider, contentDivider, footerDivider and
     * footerContainer), so only their position tells them apart. The listLayout argument is stored
     * as mListContainer, and the leading three arguments are forwarded to ViewDataBinding.
     */
    protected AbstractPopupWithDividerBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText, View divider, NestedScrollView scrollView, View contentDivider, LinearLayout listLayout, View footerDivider, View footerContainer, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.mImageView = imageView;
        this.mTitleText = titleText;
        this.mDivider = divider;
        this.mScrollView = scrollView;
        this.mContentDivider = contentDivider;
        this.mListContainer = listLayout;
        this.mFooterDivider = footerDivider;
        this.mFooterContainer = footerContainer;
        this.mConfirmButton = confirmButton;
    }

}
