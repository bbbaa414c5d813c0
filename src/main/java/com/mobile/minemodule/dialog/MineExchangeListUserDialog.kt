/*
 * Bottom-style dialog that lists users grouped under titles from a MineExchangeListUserRespEntity.
 * setData flattens the groups into one mixed list of String titles and user entities, which a
 * BaseMixAdapter renders with one presenter for each kind. The item decoration and the click
 * handler both branch on the runtime type of the item at a position. Tapping a user opens that
 * user's page, and the close icon dismisses the dialog.
 */
package com.mobile.minemodule.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.ExchangeListUserAdapter
import com.mobile.minemodule.adapter.ExchangeListUserTitleAdapter
import com.mobile.minemodule.entity.MineExchangeListItemUserEntity
import com.mobile.minemodule.entity.MineExchangeListUserRespEntity

class MineExchangeListUserDialog(context: Context, entity: MineExchangeListUserRespEntity) :
    BaseAlertDialog(context) {

    /**
     * Holds both String titles and MineExchangeListItemUserEntity items; the two presenters
     * registered in initData render them.
     */
    val baseMixAdapter = BaseMixAdapter<Any>()

    /**
     * Read only during init by initData, setEmpty and setData; assigning it later does not refresh
     * the list or the tip text.
     */
    var entity: MineExchangeListUserRespEntity = entity

    /**
     * The dialog is 560dp tall. initView attaches the adapter to the RecyclerView before initData
     * fills it, and initListener hooks the clicks last.
     */
    init {
        setHeight(dpIntToPx(560))
        setBottomStyle(true)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        baseMixAdapter.addItemPresenter(ExchangeListUserTitleAdapter())
        baseMixAdapter.addItemPresenter(ExchangeListUserAdapter())
        // The empty view is installed before setData, so it appears when the flattened list is
        // empty, for example when entity.list is null.
        setEmpty()

        this.mView.findViewById<TextView>(R.id.mine_tv_exchange_list_user_top_tip).text =
            entity.title ?: ""

        setData()
    }

    private fun initListener() {
        mView.findViewById<View>(R.id.mine_iv_exchange_list_user_close_mark)?.setClickWithDelay {
            dismiss()
        }

        baseMixAdapter.setOnItemClickListener { adapter, view, position ->
            val item = baseMixAdapter.data.getOrNull(position)
            if (item is MineExchangeListItemUserEntity) {
                Navigator.instance.getMineNavigator().goToUserPage(item.userID ?: "")
            }
        }
    }

    private fun initView() {
        // The top corners are squared and the bottom corners rounded to 15dp, so only the lower
        // edge of the panel is rounded.
        mView.findViewById<RadiusConstraintLayout>(R.id.mine_cl_exchange_list_user_root)
            .delegate?.apply {
                setTopLeftRadius(0)
                setTopRightRadius(0)

                bottomLeftRadius = dpIntToPx(15)
                bottomRightRadius = dpIntToPx(15)
            }


        mView.findViewById<RecyclerView>(R.id.mine_rcv_exchange_list_user_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = baseMixAdapter

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // For a list [A, u1, B]: A gets 18dp top and 14dp bottom, u1 gets 20dp bottom,
                    // and B gets 10dp top and 14dp bottom. Every row gets 16dp on each side. A
                    // position with no data item, such as -1, gets only the side offsets.
                    val childAdapterPosition = parent.getChildAdapterPosition(view)
                    val item = baseMixAdapter.data.getOrNull(childAdapterPosition)

                    var top = 0
                    var bottom = 0

                    // Group titles and user items get different vertical spacing
                    if (item != null) {
                        if (item is String) {
                            top = if (childAdapterPosition == 0) {
                                dpIntToPx(18)
                            } else {
                                dpIntToPx(10)
                            }

                            bottom = dpIntToPx(14)
                        } else if (item is MineExchangeListItemUserEntity) {
                            bottom = dpIntToPx(20)
                        }
                    }

                    outRect.top = top
                    outRect.left = dpIntToPx(16)
                    outRect.right = dpIntToPx(16)
                    outRect.bottom = bottom
                }
            })

        }
    }

    // Flattens each group into its title followed by its users
    private fun setData() {
        // Groups [{title "A", list [u1, u2]}, {title null, list null}] become ["A", u1, u2, ""]. A
        // null title still adds an empty String, so every group keeps a title row.
        val resultList = mutableListOf<Any>()
        entity.list?.forEach { itemRepsEntity ->
            resultList.add(itemRepsEntity.title ?: "")
            itemRepsEntity.list?.forEach { item ->
                resultList.add(item)
            }
        }

        baseMixAdapter.setNewData(resultList)
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_dialog_exchange_list_user
    }

    /**
     * A null empty text is shown as an empty string.
     */
    fun setEmpty() {
        val emptyView = EmptyView(context)
        emptyView.setEmptyStyle(text = entity.empty ?: "")
        baseMixAdapter.emptyView = emptyView
    }
}
