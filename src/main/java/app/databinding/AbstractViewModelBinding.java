/*
 * Base binding for a layout that shows progress: an image, a LinearProgressIndicator, a
 * ConstraintLayout and three text views, together with a ProgressViewModel slot. Subclasses supply
 * the views through the constructor and define how setViewModel handles the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.viewmodel.ProgressViewModel;

public abstract class AbstractViewModelBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so it stays null until subclass code sets it.
     */
    protected ProgressViewModel mViewModel;

    public final ImageView mImageView;

    public final LinearProgressIndicator mProgressIndicator;

    public final ConstraintLayout mLayout;

    public final TextView mTitleText;

    public final TextView mSubtitleText;

    public final TextView mCountText;

    /**
     * The ConstraintLayout argument named linearLayout is stored as mLayout, and counterView is
     * stored as mCountText.
     */
    protected AbstractViewModelBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearProgressIndicator progress, ConstraintLayout linearLayout, TextView titleText, TextView subtitleText, TextView counterView) {
        super(bindingComponent, root, localFieldCount);
        this.mImageView = imageView;
        this.mProgressIndicator = progress;
        this.mLayout = linearLayout;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
        this.mCountText = counterView;
    }

    /**
     * Declared abstract, so each concrete binding decides what accepting a new model does.
     */
    public abstract void setViewModel(ProgressViewModel viewModel);

}
