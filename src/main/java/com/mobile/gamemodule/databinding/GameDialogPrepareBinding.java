/*
 * Wraps a view tree inflated from R.layout.game_dialog_prepare, whose root must be a
 * RadiusLinearLayout, and holds typed, final references to 41 of its child views found by id, so
 * dialog code can reach them without calling findViewById itself. Control flows one way: either
 * inflate overload produces the view tree and passes it to bind, bind looks up every id in a fixed
 * order, and only when all are found does it call the private constructor. A missing id ends the
 * lookup at once with a NullPointerException naming that id, so a half-filled binding is never
 * returned. Beyond those references the class keeps no state, and it is not tied to any particular
 * caller.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameQueueCardView;
import com.youth.banner.Banner;

/**
 * Every field is final and assigned once in the private constructor, so a binding stays bound to
 * the single view tree it was built from; if the layout is inflated again, the caller needs a new
 * binding from inflate or bind, not the old instance.
 */
public final class GameDialogPrepareBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the very view handed to bind, cast to
     * RadiusLinearLayout, not a child looked up by id, so it needs no id of its own in the layout.
     */
    @NonNull
    private final RadiusLinearLayout rootView;

    @NonNull
    public final ConstraintLayout gameClQueueRecommend;

    @NonNull
    public final ConstraintLayout gameClQueueTopRoot;

    @NonNull
    public final FrameLayout gameFlQueueBannerContent;

    /**
     * Typed as a ConstraintLayout Group, so changing its visibility also changes that of every
     * view the layout lists as its members; which views those are is set in the layout, not here.
     */
    @NonNull
    public final Group gameGQueueLuckyBag;

    /**
     * Like gameGQueueLuckyBag this is a ConstraintLayout Group, so its visibility is applied to
     * the views the layout lists as its members rather than being a separate visible widget.
     */
    @NonNull
    public final Group gameGQueueTempCard;

    @NonNull
    public final ImageView gameIvQueueCancel;

    /**
     * Declared as a plain View, not an ImageView, so only View methods are available on it without
     * a cast; gameQueueDialogBottomLine below is typed the same way.
     */
    @NonNull
    public final View gameIvQueueLine;

    @NonNull
    public final ImageView gameIvQueueLoading;

    /**
     * A Banner from the com.youth.banner library; this class only looks it up, and any adapter or
     * data it shows must be supplied by calling code.
     */
    @NonNull
    public final Banner gameQueueBanner;

    /**
     * The four GameQueueCardView fields share one type and differ only by id, so the compiler
     * cannot tell them apart; which card ends up in which field depends only on the argument order
     * in bind's constructor call.
     */
    @NonNull
    public final GameQueueCardView gameQueueCardDedicated;

    @NonNull
    public final GameQueueCardView gameQueueCardExpress;

    @NonNull
    public final GameQueueCardView gameQueueCardGold;

    @NonNull
    public final GameQueueCardView gameQueueCardVip;

    @NonNull
    public final LinearLayout gameQueueClChooseRoot;

    @NonNull
    public final View gameQueueDialogBottomLine;

    /**
     * Only looked up here; no adapter is attached by this class, so the list shows items only
     * after calling code gives it one.
     */
    @NonNull
    public final RecyclerView gameQueueRecommendList;

    @NonNull
    public final TextView gameQueueRecommendTvMore;

    @NonNull
    public final TextView gameQueueRecommendTvTitle;

    @NonNull
    public final TextView gameQueueTvLeft;

    @NonNull
    public final TextView gameQueueTvPredictTime;

    @NonNull
    public final TextView gameQueueTvQueueIndex;

    @NonNull
    public final TextView gameQueueTvRight;

    @NonNull
    public final RadiusTextView gameQueueTvTip;

    @NonNull
    public final RadiusTextView gameTvChangeNode;

    @NonNull
    public final RadiusTextView gameTvFuckQueueingTitle;

    @NonNull
    public final RadiusTextView gameTvPrepareTopGradient;

    @NonNull
    public final RadiusTextView gameTvQueueBg;

    @NonNull
    public final RadiusTextView gameTvQueueLuckyBagBg;

    @NonNull
    public final ImageView gameTvQueueLuckyBagIcon;

    /**
     * Although the field name contains Tv, the field is an AnimDownloadProgressButton, so callers
     * get that widget's API rather than TextView's; gameTvQueueLuckyBagIcon above and
     * gameTvQueueTempCardIcon below are likewise ImageViews, not text views.
     */
    @NonNull
    public final AnimDownloadProgressButton gameTvQueueLuckyBagStatus;

    @NonNull
    public final RadiusTextView gameTvQueueLuckyBagStatusBorder;

    @NonNull
    public final TextView gameTvQueueMini;

    /**
     * Typed as RadiusLinearLayout, a container, even though the name contains Tv; gameTvQueueMini
     * above is the TextView, and it is looked up separately by its own id.
     */
    @NonNull
    public final RadiusLinearLayout gameTvQueueMiniRoot;

    @NonNull
    public final RadiusTextView gameTvQueueTempCardBg;

    @NonNull
    public final ImageView gameTvQueueTempCardIcon;

    @NonNull
    public final RadiusTextView gameTvQueueTempCardStatus;

    @NonNull
    public final TextView gameTvQueueTypeTitle;

    /**
     * The ids for this field, ivClose, toTvSwitchNode and tvNodeSwitchTip have no game_ prefix,
     * but bind still treats them as required, just like the game_ ids.
     */
    @NonNull
    public final FrameLayout itemRecommendNode;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView toTvSwitchNode;

    @NonNull
    public final TextView tvNodeSwitchTip;

    /**
     * Takes its arguments by position, in the same order as the field declarations; two arguments
     * of the same type placed in swapped order would still compile but would bind the wrong views,
     * so keep this order and the order in bind's constructor call in step.
     */
    private GameDialogPrepareBinding(@NonNull RadiusLinearLayout radiusLinearLayout,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
            @NonNull FrameLayout frameLayout, @NonNull Group group, @NonNull Group group2,
            @NonNull ImageView imageView, @NonNull View view, @NonNull ImageView imageView2,
            @NonNull Banner banner, @NonNull GameQueueCardView gameQueueCardView,
            @NonNull GameQueueCardView gameQueueCardView2, @NonNull GameQueueCardView gameQueueCardView3,
            @NonNull GameQueueCardView gameQueueCardView4, @NonNull LinearLayout linearLayout,
            @NonNull View view2, @NonNull RecyclerView recyclerView, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull RadiusTextView radiusTextView,
            @NonNull RadiusTextView radiusTextView2, @NonNull RadiusTextView radiusTextView3,
            @NonNull RadiusTextView radiusTextView4, @NonNull RadiusTextView radiusTextView5,
            @NonNull RadiusTextView radiusTextView6, @NonNull ImageView imageView3,
            @NonNull AnimDownloadProgressButton animDownloadProgressButton,
            @NonNull RadiusTextView radiusTextView7, @NonNull TextView textView7,
            @NonNull RadiusLinearLayout radiusLinearLayout2, @NonNull RadiusTextView radiusTextView8,
            @NonNull ImageView imageView4, @NonNull RadiusTextView radiusTextView9, @NonNull TextView textView8,
            @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView5, @NonNull TextView textView9,
            @NonNull TextView textView10) {
        // The root is stored exactly as given; getRoot returns this same reference, so whatever
        // was passed to bind is what callers attach to a dialog or window.
        this.rootView = radiusLinearLayout;
        this.gameClQueueRecommend = constraintLayout;
        this.gameClQueueTopRoot = constraintLayout2;
        this.gameFlQueueBannerContent = frameLayout;
        this.gameGQueueLuckyBag = group;
        this.gameGQueueTempCard = group2;
        this.gameIvQueueCancel = imageView;
        this.gameIvQueueLine = view;
        this.gameIvQueueLoading = imageView2;
        this.gameQueueBanner = banner;
        // The four card arguments arrive as gameQueueCardView through gameQueueCardView4 and go to
        // dedicated, express, gold and vip in that order, matching the ids bind looked up for
        // them.
        this.gameQueueCardDedicated = gameQueueCardView;
        this.gameQueueCardExpress = gameQueueCardView2;
        this.gameQueueCardGold = gameQueueCardView3;
        this.gameQueueCardVip = gameQueueCardView4;
        this.gameQueueClChooseRoot = linearLayout;
        this.gameQueueDialogBottomLine = view2;
        this.gameQueueRecommendList = recyclerView;
        this.gameQueueRecommendTvMore = textView;
        this.gameQueueRecommendTvTitle = textView2;
        this.gameQueueTvLeft = textView3;
        this.gameQueueTvPredictTime = textView4;
        this.gameQueueTvQueueIndex = textView5;
        this.gameQueueTvRight = textView6;
        this.gameQueueTvTip = radiusTextView;
        this.gameTvChangeNode = radiusTextView2;
        this.gameTvFuckQueueingTitle = radiusTextView3;
        this.gameTvPrepareTopGradient = radiusTextView4;
        this.gameTvQueueBg = radiusTextView5;
        this.gameTvQueueLuckyBagBg = radiusTextView6;
        this.gameTvQueueLuckyBagIcon = imageView3;
        this.gameTvQueueLuckyBagStatus = animDownloadProgressButton;
        this.gameTvQueueLuckyBagStatusBorder = radiusTextView7;
        this.gameTvQueueMini = textView7;
        this.gameTvQueueMiniRoot = radiusLinearLayout2;
        this.gameTvQueueTempCardBg = radiusTextView8;
        this.gameTvQueueTempCardIcon = imageView4;
        this.gameTvQueueTempCardStatus = radiusTextView9;
        this.gameTvQueueTypeTitle = textView8;
        this.itemRecommendNode = frameLayout2;
        this.ivClose = imageView5;
        this.toTvSwitchNode = textView9;
        this.tvNodeSwitchTip = textView10;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to RadiusLinearLayout, which Java
     * permits as a covariant override, so callers can use the root's own API without casting.
     */
    @Override
    @NonNull
    public RadiusLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form for callers that have no parent container, for example when the root is
     * later handed to a dialog.
     */
    @NonNull
    public static GameDialogPrepareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating with a null parent means LayoutInflater has no container to build layout
        // params for, so the layout_ attributes on the layout's root element are not applied until
        // the caller adds the root somewhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When viewGroup is non-null it is used to generate the root's layout params even if
     * attachToParent is false; attachToParent true requires a non-null viewGroup.
     */
    @NonNull
    public static GameDialogPrepareBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the inflated layout root
        // rather than the parent; that returned view is what bind needs, and attaching is done
        // separately just below.
        View inflate = layoutInflater.inflate(R.layout.game_dialog_prepare, viewGroup, false);
        // If attachToParent is true and viewGroup is null, the addView call throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attaching, so a layout that lacks a required id still throws, and in
        // the attach case the inflated view has already been added to viewGroup by then.
        return bind(inflate);
    }

    /**
     * Expects view to be the root of a tree that contains every id below; it may come from either
     * inflate overload or from a tree the caller inflated itself, as long as the root is a
     * RadiusLinearLayout.
     */
    @NonNull
    public static GameDialogPrepareBinding bind(@NonNull View view) {
        // These two locals are declared up front because they are assigned inside the if
        // conditions at the two combined checks below, where Java does not allow a declaration.
        View queueLine;
        View bottomLine;
        // i always holds the id of the lookup in progress, and it is reassigned before each
        // findViewById, so after a failed check it still names the view that was missing; the
        // final throw depends on this.
        int i = R.id.game_cl_queue_recommend;
        // findViewById checks view itself and then its descendants and returns the first match;
        // its generic return is cast to the declared type on assignment, so an id that points to a
        // widget of another type throws ClassCastException here, not the NullPointerException
        // below.
        ConstraintLayout constraintLayout = view.findViewById(i);
        if (constraintLayout != null) {
            i = R.id.game_cl_queue_top_root;
            ConstraintLayout constraintLayout2 = view.findViewById(i);
            if (constraintLayout2 != null) {
                i = R.id.game_fl_queue_banner_content;
                FrameLayout frameLayout = view.findViewById(i);
                if (frameLayout != null) {
                    i = R.id.game_g_queue_lucky_bag;
                    Group group = view.findViewById(i);
                    if (group != null) {
                        i = R.id.game_g_queue_temp_card;
                        Group group2 = view.findViewById(i);
                        if (group2 != null) {
                            i = R.id.game_iv_queue_cancel;
                            ImageView imageView = view.findViewById(i);
                            // Two checks are merged here: if imageView is null, the &&
                            // short-circuits and i still holds game_iv_queue_cancel; only when it
                            // is present is i reassigned to game_iv_queue_line and that view
                            // looked up as a plain View.
                            if (imageView != null && (queueLine = view.findViewById((i = R.id.game_iv_queue_line))) != null) {
                                i = R.id.game_iv_queue_loading;
                                ImageView imageView2 = view.findViewById(i);
                                if (imageView2 != null) {
                                    i = R.id.game_queue_banner;
                                    // Each later lookup runs only if every earlier one succeeded,
                                    // so when several ids are missing only the first in this fixed
                                    // order is reported, and the views after it are never looked
                                    // up.
                                    Banner banner = view.findViewById(i);
                                    if (banner != null) {
                                        i = R.id.game_queue_card_dedicated;
                                        GameQueueCardView gameQueueCardView = view.findViewById(i);
                                        if (gameQueueCardView != null) {
                                            i = R.id.game_queue_card_express;
                                            GameQueueCardView gameQueueCardView2 = view.findViewById(i);
                                            if (gameQueueCardView2 != null) {
                                                i = R.id.game_queue_card_gold;
                                                GameQueueCardView gameQueueCardView3 = view.findViewById(i);
                                                if (gameQueueCardView3 != null) {
                                                    i = R.id.game_queue_card_vip;
                                                    GameQueueCardView gameQueueCardView4 = view.findViewById(i);
                                                    if (gameQueueCardView4 != null) {
                                                        i = R.id.game_queue_cl_choose_root;
                                                        LinearLayout linearLayout = view.findViewById(i);
                                                        // Same merged pattern as the queue line check: a
                                                        // null linearLayout leaves i at
                                                        // game_queue_cl_choose_root, otherwise i moves to
                                                        // game_queue_dialog_bottom_line before the bottom
                                                        // line is looked up.
                                                        if (linearLayout != null && (bottomLine = view.findViewById((i = R.id.game_queue_dialog_bottom_line))) != null) {
                                                            i = R.id.game_queue_recommend_list;
                                                            RecyclerView recyclerView = view.findViewById(i);
                                                            if (recyclerView != null) {
                                                                i = R.id.game_queue_recommend_tv_more;
                                                                TextView textView = view.findViewById(i);
                                                                if (textView != null) {
                                                                    i = R.id.game_queue_recommend_tv_title;
                                                                    TextView textView2 = view.findViewById(i);
                                                                    if (textView2 != null) {
                                                                        i = R.id.game_queue_tv_left;
                                                                        TextView textView3 = view.findViewById(i);
                                                                        if (textView3 != null) {
                                                                            i = R.id.game_queue_tv_predict_time;
                                                                            TextView textView4 = view.findViewById(i);
                                                                            if (textView4 != null) {
                                                                                i = R.id.game_queue_tv_queue_index;
                                                                                TextView textView5 = view.findViewById(i);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.game_queue_tv_right;
                                                                                    TextView textView6 = view.findViewById(i);
                                                                                    if (textView6 != null) {
                                                                                        // For example, if the layout had no
                                                                                        // game_queue_tv_tip, every lookup through
                                                                                        // game_queue_tv_right would succeed, i would be set
                                                                                        // here, the null check just below would fail, and
                                                                                        // control would fall through all the closing braces
                                                                                        // to the throw with i naming game_queue_tv_tip.
                                                                                        i = R.id.game_queue_tv_tip;
                                                                                        RadiusTextView radiusTextView = view.findViewById(i);
                                                                                        if (radiusTextView != null) {
                                                                                            i = R.id.game_tv_change_node;
                                                                                            RadiusTextView radiusTextView2 = view.findViewById(i);
                                                                                            if (radiusTextView2 != null) {
                                                                                                i = R.id.game_tv_fuck_queueing_title;
                                                                                                RadiusTextView radiusTextView3 = view.findViewById(i);
                                                                                                if (radiusTextView3 != null) {
                                                                                                    i = R.id.game_tv_prepare_top_gradient;
                                                                                                    RadiusTextView radiusTextView4 = view.findViewById(i);
                                                                                                    if (radiusTextView4 != null) {
                                                                                                        i = R.id.game_tv_queue_bg;
                                                                                                        RadiusTextView radiusTextView5 = view.findViewById(i);
                                                                                                        if (radiusTextView5 != null) {
                                                                                                            i = R.id.game_tv_queue_lucky_bag_bg;
                                                                                                            RadiusTextView radiusTextView6 = view.findViewById(i);
                                                                                                            if (radiusTextView6 != null) {
                                                                                                                i = R.id.game_tv_queue_lucky_bag_icon;
                                                                                                                ImageView imageView3 = view.findViewById(i);
                                                                                                                if (imageView3 != null) {
                                                                                                                    i = R.id.game_tv_queue_lucky_bag_status;
                                                                                                                    // The declared type on this line sets which widget
                                                                                                                    // class the layout must use for this id; the id's
                                                                                                                    // text says nothing about it.
                                                                                                                    AnimDownloadProgressButton animDownloadProgressButton = view.findViewById(i);
                                                                                                                    if (animDownloadProgressButton != null) {
                                                                                                                        i = R.id.game_tv_queue_lucky_bag_status_border;
                                                                                                                        RadiusTextView radiusTextView7 = view.findViewById(i);
                                                                                                                        if (radiusTextView7 != null) {
                                                                                                                            i = R.id.game_tv_queue_mini;
                                                                                                                            TextView textView7 = view.findViewById(i);
                                                                                                                            if (textView7 != null) {
                                                                                                                                i = R.id.game_tv_queue_mini_root;
                                                                                                                                // This local named radiusLinearLayout is the
                                                                                                                                // mini-queue container found by id, not the root; it
                                                                                                                                // becomes the constructor's radiusLinearLayout2
                                                                                                                                // argument, while the root is passed as the cast
                                                                                                                                // view.
                                                                                                                                RadiusLinearLayout radiusLinearLayout = view.findViewById(i);
                                                                                                                                if (radiusLinearLayout != null) {
                                                                                                                                    i = R.id.game_tv_queue_temp_card_bg;
                                                                                                                                    RadiusTextView radiusTextView8 = view.findViewById(i);
                                                                                                                                    if (radiusTextView8 != null) {
                                                                                                                                        i = R.id.game_tv_queue_temp_card_icon;
                                                                                                                                        ImageView imageView4 = view.findViewById(i);
                                                                                                                                        if (imageView4 != null) {
                                                                                                                                            i = R.id.game_tv_queue_temp_card_status;
                                                                                                                                            RadiusTextView radiusTextView9 = view.findViewById(i);
                                                                                                                                            if (radiusTextView9 != null) {
                                                                                                                                                i = R.id.game_tv_queue_type_title;
                                                                                                                                                TextView textView8 = view.findViewById(i);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    i = R.id.item_recommend_node;
                                                                                                                                                    FrameLayout frameLayout2 = view.findViewById(i);
                                                                                                                                                    if (frameLayout2 != null) {
                                                                                                                                                        i = R.id.iv_close;
                                                                                                                                                        ImageView imageView5 = view.findViewById(i);
                                                                                                                                                        if (imageView5 != null) {
                                                                                                                                                            i = R.id.to_tv_switch_node;
                                                                                                                                                            TextView textView9 = view.findViewById(i);
                                                                                                                                                            if (textView9 != null) {
                                                                                                                                                                i = R.id.tv_node_switch_tip;
                                                                                                                                                                // This is the last of the lookups; reaching the
                                                                                                                                                                // return below means all 41 views were found.
                                                                                                                                                                TextView textView10 = view.findViewById(i);
                                                                                                                                                                if (textView10 != null) {
                                                                                                                                                                    // Casting view to RadiusLinearLayout throws
                                                                                                                                                                    // ClassCastException if the layout root is another
                                                                                                                                                                    // type, and the arguments must follow the
                                                                                                                                                                    // constructor's parameter order exactly, since
                                                                                                                                                                    // several neighbours share a type and a swap would
                                                                                                                                                                    // compile unnoticed.
                                                                                                                                                                    return new GameDialogPrepareBinding((RadiusLinearLayout) view, constraintLayout, constraintLayout2, frameLayout, group, group2, imageView, queueLine, imageView2, banner, gameQueueCardView, gameQueueCardView2, gameQueueCardView3, gameQueueCardView4, linearLayout, bottomLine, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, radiusTextView, radiusTextView2, radiusTextView3, radiusTextView4, radiusTextView5, radiusTextView6, imageView3, animDownloadProgressButton, radiusTextView7, textView7, radiusLinearLayout, radiusTextView8, imageView4, radiusTextView9, textView8, frameLayout2, imageView5, textView9, textView10);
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
        }
        // Reached only when one of the null checks fails; getResourceName turns the id stored in i
        // into its full name, of the form package:id/entry, so the message names the exact missing
        // view instead of a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
