/*
 * Binds the root ConstraintLayout of the shop layout to the games top views. These are a refresh
 * container, the leaderboard list, text views for points, timer, player count, status and two
 * hints, a user icon, seven decoration images, two containers, and the bottom user toolbar wrapped
 * in its own BottomUserToolbarBinding. inflate builds the layout and hands it to bind. bind looks
 * up each view in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. Every public field is therefore
 * non-null once a binding exists.
 */
package app.ui.binding;

import com.ixritec.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout shop: the games top with its leaderboard and the signed-in user's toolbar.
 */
public final class GameTopBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout there. getRoot returns it unchanged, so
     * adding this root to a screen shows the whole layout.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Made by BottomUserToolbarBinding.bind from the view with id bottomUserToolbar. That view is
     * looked up last, so its avatar and rating views are checked only after every other view of
     * this layout has been found.
     */
    @NonNull
    public final BottomUserToolbarBinding bottomUserToolbar;

    /**
     * Looked up first in bind, so a layout without it fails on this id even when later views are
     * missing too.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * This binding only finds and holds the list; it sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView gameTopGameRv;

    @NonNull
    public final TextView gameTopPointsTv;

    @NonNull
    public final ImageView gameTopUserIconIv;

    /**
     * This binding sets no text on it, as with every other view here.
     */
    @NonNull
    public final TextView gameTopInfoPromoTimerTv;

    @NonNull
    public final TextView gameTopPlayersCountTv;

    @NonNull
    public final TextView gameTopStatusView;

    /**
     * bind assigns the found view to a LinearLayout variable, as it does for every typed field
     * here. If the layout gives this id another view type, bind fails with a ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final LinearLayout gameTopPointsLl;

    @NonNull
    public final ConstraintLayout gameTopInfoCl;

    @NonNull
    public final TextView gameTopPlayersHintTv;

    @NonNull
    public final TextView gameTopRewardHintTv;

    /**
     * The seven decoration images are required like every other view, so removing any one of them
     * from the layout makes bind throw.
     */
    @NonNull
    public final ImageView gameTopDecorationIv327;

    @NonNull
    public final ImageView gameTopDecorationIv328;

    @NonNull
    public final ImageView gameTopDecorationIv329;

    @NonNull
    public final ImageView gameTopDecorationIv330;

    @NonNull
    public final ImageView gameTopDecorationIv331;

    @NonNull
    public final ImageView gameTopDecorationIv332;

    @NonNull
    public final ImageView gameTopDecorationIv333;

    /**
     * Private, so instances come only from bind, which passes each argument only after its lookup
     * succeeded.
     */
    private GameTopBinding(@NonNull ConstraintLayout root, @NonNull BottomUserToolbarBinding bottomUserToolbar,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull RecyclerView gameTopGameRv,
            @NonNull TextView gameTopPointsTv,
            @NonNull ImageView gameTopUserIconIv,
            @NonNull TextView gameTopInfoPromoTimerTv,
            @NonNull TextView gameTopPlayersCountTv,
            @NonNull TextView gameTopStatusView,
            @NonNull LinearLayout gameTopPointsLl,
            @NonNull ConstraintLayout gameTopInfoCl,
            @NonNull TextView gameTopPlayersHintTv,
            @NonNull TextView gameTopRewardHintTv,
            @NonNull ImageView gameTopDecorationIv327,
            @NonNull ImageView gameTopDecorationIv328,
            @NonNull ImageView gameTopDecorationIv329,
            @NonNull ImageView gameTopDecorationIv330,
            @NonNull ImageView gameTopDecorationIv331,
            @NonNull ImageView gameTopDecorationIv332,
            @NonNull ImageView gameTopDecorationIv333) {
        // Each field is final and set once here, so a binding keeps pointing at the same views for
        // its whole life.
        this.root = root;
        this.bottomUserToolbar = bottomUserToolbar;
        this.swipeRefresh = swipeRefresh;
        this.gameTopGameRv = gameTopGameRv;
        this.gameTopPointsTv = gameTopPointsTv;
        this.gameTopUserIconIv = gameTopUserIconIv;
        this.gameTopInfoPromoTimerTv = gameTopInfoPromoTimerTv;
        this.gameTopPlayersCountTv = gameTopPlayersCountTv;
        this.gameTopStatusView = gameTopStatusView;
        this.gameTopPointsLl = gameTopPointsLl;
        this.gameTopInfoCl = gameTopInfoCl;
        this.gameTopPlayersHintTv = gameTopPlayersHintTv;
        this.gameTopRewardHintTv = gameTopRewardHintTv;
        this.gameTopDecorationIv327 = gameTopDecorationIv327;
        this.gameTopDecorationIv328 = gameTopDecorationIv328;
        this.gameTopDecorationIv329 = gameTopDecorationIv329;
        this.gameTopDecorationIv330 = gameTopDecorationIv330;
        this.gameTopDecorationIv331 = gameTopDecorationIv331;
        this.gameTopDecorationIv332 = gameTopDecorationIv332;
        this.gameTopDecorationIv333 = gameTopDecorationIv333;
    }

    /**
     * Declared with the ConstraintLayout return type, narrower than the View that ViewBinding
     * declares, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GameTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that parent only supplies layout params; with
        // attachToParent set, the root is then added as the parent's last child.
        View root = inflater.inflate(R.layout.shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes nineteen lookups in turn, the last of them the toolbar, whose own bind makes two more.
     * The nesting means the first null skips every later lookup.
     */
    @NonNull
    public static GameTopBinding bind(@NonNull View root) {
        // id is set before each lookup, so after a failure it still holds the id of the view that
        // was not found.
        int id;
        id = R.id.swipeRefresh;
        // findChildViewById searches the views beneath root, not root itself, and returns null
        // when root is not a ViewGroup.
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(root, id);
        // Each check guards the next lookup and has no else branch, so a null falls through past
        // the whole nest to the error at the end.
        if (swipeRefresh != null) {
            id = R.id.gameTopGameRv;
            RecyclerView gameTopGameRv = ViewBindings.findChildViewById(root, id);
            if (gameTopGameRv != null) {
                id = R.id.gameTopPointsTv;
                TextView gameTopPointsTv = ViewBindings.findChildViewById(root, id);
                if (gameTopPointsTv != null) {
                    id = R.id.gameTopUserIconIv;
                    ImageView gameTopUserIconIv = ViewBindings.findChildViewById(root, id);
                    if (gameTopUserIconIv != null) {
                        id = R.id.gameTopInfoPromoTimerTv;
                        TextView gameTopInfoPromoTimerTv = ViewBindings.findChildViewById(root, id);
                        if (gameTopInfoPromoTimerTv != null) {
                            id = R.id.gameTopPlayersCountTv;
                            TextView gameTopPlayersCountTv = ViewBindings.findChildViewById(root, id);
                            if (gameTopPlayersCountTv != null) {
                                id = R.id.gameTopStatusView;
                                TextView gameTopStatusView = ViewBindings.findChildViewById(root, id);
                                if (gameTopStatusView != null) {
                                    id = R.id.gameTopPointsLl;
                                    LinearLayout gameTopPointsLl = ViewBindings.findChildViewById(root, id);
                                    if (gameTopPointsLl != null) {
                                        id = R.id.gameTopInfoCl;
                                        ConstraintLayout gameTopInfoCl = ViewBindings.findChildViewById(root, id);
                                        if (gameTopInfoCl != null) {
                                            id = R.id.gameTopPlayersHintTv;
                                            TextView gameTopPlayersHintTv = ViewBindings.findChildViewById(root, id);
                                            if (gameTopPlayersHintTv != null) {
                                                id = R.id.gameTopRewardHintTv;
                                                TextView gameTopRewardHintTv = ViewBindings.findChildViewById(root, id);
                                                if (gameTopRewardHintTv != null) {
                                                    id = R.id.gameTopDecorationIv327;
                                                    ImageView gameTopDecorationIv327 = ViewBindings.findChildViewById(root, id);
                                                    if (gameTopDecorationIv327 != null) {
                                                        id = R.id.gameTopDecorationIv328;
                                                        ImageView gameTopDecorationIv328 = ViewBindings.findChildViewById(root, id);
                                                        if (gameTopDecorationIv328 != null) {
                                                            id = R.id.gameTopDecorationIv329;
                                                            ImageView gameTopDecorationIv329 = ViewBindings.findChildViewById(root, id);
                                                            if (gameTopDecorationIv329 != null) {
                                                                // For example, if gameTopDecorationIv330 is absent,
                                                                // the three decoration images before it are found
                                                                // and id takes this value. The lookup then gives
                                                                // null, and control falls past every closing brace
                                                                // to the throw, whose message ends with this id's
                                                                // resource name.
                                                                id = R.id.gameTopDecorationIv330;
                                                                ImageView gameTopDecorationIv330 = ViewBindings.findChildViewById(root, id);
                                                                if (gameTopDecorationIv330 != null) {
                                                                    id = R.id.gameTopDecorationIv331;
                                                                    ImageView gameTopDecorationIv331 = ViewBindings.findChildViewById(root, id);
                                                                    if (gameTopDecorationIv331 != null) {
                                                                        id = R.id.gameTopDecorationIv332;
                                                                        ImageView gameTopDecorationIv332 = ViewBindings.findChildViewById(root, id);
                                                                        if (gameTopDecorationIv332 != null) {
                                                                            id = R.id.gameTopDecorationIv333;
                                                                            ImageView gameTopDecorationIv333 = ViewBindings.findChildViewById(root, id);
                                                                            if (gameTopDecorationIv333 != null) {
                                                                                // Found as a plain View, because
                                                                                // BottomUserToolbarBinding.bind takes a View and
                                                                                // casts it to LinearLayout itself.
                                                                                id = R.id.bottomUserToolbar;
                                                                                View bottomUserToolbar = ViewBindings.findChildViewById(root, id);
                                                                                if (bottomUserToolbar != null) {
                                                                                    // A missing avatar or rating view inside the toolbar
                                                                                    // throws from BottomUserToolbarBinding.bind with
                                                                                    // that view's id, not with one of the ids checked
                                                                                    // here.
                                                                                    return new GameTopBinding((ConstraintLayout) root, BottomUserToolbarBinding.bind(bottomUserToolbar), swipeRefresh, gameTopGameRv, gameTopPointsTv, gameTopUserIconIv, gameTopInfoPromoTimerTv, gameTopPlayersCountTv, gameTopStatusView, gameTopPointsLl, gameTopInfoCl, gameTopPlayersHintTv, gameTopRewardHintTv, gameTopDecorationIv327, gameTopDecorationIv328, gameTopDecorationIv329, gameTopDecorationIv330, gameTopDecorationIv331, gameTopDecorationIv332, gameTopDecorationIv333);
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
        // getResourceName turns the id into its package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
