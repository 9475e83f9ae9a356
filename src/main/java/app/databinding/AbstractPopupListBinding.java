/*
 * Base binding for the popup list layout, exposing its image, title, scroll view, list container,
 * dividers, footer and confirm button as final public fields. PopupWindowBinding is the concrete
 * subclass here: it builds the view array and hands each cast element to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPopupListBinding extends ViewDataBinding {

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
     * Parameter position decides which view lands in which field; for example, PopupWindowBinding
     * passes slot 0 as scrollView and slot 2 as listLayout. Swapping two arguments of the same
     * View type, such as divider and footerDivider, would still compile but would bind the wrong
     * views.
     */
    protected AbstractPopupListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText, View divider, NestedScrollView scrollView, View contentDivider, LinearLayout listLayout, View footerDivider, View footerContainer, Button confirmButton) {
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
