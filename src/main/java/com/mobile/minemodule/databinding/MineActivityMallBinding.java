/*
 * Holds typed references to fifteen child views of the mall screen layout and to its
 * ConstraintLayout root, so callers use fields instead of repeated findViewById calls. Callers get
 * an instance from either inflate overload, which inflates the layout and passes its root to bind.
 * Callers can also call bind directly on a root that was inflated elsewhere. bind resolves every
 * view by id and builds the object only when all of them are present; otherwise it throws, naming
 * the first id it could not find. All fields are final and set once in the private constructor, so
 * a binding stays tied to the view tree it was built from.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.DinTextview;
import com.mobile.commonmodule.widget.IrregularTabView;
import com.mobile.minemodule.R;

/**
 * 商城页面 控件绑定
 */
public final class MineActivityMallBinding implements ViewBinding {

    // 根布局
    @NonNull
    private final ConstraintLayout rootView;

    // 返回按钮
    @NonNull
    public final ImageView mineIvMallBack;

    // 背景
    @NonNull
    public final ImageView mineIvMallBg;

    // 金币 外层root
    @NonNull
    public final RadiusLinearLayout mineLlMallGoldRoot;

    // tab按钮 外层root
    @NonNull
    public final RadiusLinearLayout mineLlMallTabRoot;

    // 金币
    @NonNull
    public final DinTextview mineTvMallGold;

    // 其他金币
    @NonNull
    public final DinTextview mineTvMallGoldOther;

    // 刷新
    @NonNull
    public final ImageView mineTvMallRefresh;

    // 左侧tab按钮
    @NonNull
    public final TextView mineTvMallTabLeft;

    // 左侧tab按钮的空白占位
    @NonNull
    public final View mineTvMallTabLeftSpace;

    // 右侧tab按钮
    @NonNull
    public final TextView mineTvMallTabRight;

    // 右侧tab按钮 红点
    @NonNull
    public final RadiusTextView mineTvMallTabRightRedPoint;

    // 右侧tab按钮的空白占位
    @NonNull
    public final View mineTvMallTabRightSpace;

    // 标题
    @NonNull
    public final TextView mineTvMallTitle;

    // tab切换控件
    @NonNull
    public final IrregularTabView mineVMallTab;

    // tab切换的viewpager
    @NonNull
    public final ViewPager mineVpMallViewpager;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * is non-null. The constructor just stores references and does no checks of its own.
     */
    private MineActivityMallBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView mineIvMallBack,
                                    @NonNull ImageView mineIvMallBg,
                                    @NonNull RadiusLinearLayout mineLlMallGoldRoot,
                                    @NonNull RadiusLinearLayout mineLlMallTabRoot,
                                    @NonNull DinTextview mineTvMallGold,
                                    @NonNull DinTextview mineTvMallGoldOther,
                                    @NonNull ImageView mineTvMallRefresh,
                                    @NonNull TextView mineTvMallTabLeft,
                                    @NonNull View mineTvMallTabLeftSpace,
                                    @NonNull TextView mineTvMallTabRight,
                                    @NonNull RadiusTextView mineTvMallTabRightRedPoint,
                                    @NonNull View mineTvMallTabRightSpace,
                                    @NonNull TextView mineTvMallTitle,
                                    @NonNull IrregularTabView mineVMallTab,
                                    @NonNull ViewPager mineVpMallViewpager) {
        // The root is kept private and exposed only through getRoot, as the ViewBinding contract
        // expects, while the child views are public final fields.
        this.rootView = rootView;
        this.mineIvMallBack = mineIvMallBack;
        this.mineIvMallBg = mineIvMallBg;
        this.mineLlMallGoldRoot = mineLlMallGoldRoot;
        this.mineLlMallTabRoot = mineLlMallTabRoot;
        this.mineTvMallGold = mineTvMallGold;
        this.mineTvMallGoldOther = mineTvMallGoldOther;
        this.mineTvMallRefresh = mineTvMallRefresh;
        this.mineTvMallTabLeft = mineTvMallTabLeft;
        this.mineTvMallTabLeftSpace = mineTvMallTabLeftSpace;
        this.mineTvMallTabRight = mineTvMallTabRight;
        this.mineTvMallTabRightRedPoint = mineTvMallTabRightRedPoint;
        this.mineTvMallTabRightSpace = mineTvMallTabRightSpace;
        this.mineTvMallTitle = mineTvMallTitle;
        this.mineVMallTab = mineVMallTab;
        this.mineVpMallViewpager = mineVpMallViewpager;
    }

    /**
     * 绑定界面
     *
     * @param inflater 用于加载布局的inflater
     * @return 绑定结果
     */
    @NonNull
    public static MineActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no layout params for the layout root from a
        // parent. Because attachToParent is false, no parent is ever touched.
        return inflate(inflater, /* root= */null, /* attachToRoot= */false);
    }

    /**
     * 绑定界面
     *
     * @param inflater 用于加载布局的inflater
     * @param parent 父布局
     * @param attachToParent 是否添加到父布局
     * @return 绑定结果
     */
    @NonNull
    public static MineActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build layout params from the root's XML
        // layout attributes. attachToRoot stays false so inflate returns the inflated layout root
        // rather than the parent; attaching is done separately on the next line.
        View root = inflater.inflate(R.layout.mine_activity_mall, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The view is added before bind runs, so if bind then throws, the view stays in
        // the parent.
        if (attachToParent) parent.addView(root);
        // Both inflate paths and a direct bind call share this single lookup and error path.
        return bind(root);
    }

    /**
     * 绑定界面
     *
     * @param rootView 根view
     * @return 绑定结果
     */
    @NonNull
    public static MineActivityMallBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When a lookup returns null, the nested
        // ifs are left without reassigning it, so the code after the block knows which view was
        // missing.
        int id;
        {
            // Each lookup runs only if every earlier one succeeded, in a fixed order. For example,
            // if mine_tv_mall_gold is absent, four lookups succeed, the fifth returns null, and id
            // is left equal to R.id.mine_tv_mall_gold for the error message.
            id = R.id.mine_iv_mall_back;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id, which is the case these checks handle. A view found with this id but of an
            // unrelated class fails at the assignment with a ClassCastException instead.
            ImageView mineIvMallBack = rootView.findViewById(id);
            if (mineIvMallBack != null) {
                id = R.id.mine_iv_mall_bg;
                ImageView mineIvMallBg = rootView.findViewById(id);
                if (mineIvMallBg != null) {
                    id = R.id.mine_ll_mall_gold_root;
                    RadiusLinearLayout mineLlMallGoldRoot = rootView.findViewById(id);
                    if (mineLlMallGoldRoot != null) {
                        id = R.id.mine_ll_mall_tab_root;
                        RadiusLinearLayout mineLlMallTabRoot = rootView.findViewById(id);
                        if (mineLlMallTabRoot != null) {
                            id = R.id.mine_tv_mall_gold;
                            DinTextview mineTvMallGold = rootView.findViewById(id);
                            if (mineTvMallGold != null) {
                                id = R.id.mine_tv_mall_gold_other;
                                DinTextview mineTvMallGoldOther = rootView.findViewById(id);
                                if (mineTvMallGoldOther != null) {
                                    id = R.id.mine_tv_mall_refresh;
                                    ImageView mineTvMallRefresh = rootView.findViewById(id);
                                    if (mineTvMallRefresh != null) {
                                        id = R.id.mine_tv_mall_tab_left;
                                        TextView mineTvMallTabLeft = rootView.findViewById(id);
                                        if (mineTvMallTabLeft != null) {
                                            id = R.id.mine_tv_mall_tab_left_space;
                                            View mineTvMallTabLeftSpace = rootView.findViewById(id);
                                            if (mineTvMallTabLeftSpace != null) {
                                                id = R.id.mine_tv_mall_tab_right;
                                                TextView mineTvMallTabRight = rootView.findViewById(id);
                                                if (mineTvMallTabRight != null) {
                                                    id = R.id.mine_tv_mall_tab_right_red_point;
                                                    RadiusTextView mineTvMallTabRightRedPoint = rootView.findViewById(id);
                                                    if (mineTvMallTabRightRedPoint != null) {
                                                        id = R.id.mine_tv_mall_tab_right_space;
                                                        View mineTvMallTabRightSpace = rootView.findViewById(id);
                                                        if (mineTvMallTabRightSpace != null) {
                                                            id = R.id.mine_tv_mall_title;
                                                            TextView mineTvMallTitle = rootView.findViewById(id);
                                                            if (mineTvMallTitle != null) {
                                                                id = R.id.mine_v_mall_tab;
                                                                IrregularTabView mineVMallTab = rootView.findViewById(id);
                                                                if (mineVMallTab != null) {
                                                                    id = R.id.mine_vp_mall_viewpager;
                                                                    ViewPager mineVpMallViewpager = rootView.findViewById(id);
                                                                    if (mineVpMallViewpager != null) {
                                                                        // The cast assumes the layout's root element is a
                                                                        // ConstraintLayout. It runs only after all lookups
                                                                        // succeed, so a root of another type fails here with
                                                                        // a ClassCastException rather than with the
                                                                        // missing-view error.
                                                                        return new MineActivityMallBinding((ConstraintLayout) rootView,
                                                                                mineIvMallBack,
                                                                                mineIvMallBg,
                                                                                mineLlMallGoldRoot,
                                                                                mineLlMallTabRoot,
                                                                                mineTvMallGold,
                                                                                mineTvMallGoldOther,
                                                                                mineTvMallRefresh,
                                                                                mineTvMallTabLeft,
                                                                                mineTvMallTabLeftSpace,
                                                                                mineTvMallTabRight,
                                                                                mineTvMallTabRightRedPoint,
                                                                                mineTvMallTabRightSpace,
                                                                                mineTvMallTitle,
                                                                                mineVMallTab,
                                                                                mineVpMallViewpager);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full name in package:type/entry form for the message, and it throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a binding with an empty
        // field. Code that can live without the screen must catch this around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without a cast
     * while still satisfying ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, held since construction.
        return this.rootView;
    }
}
