package com.mobile.gamemodule.gamedetailbanner

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A page of the game detail's banner list.
 */
open class RecyclerItemBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
