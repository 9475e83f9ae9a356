/*
 * Holds typed references to the views of fragment_chest that callers use, so each is found once
 * instead of by repeated id lookups. inflate builds the layout and passes it to bind, which looks
 * the views up one after another and constructs the binding only when all nineteen are present.
 * The first one missing is reported by its resource name in a NullPointerException, so a layout
 * that lacks any of them fails when it is bound rather than later, when the view is first touched.
 */
package databinding;

import com.ixritec.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout fragment_chest: the chest, its stats, the prize and the actions.
 */
public final class ChestBinding implements ViewBinding {
    /**
     * The layout root itself; bind casts it to FrameLayout, so fragment_chest must have a
     * FrameLayout at its top or bind throws ClassCastException.
     */
    @NonNull
    private final FrameLayout root;

    /**
     * Declared as a plain View, so any view class may carry R.id.loadingView; the same holds for
     * chestInfoView and chestFrame.
     */
    @NonNull
    public final View loadingView;

    @NonNull
    public final View chestInfoView;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView mainTitle;

    /**
     * A ViewSwitcher shows one of its two children at a time; prizeSwitcher and actionSwitcher are
     * the same kind of view.
     */
    @NonNull
    public final ViewSwitcher chestSwitcher;

    @NonNull
    public final ImageView chestImage;

    @NonNull
    public final View chestFrame;

    @NonNull
    public final ViewSwitcher prizeSwitcher;

    @NonNull
    public final TextView prizeAmountText;

    @NonNull
    public final TextView noPrizeText;

    @NonNull
    public final TextView prizeTitle;

    @NonNull
    public final ViewSwitcher actionSwitcher;

    /**
     * infoButton, confirmButton and openNewChestBtn must be a Button or a subclass, since each
     * lookup result is assigned to a Button variable and a view of another class fails with
     * ClassCastException.
     */
    @NonNull
    public final Button infoButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button openNewChestBtn;

    @NonNull
    public final TextView chestStatusView;

    @NonNull
    public final TextView chanceText;

    /**
     * chanceText, priceText and maxPrizeText come last in bind's order, so a layout that lacks
     * them is reported only after every earlier view was found.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView maxPrizeText;

    /**
     * Private, so bind is the only way to build one, and every field is non-null once built.
     */
    private ChestBinding(@NonNull FrameLayout root,
            @NonNull View loadingView,
            @NonNull View chestInfoView,
            @NonNull TextView balanceText,
            @NonNull TextView mainTitle,
            @NonNull ViewSwitcher chestSwitcher,
            @NonNull ImageView chestImage,
            @NonNull View chestFrame,
            @NonNull ViewSwitcher prizeSwitcher,
            @NonNull TextView prizeAmountText,
            @NonNull TextView noPrizeText,
            @NonNull TextView prizeTitle,
            @NonNull ViewSwitcher actionSwitcher,
            @NonNull Button infoButton,
            @NonNull Button confirmButton,
            @NonNull Button openNewChestBtn,
            @NonNull TextView chestStatusView,
            @NonNull TextView chanceText,
            @NonNull TextView priceText,
            @NonNull TextView maxPrizeText) {
        // Stores each view exactly as passed; nothing is checked here because bind has already
        // checked every reference.
        this.root = root;
        this.loadingView = loadingView;
        this.chestInfoView = chestInfoView;
        this.balanceText = balanceText;
        this.mainTitle = mainTitle;
        this.chestSwitcher = chestSwitcher;
        this.chestImage = chestImage;
        this.chestFrame = chestFrame;
        this.prizeSwitcher = prizeSwitcher;
        this.prizeAmountText = prizeAmountText;
        this.noPrizeText = noPrizeText;
        this.prizeTitle = prizeTitle;
        this.actionSwitcher = actionSwitcher;
        this.infoButton = infoButton;
        this.confirmButton = confirmButton;
        this.openNewChestBtn = openNewChestBtn;
        this.chestStatusView = chestStatusView;
        this.chanceText = chanceText;
        this.priceText = priceText;
        this.maxPrizeText = maxPrizeText;
    }

    /**
     * Returns the FrameLayout given to bind, the root of fragment_chest.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ChestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build the root's layout parameters
        // for that parent, while attaching happens only in the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_chest, parent, false);
        if (attachToParent) {
            // Adds the root as parent's last child, using the layout parameters the inflater
            // already gave it.
            parent.addView(root);
        }
        // A missing view still throws here after the root has been added to parent.
        return bind(root);
    }

    @NonNull
    public static ChestBinding bind(@NonNull View root) {
        // Holds the id of the lookup in progress; when a lookup fails, control falls out of the
        // nesting with id still naming the missing view.
        int id;
        id = R.id.loadingView;
        // Each lookup runs only after the previous one succeeded, in declaration order, so only
        // the first absent view is reported even when several are missing.
        View loadingView = ViewBindings.findChildViewById(root, id);
        if (loadingView != null) {
            id = R.id.chestInfoView;
            View chestInfoView = ViewBindings.findChildViewById(root, id);
            if (chestInfoView != null) {
                id = R.id.balanceText;
                TextView balanceText = ViewBindings.findChildViewById(root, id);
                if (balanceText != null) {
                    id = R.id.mainTitle;
                    TextView mainTitle = ViewBindings.findChildViewById(root, id);
                    if (mainTitle != null) {
                        id = R.id.chestSwitcher;
                        ViewSwitcher chestSwitcher = ViewBindings.findChildViewById(root, id);
                        if (chestSwitcher != null) {
                            id = R.id.chestImage;
                            ImageView chestImage = ViewBindings.findChildViewById(root, id);
                            if (chestImage != null) {
                                id = R.id.chestFrame;
                                View chestFrame = ViewBindings.findChildViewById(root, id);
                                if (chestFrame != null) {
                                    id = R.id.prizeSwitcher;
                                    ViewSwitcher prizeSwitcher = ViewBindings.findChildViewById(root, id);
                                    if (prizeSwitcher != null) {
                                        id = R.id.prizeAmountText;
                                        TextView prizeAmountText = ViewBindings.findChildViewById(root, id);
                                        if (prizeAmountText != null) {
                                            id = R.id.noPrizeText;
                                            TextView noPrizeText = ViewBindings.findChildViewById(root, id);
                                            if (noPrizeText != null) {
                                                id = R.id.prizeTitle;
                                                TextView prizeTitle = ViewBindings.findChildViewById(root, id);
                                                if (prizeTitle != null) {
                                                    id = R.id.actionSwitcher;
                                                    ViewSwitcher actionSwitcher = ViewBindings.findChildViewById(root, id);
                                                    if (actionSwitcher != null) {
                                                        id = R.id.infoButton;
                                                        Button infoButton = ViewBindings.findChildViewById(root, id);
                                                        if (infoButton != null) {
                                                            id = R.id.confirmButton;
                                                            Button confirmButton = ViewBindings.findChildViewById(root, id);
                                                            if (confirmButton != null) {
                                                                id = R.id.openNewChestBtn;
                                                                Button openNewChestBtn = ViewBindings.findChildViewById(root, id);
                                                                if (openNewChestBtn != null) {
                                                                    id = R.id.chestStatusView;
                                                                    TextView chestStatusView = ViewBindings.findChildViewById(root, id);
                                                                    if (chestStatusView != null) {
                                                                        id = R.id.chanceText;
                                                                        TextView chanceText = ViewBindings.findChildViewById(root, id);
                                                                        if (chanceText != null) {
                                                                            id = R.id.priceText;
                                                                            TextView priceText = ViewBindings.findChildViewById(root, id);
                                                                            if (priceText != null) {
                                                                                id = R.id.maxPrizeText;
                                                                                TextView maxPrizeText = ViewBindings.findChildViewById(root, id);
                                                                                if (maxPrizeText != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null; the cast of the root is the last check.
                                                                                    return new ChestBinding((FrameLayout) root, loadingView, chestInfoView, balanceText, mainTitle, chestSwitcher, chestImage, chestFrame, prizeSwitcher, prizeAmountText, noPrizeText, prizeTitle, actionSwitcher, infoButton, confirmButton, openNewChestBtn, chestStatusView, chanceText, priceText, maxPrizeText);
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
        // Converts the failed id to its full resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id has no name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
