/*
 * Base binding for a card that contains a spinner. It exposes the card, its content layout, two
 * images, a title, a subtitle and the AppCompatSpinner as final fields, all assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSpinnerCardBinding extends ViewDataBinding {

    public final ImageView mImageView;

    public final TextView mTitleText;

    public final AppCompatSpinner mSpinner;

    public final ImageView mIconView;

    public final TextView mSubtitleText;

    public final LinearLayout mContentLayout;

    public final CardView mCard;

    /**
     * The two ImageView arguments come first and third (imageView, then iconView), and the two
     * TextViews come second and fourth. A subclass must keep that alternating order, or images and
     * texts will be cross-wired.
     */
    protected AbstractSpinnerCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText, ImageView iconView, TextView subtitleText, AppCompatSpinner spinner, CardView card, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.mImageView = imageView;
        this.mTitleText = titleText;
        this.mIconView = iconView;
        this.mSubtitleText = subtitleText;
        this.mSpinner = spinner;
        this.mCard = card;
        this.mContentLayout = contentLayout;
    }

}
