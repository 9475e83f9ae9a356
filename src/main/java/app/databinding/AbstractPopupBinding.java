/*
 * Holds typed references to the views of a popup layout: a title, an image, a scrolling list
 * container, dividers around the content, and a footer with a confirm button. A concrete subclass
 * finds those views once and passes them to the constructor. The fields are final, so each
 * reference stays fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPopupBinding extends ViewDataBinding {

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
     * Arguments come in layout order, not field order: image, title, divider, scroll view, content
     * divider, list layout, footer divider, footer, then button. A subclass must pass them by
     * position in exactly that sequence. The first three arguments go unchanged to
     * ViewDataBinding.
     */
    protected AbstractPopupBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText, View divider, NestedScrollView scrollView, View contentDivider, LinearLayout listLayout, View footerDivider, View footerContainer, Button confirmButton) {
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
