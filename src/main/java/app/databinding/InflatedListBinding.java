/*
 * Binding base for a list layout. It has a header (image, icon, badge, title, subtitle, count,
 * description and spinner), a RecyclerView, an empty-state text, a footer text and an item
 * container, plus a ListViewModel slot. Callers obtain an instance through the static inflate
 * methods, which inflate ResourceIds.inflatedList and return its binding. The view references are
 * fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import app.viewmodel.ListViewModel;

public abstract class InflatedListBinding extends ViewDataBinding {

    public final ImageView mImageView;

    public final RecyclerView mRecyclerView;

    public final TextView mTitleText;

    public final TextView mSubtitleText;

    public final TextView mEmptyText;

    public final LinearLayout mContainer;

    public final TextView mFooterText;

    public final TextView mDescriptionText;

    /**
     * Not assigned anywhere in this class, so it remains null until subclass code sets it.
     */
    protected ListViewModel mViewModel;

    public final LinearLayout mHeaderContainer;

    public final ImageView mIconView;

    public final AppCompatSpinner mSpinner;

    public final ImageView mBadgeView;

    public final TextView mCountText;

    /**
     * Thirteen view arguments follow the three base ones, and six of them are TextViews, so their
     * order is the only thing that keeps them apart. The itemContainer argument fills mContainer,
     * and headerContainer fills mHeaderContainer.
     */
    protected InflatedListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText, TextView subtitleText, TextView countText, TextView emptyText, ImageView iconView, ImageView badgeView, TextView descriptionText, LinearLayout headerContainer, RecyclerView recyclerView, TextView footerText, AppCompatSpinner spinner, LinearLayout itemContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mImageView = imageView;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
        this.mCountText = countText;
        this.mEmptyText = emptyText;
        this.mIconView = iconView;
        this.mBadgeView = badgeView;
        this.mDescriptionText = descriptionText;
        this.mHeaderContainer = headerContainer;
        this.mRecyclerView = recyclerView;
        this.mFooterText = footerText;
        this.mSpinner = spinner;
        this.mContainer = itemContainer;
    }

    /**
     * Inflates ResourceIds.inflatedList through ViewDataBinding.inflateInternal with the given
     * component. When attachToRoot is true, the new view is added to root; otherwise root only
     * supplies layout parameters.
     */
    @Deprecated
    public static InflatedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<InflatedListBinding>inflateInternal(inflater, ResourceIds.inflatedList, root, attachToRoot, component);
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which returns the registered default component,
     * or null if none was set, and delegates to the four-argument version.
     */
    public static InflatedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ListViewModel viewModel);

}
