/*
 * Holds typed references to the views of the mall detail layout, whose root is a FrameLayout, so
 * callers set text, images, visibility and list content through fields. Like
 * MineActivityMallBinding, either inflate overload inflates the layout and hands its root to bind,
 * and bind can also be used on a root inflated elsewhere. bind looks up each required view by id
 * in a fixed order and creates the binding only when every lookup succeeds. The first view not
 * found ends the search with an exception naming that id. All fields are final and assigned once
 * in the private constructor.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;
import com.mobile.minemodule.widget.CustomView;

/**
 * 商城详情 控件绑定
 */
public final class MineActivityMallDetailBinding implements ViewBinding {
    /**
     * This is the FrameLayout that bind received, cast once. It is private and reached through
     * getRoot, while every child view is a public final field that callers can use directly but
     * cannot reassign.
     */
    @NonNull
    private final FrameLayout rootView;

    // 详情内容的根布局
    @NonNull
    public final RadiusConstraintLayout mineClMallInfoDetailContentRoot;

    // 详情顶部信息的root
    @NonNull
    public final ConstraintLayout mineClMallInfoDetailTopInfoTopRoot;

    // 详情信息部分的root
    @NonNull
    public final RadiusFrameLayout mineFlMallInfoDetailInfo;

    // 倒计时相关控件所在的Group
    @NonNull
    public final Group mineGMallInfoDetailCountdown;

    // 关闭按钮
    @NonNull
    public final ImageView mineIvMallInfoDetailClose;

    // 标记图片
    @NonNull
    public final ImageView mineIvMallInfoDetailMark;

    // 提示图标
    @NonNull
    public final ImageView mineIvMallInfoDetailTipIcon;

    // 提示副标题
    @NonNull
    public final TextView mineIvMallInfoDetailTipSubtitle;

    // 提示标题
    @NonNull
    public final TextView mineIvMallInfoDetailTipTitle;

    // 底部列表
    @NonNull
    public final RecyclerView mineRcvMallInfoDetailBottomList;

    // 图标占位
    @NonNull
    public final Space mineSMallInfoDetailIconSpace;

    // 时间占位
    @NonNull
    public final Space mineSMallInfoDetailTimeSpace;

    // 标题居中占位
    @NonNull
    public final Space mineSMallInfoDetailTitleCenterSpace;

    // 顶部信息底部占位
    @NonNull
    public final Space mineSMallInfoDetailTopInfoBottomSpace;

    // 操作按钮
    @NonNull
    public final RadiusTextView mineTvMallInfoDetailAction;

    // 底部操作说明
    @NonNull
    public final TextView mineTvMallInfoDetailBottomActionMsg;

    // 倒计时
    @NonNull
    public final RadiusTextView mineTvMallInfoDetailCountdown;

    // 倒计时的其他显示
    @NonNull
    public final CustomView mineTvMallInfoDetailCountdownOther;

    // 副标题
    @NonNull
    public final TextView mineTvMallInfoDetailSubtitle;

    // 副标题的其他标签
    @NonNull
    public final RadiusTextView mineTvMallInfoDetailSubtitleOtherTag;

    // 副标题标签
    @NonNull
    public final RadiusTextView mineTvMallInfoDetailSubtitleTag;

    // 标题
    @NonNull
    public final TextView mineTvMallInfoDetailTitle;

    // 类型
    @NonNull
    public final TextView mineTvMallInfoDetailType;

    // 背景
    @NonNull
    public final View mineVMallInfoDetailBg;

    // 分割线
    @NonNull
    public final View mineVMallInfoDetailLine;

    // 加载背景
    @NonNull
    public final View mineVMallInfoDetailLoadingBg;


    private MineActivityMallDetailBinding(@NonNull FrameLayout rootView,
                                          @NonNull RadiusConstraintLayout mineClMallInfoDetailContentRoot,
                                          @NonNull ConstraintLayout mineClMallInfoDetailTopInfoTopRoot,
                                          @NonNull RadiusFrameLayout mineFlMallInfoDetailInfo,
                                          @NonNull Group mineGMallInfoDetailCountdown,
                                          @NonNull ImageView mineIvMallInfoDetailClose,
                                          @NonNull ImageView mineIvMallInfoDetailMark,
                                          @NonNull ImageView mineIvMallInfoDetailTipIcon,
                                          @NonNull TextView mineIvMallInfoDetailTipSubtitle,
                                          @NonNull TextView mineIvMallInfoDetailTipTitle,
                                          @NonNull RecyclerView mineRcvMallInfoDetailBottomList,
                                          @NonNull Space mineSMallInfoDetailIconSpace,
                                          @NonNull Space mineSMallInfoDetailTimeSpace,
                                          @NonNull Space mineSMallInfoDetailTitleCenterSpace,
                                          @NonNull Space mineSMallInfoDetailTopInfoBottomSpace,
                                          @NonNull RadiusTextView mineTvMallInfoDetailAction,
                                          @NonNull TextView mineTvMallInfoDetailBottomActionMsg,
                                          @NonNull RadiusTextView mineTvMallInfoDetailCountdown,
                                          @NonNull CustomView mineTvMallInfoDetailCountdownOther,
                                          @NonNull TextView mineTvMallInfoDetailSubtitle,
                                          @NonNull RadiusTextView mineTvMallInfoDetailSubtitleOtherTag,
                                          @NonNull RadiusTextView mineTvMallInfoDetailSubtitleTag,
                                          @NonNull TextView mineTvMallInfoDetailTitle,
                                          @NonNull TextView mineTvMallInfoDetailType,
                                          @NonNull View mineVMallInfoDetailBg,
                                          @NonNull View mineVMallInfoDetailLine,
                                          @NonNull View mineVMallInfoDetailLoadingBg) {
        // The assignments only store references. No listeners, text or visibility are set here, so
        // each view keeps the state the layout XML gave it until a caller changes it.
        this.rootView = rootView;
        this.mineClMallInfoDetailContentRoot = mineClMallInfoDetailContentRoot;
        this.mineClMallInfoDetailTopInfoTopRoot = mineClMallInfoDetailTopInfoTopRoot;
        this.mineFlMallInfoDetailInfo = mineFlMallInfoDetailInfo;
        // This is a ConstraintLayout Group: a visibility set on it is applied to the views it
        // references in the layout, so one field can show or hide that set of views together.
        this.mineGMallInfoDetailCountdown = mineGMallInfoDetailCountdown;
        this.mineIvMallInfoDetailClose = mineIvMallInfoDetailClose;
        this.mineIvMallInfoDetailMark = mineIvMallInfoDetailMark;
        this.mineIvMallInfoDetailTipIcon = mineIvMallInfoDetailTipIcon;
        this.mineIvMallInfoDetailTipSubtitle = mineIvMallInfoDetailTipSubtitle;
        this.mineIvMallInfoDetailTipTitle = mineIvMallInfoDetailTipTitle;
        // The RecyclerView is stored with no adapter or layout manager set here. Any list content
        // has to be attached by the code that holds the binding.
        this.mineRcvMallInfoDetailBottomList = mineRcvMallInfoDetailBottomList;
        // The Space fields draw nothing but are stored like visible views because bind requires
        // them to be present just as strictly.
        this.mineSMallInfoDetailIconSpace = mineSMallInfoDetailIconSpace;
        this.mineSMallInfoDetailTimeSpace = mineSMallInfoDetailTimeSpace;
        this.mineSMallInfoDetailTitleCenterSpace = mineSMallInfoDetailTitleCenterSpace;
        this.mineSMallInfoDetailTopInfoBottomSpace = mineSMallInfoDetailTopInfoBottomSpace;
        this.mineTvMallInfoDetailAction = mineTvMallInfoDetailAction;
        this.mineTvMallInfoDetailBottomActionMsg = mineTvMallInfoDetailBottomActionMsg;
        this.mineTvMallInfoDetailCountdown = mineTvMallInfoDetailCountdown;
        // Only the reference is stored; this class calls nothing on the CustomView.
        this.mineTvMallInfoDetailCountdownOther = mineTvMallInfoDetailCountdownOther;
        this.mineTvMallInfoDetailSubtitle = mineTvMallInfoDetailSubtitle;
        this.mineTvMallInfoDetailSubtitleOtherTag = mineTvMallInfoDetailSubtitleOtherTag;
        this.mineTvMallInfoDetailSubtitleTag = mineTvMallInfoDetailSubtitleTag;
        this.mineTvMallInfoDetailTitle = mineTvMallInfoDetailTitle;
        this.mineTvMallInfoDetailType = mineTvMallInfoDetailType;
        this.mineVMallInfoDetailBg = mineVMallInfoDetailBg;
        this.mineVMallInfoDetailLine = mineVMallInfoDetailLine;
        // After this assignment the instance is complete. No method of the class changes a field
        // afterwards, so the references never change for the life of the binding.
        this.mineVMallInfoDetailLoadingBg = mineVMallInfoDetailLoadingBg;
    }

    /**
     * 绑定界面
     *
     * @param inflater 用于加载布局的inflater
     * @return 绑定结果
     */
    @NonNull
    public static MineActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with no attachment means the returned root carries no layout
        // params derived from a parent.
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
    public static MineActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root's XML layout attributes, while
        // attachToRoot false keeps the returned view as the layout root. With attachToRoot true,
        // inflate would return the parent instead, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.mine_activity_mall_detail, parent, false);
        // A non-null parent is required whenever attachToParent is true, since addView is called
        // on it directly. The add happens before bind, so if bind then throws, the inflated view
        // remains in the parent.
        if (attachToParent) parent.addView(root);
        // Delegating here gives inflated roots and pre-existing roots one shared lookup and error
        // path.
        return bind(root);
    }

    /**
     * 绑定界面
     *
     * @param rootView 根view
     * @return 绑定结果
     */
    @NonNull
    public static MineActivityMallDetailBinding bind(@NonNull View rootView) {
        // id records the id of the lookup in progress. Because nothing reassigns it after a null
        // result, its value after the block identifies the first missing view.
        int id;
        {
            // Lookups follow the order of the fields and are nested, so each runs only if all
            // earlier ones succeeded. For example, if mine_tv_mall_info_detail_action is absent,
            // fourteen lookups succeed, the fifteenth returns null, and the exception names that
            // id; the later views are never searched.
            id = R.id.mine_cl_mall_info_detail_content_root;
            // findViewById searches rootView's own subtree and yields null when no view has the
            // id. A view that has the id but is of an unrelated class fails this assignment with a
            // ClassCastException instead of reaching the missing-view error.
            RadiusConstraintLayout mineClMallInfoDetailContentRoot = rootView.findViewById(id);
            if (mineClMallInfoDetailContentRoot != null) {
                id = R.id.mine_cl_mall_info_detail_top_info_top_root;
                // Typed as a plain ConstraintLayout, while the previous field is a
                // RadiusConstraintLayout. The layout element for each id must be at least the
                // declared class.
                ConstraintLayout mineClMallInfoDetailTopInfoTopRoot = rootView.findViewById(id);
                if (mineClMallInfoDetailTopInfoTopRoot != null) {
                    id = R.id.mine_fl_mall_info_detail_info;
                    RadiusFrameLayout mineFlMallInfoDetailInfo = rootView.findViewById(id);
                    if (mineFlMallInfoDetailInfo != null) {
                        id = R.id.mine_g_mall_info_detail_countdown;
                        // A Group is a ConstraintLayout helper, but it is still a View with an id,
                        // so it is found and null-checked like the widgets it controls.
                        Group mineGMallInfoDetailCountdown = rootView.findViewById(id);
                        if (mineGMallInfoDetailCountdown != null) {
                            id = R.id.mine_iv_mall_info_detail_close;
                            ImageView mineIvMallInfoDetailClose = rootView.findViewById(id);
                            if (mineIvMallInfoDetailClose != null) {
                                id = R.id.mine_iv_mall_info_detail_mark;
                                ImageView mineIvMallInfoDetailMark = rootView.findViewById(id);
                                if (mineIvMallInfoDetailMark != null) {
                                    id = R.id.mine_iv_mall_info_detail_tip_icon;
                                    ImageView mineIvMallInfoDetailTipIcon = rootView.findViewById(id);
                                    if (mineIvMallInfoDetailTipIcon != null) {
                                        id = R.id.mine_iv_mall_info_detail_tip_subtitle;
                                        // Although the field name begins with mineIv, this lookup
                                        // expects a TextView, so the layout must declare a
                                        // TextView or a subclass for this id; the same holds for
                                        // the tip title below.
                                        TextView mineIvMallInfoDetailTipSubtitle = rootView.findViewById(id);
                                        if (mineIvMallInfoDetailTipSubtitle != null) {
                                            id = R.id.mine_iv_mall_info_detail_tip_title;
                                            TextView mineIvMallInfoDetailTipTitle = rootView.findViewById(id);
                                            if (mineIvMallInfoDetailTipTitle != null) {
                                                id = R.id.mine_rcv_mall_info_detail_bottom_list;
                                                RecyclerView mineRcvMallInfoDetailBottomList = rootView.findViewById(id);
                                                if (mineRcvMallInfoDetailBottomList != null) {
                                                    id = R.id.mine_s_mall_info_detail_icon_space;
                                                    // Each Space is mandatory. Removing one of these ids
                                                    // from the layout would make bind throw, even though
                                                    // a Space never draws anything.
                                                    Space mineSMallInfoDetailIconSpace = rootView.findViewById(id);
                                                    if (mineSMallInfoDetailIconSpace != null) {
                                                        id = R.id.mine_s_mall_info_detail_time_space;
                                                        Space mineSMallInfoDetailTimeSpace = rootView.findViewById(id);
                                                        if (mineSMallInfoDetailTimeSpace != null) {
                                                            id = R.id.mine_s_mall_info_detail_title_center_space;
                                                            Space mineSMallInfoDetailTitleCenterSpace = rootView.findViewById(id);
                                                            if (mineSMallInfoDetailTitleCenterSpace != null) {
                                                                id = R.id.mine_s_mall_info_detail_top_info_bottom_space;
                                                                Space mineSMallInfoDetailTopInfoBottomSpace = rootView.findViewById(id);
                                                                if (mineSMallInfoDetailTopInfoBottomSpace != null) {
                                                                    id = R.id.mine_tv_mall_info_detail_action;
                                                                    RadiusTextView mineTvMallInfoDetailAction = rootView.findViewById(id);
                                                                    if (mineTvMallInfoDetailAction != null) {
                                                                        id = R.id.mine_tv_mall_info_detail_bottom_action_msg;
                                                                        TextView mineTvMallInfoDetailBottomActionMsg = rootView.findViewById(id);
                                                                        if (mineTvMallInfoDetailBottomActionMsg != null) {
                                                                            id = R.id.mine_tv_mall_info_detail_countdown;
                                                                            // Both countdown displays are required, this
                                                                            // RadiusTextView and the CustomView below. A layout
                                                                            // variant must declare both ids even if it shows
                                                                            // only one of them.
                                                                            RadiusTextView mineTvMallInfoDetailCountdown = rootView.findViewById(id);
                                                                            if (mineTvMallInfoDetailCountdown != null) {
                                                                                id = R.id.mine_tv_mall_info_detail_countdown_other;
                                                                                // The view with this id must be a CustomView or a
                                                                                // subclass of it. A RadiusTextView here would not
                                                                                // satisfy the assignment.
                                                                                CustomView mineTvMallInfoDetailCountdownOther = rootView.findViewById(id);
                                                                                if (mineTvMallInfoDetailCountdownOther != null) {
                                                                                    id = R.id.mine_tv_mall_info_detail_subtitle;
                                                                                    TextView mineTvMallInfoDetailSubtitle = rootView.findViewById(id);
                                                                                    if (mineTvMallInfoDetailSubtitle != null) {
                                                                                        id = R.id.mine_tv_mall_info_detail_subtitle_other_tag;
                                                                                        RadiusTextView mineTvMallInfoDetailSubtitleOtherTag = rootView.findViewById(id);
                                                                                        if (mineTvMallInfoDetailSubtitleOtherTag != null) {
                                                                                            id = R.id.mine_tv_mall_info_detail_subtitle_tag;
                                                                                            RadiusTextView mineTvMallInfoDetailSubtitleTag = rootView.findViewById(id);
                                                                                            if (mineTvMallInfoDetailSubtitleTag != null) {
                                                                                                id = R.id.mine_tv_mall_info_detail_title;
                                                                                                TextView mineTvMallInfoDetailTitle = rootView.findViewById(id);
                                                                                                if (mineTvMallInfoDetailTitle != null) {
                                                                                                    id = R.id.mine_tv_mall_info_detail_type;
                                                                                                    TextView mineTvMallInfoDetailType = rootView.findViewById(id);
                                                                                                    if (mineTvMallInfoDetailType != null) {
                                                                                                        id = R.id.mine_v_mall_info_detail_bg;
                                                                                                        // The plain View fields accept any View subclass, so
                                                                                                        // for these ids bind checks only that they are
                                                                                                        // present, not their type.
                                                                                                        View mineVMallInfoDetailBg = rootView.findViewById(id);
                                                                                                        if (mineVMallInfoDetailBg != null) {
                                                                                                            id = R.id.mine_v_mall_info_detail_line;
                                                                                                            View mineVMallInfoDetailLine = rootView.findViewById(id);
                                                                                                            if (mineVMallInfoDetailLine != null) {
                                                                                                                id = R.id.mine_v_mall_info_detail_loading_bg;
                                                                                                                View mineVMallInfoDetailLoadingBg = rootView.findViewById(id);
                                                                                                                // This is the last lookup; reaching the constructor
                                                                                                                // call means every earlier check passed.
                                                                                                                if (mineVMallInfoDetailLoadingBg != null) {
                                                                                                                    // The cast assumes the layout's root element is a
                                                                                                                    // FrameLayout. It runs only after all lookups
                                                                                                                    // succeed, so a root of another type fails here with
                                                                                                                    // a ClassCastException, not with the missing-view
                                                                                                                    // error.
                                                                                                                    return new MineActivityMallDetailBinding((FrameLayout) rootView,
                                                                                                                            mineClMallInfoDetailContentRoot,
                                                                                                                            mineClMallInfoDetailTopInfoTopRoot,
                                                                                                                            mineFlMallInfoDetailInfo,
                                                                                                                            mineGMallInfoDetailCountdown,
                                                                                                                            mineIvMallInfoDetailClose,
                                                                                                                            mineIvMallInfoDetailMark,
                                                                                                                            mineIvMallInfoDetailTipIcon,
                                                                                                                            mineIvMallInfoDetailTipSubtitle,
                                                                                                                            mineIvMallInfoDetailTipTitle,
                                                                                                                            mineRcvMallInfoDetailBottomList,
                                                                                                                            mineSMallInfoDetailIconSpace,
                                                                                                                            mineSMallInfoDetailTimeSpace,
                                                                                                                            mineSMallInfoDetailTitleCenterSpace,
                                                                                                                            mineSMallInfoDetailTopInfoBottomSpace,
                                                                                                                            mineTvMallInfoDetailAction,
                                                                                                                            mineTvMallInfoDetailBottomActionMsg,
                                                                                                                            mineTvMallInfoDetailCountdown,
                                                                                                                            mineTvMallInfoDetailCountdownOther,
                                                                                                                            mineTvMallInfoDetailSubtitle,
                                                                                                                            mineTvMallInfoDetailSubtitleOtherTag,
                                                                                                                            mineTvMallInfoDetailSubtitleTag,
                                                                                                                            mineTvMallInfoDetailTitle,
                                                                                                                            mineTvMallInfoDetailType,
                                                                                                                            mineVMallInfoDetailBg,
                                                                                                                            mineVMallInfoDetailLine,
                                                                                                                            mineVMallInfoDetailLoadingBg);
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
        // Reached by falling out of any of the nested ifs. getResourceName gives the id's full
        // name in package:type/entry form, ending in id/mine_v_mall_info_detail_line if that
        // lookup was the one that failed. It throws Resources.NotFoundException for an id unknown
        // to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means a partly filled binding never exists. Callers that can tolerate a missing
        // view must catch this around bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The covariant return type gives callers the FrameLayout type without a cast while still
     * satisfying ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the view held since construction, the same root that was passed to bind.
        return this.rootView;
    }
}
