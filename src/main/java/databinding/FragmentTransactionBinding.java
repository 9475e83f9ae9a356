/*
 * Holds typed references to the thirteen views of fragment_transaction and, beyond lookups,
 * connects a TransactionViewModel to amountText. setLifecycleOwner and setViewModel each store
 * their value and then call observe, which subscribes amountText only when both are set, so the
 * two setters can be called in either order and the subscription starts with the second. bind
 * checks the views in declaration order and throws a NullPointerException naming the first missing
 * id.
 */
package databinding;

import com.ixritec.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import viewmodels.TransactionViewModel;

/**
 * Binding for layout fragment_transaction. Given a lifecycle owner and a view model, it shows the
 * model's balance in amountText while the owner is alive.
 */
public final class FragmentTransactionBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the top element of fragment_transaction has to be
     * one.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView bankIcon;

    @NonNull
    public final ImageView iconView;

    /**
     * Typed LinearLayout, so a view of another class under R.id.container fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    /**
     * The binding gives this Spinner no adapter or listener.
     */
    @NonNull
    public final Spinner spinner;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    /**
     * The binding finds the list but gives it no layout manager or adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setLifecycleOwner is called; while it is null, observe subscribes nothing.
     */
    @Nullable
    private LifecycleOwner lifecycleOwner;

    /**
     * Null until setViewModel is called; its balanceText() feeds amountText.
     */
    @Nullable
    private TransactionViewModel viewModel;

    private FragmentTransactionBinding(@NonNull LinearLayout root,
            @NonNull ImageView bankIcon,
            @NonNull ImageView iconView,
            @NonNull LinearLayout container,
            @NonNull TextView titleText,
            @NonNull TextView amountText,
            @NonNull TextView subtitleText,
            @NonNull TextView dateText,
            @NonNull Spinner spinner,
            @NonNull ImageView bgImage,
            @NonNull TextView labelText,
            @NonNull TextView footerText,
            @NonNull View divider,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.bankIcon = bankIcon;
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
        this.amountText = amountText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.spinner = spinner;
        this.bgImage = bgImage;
        this.labelText = labelText;
        this.footerText = footerText;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Returns the last owner passed to setLifecycleOwner, or null.
     */
    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Stores the owner before observe runs, so observe sees it; with no model yet this only
     * records the owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observe();
    }

    @Nullable
    public TransactionViewModel getViewModel() {
        return viewModel;
    }

    /**
     * When the owner was set first, setting the model here is what starts the subscription.
     */
    public void setViewModel(@Nullable TransactionViewModel viewModel) {
        this.viewModel = viewModel;
        observe();
    }

    /**
     * Runs after each setter; with both set it registers amountText::setText as the observer of
     * balanceText() under the owner, and with either one null it does nothing.
     */
    private void observe() {
        if (lifecycleOwner != null && viewModel != null) {
            viewModel.balanceText().observe(lifecycleOwner, amountText::setText);
        }
    }

    @NonNull
    public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout parameters for it; attaching is left to
        // the step below.
        View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionBinding bind(@NonNull View root) {
        // After a failed lookup, id still names the view that was missing, which the message below
        // reports.
        int id;
        id = R.id.bankIcon;
        // Each lookup nests inside the previous success, so only the first missing view in this
        // order is reported.
        ImageView bankIcon = ViewBindings.findChildViewById(root, id);
        if (bankIcon != null) {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(root, id);
            if (iconView != null) {
                id = R.id.container;
                LinearLayout container = ViewBindings.findChildViewById(root, id);
                if (container != null) {
                    id = R.id.titleText;
                    TextView titleText = ViewBindings.findChildViewById(root, id);
                    if (titleText != null) {
                        id = R.id.amountText;
                        TextView amountText = ViewBindings.findChildViewById(root, id);
                        if (amountText != null) {
                            id = R.id.subtitleText;
                            TextView subtitleText = ViewBindings.findChildViewById(root, id);
                            if (subtitleText != null) {
                                id = R.id.dateText;
                                TextView dateText = ViewBindings.findChildViewById(root, id);
                                if (dateText != null) {
                                    id = R.id.spinner;
                                    Spinner spinner = ViewBindings.findChildViewById(root, id);
                                    if (spinner != null) {
                                        id = R.id.bgImage;
                                        ImageView bgImage = ViewBindings.findChildViewById(root, id);
                                        if (bgImage != null) {
                                            id = R.id.labelText;
                                            TextView labelText = ViewBindings.findChildViewById(root, id);
                                            if (labelText != null) {
                                                id = R.id.footerText;
                                                TextView footerText = ViewBindings.findChildViewById(root, id);
                                                if (footerText != null) {
                                                    id = R.id.divider;
                                                    View divider = ViewBindings.findChildViewById(root, id);
                                                    if (divider != null) {
                                                        id = R.id.recyclerView;
                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                                                        if (recyclerView != null) {
                                                            // Reached only with all thirteen views found; a
                                                            // fresh binding has no owner or model, so nothing is
                                                            // observed yet.
                                                            return new FragmentTransactionBinding((LinearLayout) root, bankIcon, iconView, container, titleText, amountText, subtitleText, dateText, spinner, bgImage, labelText, footerText, divider, recyclerView);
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
        // getResourceName turns the id into its full name for the message and throws
        // Resources.NotFoundException for an id without one.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
