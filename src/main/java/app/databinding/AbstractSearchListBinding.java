/*
 * Keeps final references to the views of a search list layout: header image and title, result
 * list, empty message, search container, counter and text input. A subclass constructor sets them
 * all once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSearchListBinding extends ViewDataBinding {

    public final ImageView mImageView;

    public final RecyclerView mRecyclerView;

    public final TextView mTitleText;

    public final TextView mEmptyText;

    public final LinearLayout mSearchContainer;

    public final TextView mCountText;

    public final AppCompatEditText mSearchInput;

    /**
     * Three TextView arguments (titleText, emptyView and counterView) are told apart only by
     * position. Passing emptyView and counterView swapped would show the count where the empty
     * message belongs.
     */
    protected AbstractSearchListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText, RecyclerView listView, TextView emptyView, LinearLayout containerView, TextView counterView, AppCompatEditText searchInputWidget) {
        super(bindingComponent, root, localFieldCount);
        this.mImageView = imageView;
        this.mTitleText = titleText;
        this.mRecyclerView = listView;
        this.mEmptyText = emptyView;
        this.mSearchContainer = containerView;
        this.mCountText = counterView;
        this.mSearchInput = searchInputWidget;
    }

}
