/*
 * Shows unavailable periods from a list it shares with the caller and changes in place. Rows pass
 * delete taps out through OnPeriodAction, and the caller removes the row with removeOneItem.
 */
package com.fenleren.askhailbusiness.features.advertAvailable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.askhailbusiness.R
import com.fenleren.entities.models.UnavailableModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_unavailable.*

/**
 * A row per unavailable period, each with a delete control.
 */
class UnavailableAdapter(private val list: MutableList<UnavailableModel>, private val action: OnPeriodAction) :
    RecyclerView.Adapter<UnavailableAdapter.PeriodViewHolder>() {

    // A tap only reports; the row stays until removeOneItem is called.
    interface OnPeriodAction {
        fun onPeriodDeleted(model: UnavailableModel)
    }

    fun addMoreInList(more: List<UnavailableModel>) {
        // New rows start at the old size: with 3 rows, adding 2 inserts positions 3 and 4.
        val start = list.size
        list.addAll(more)
        notifyItemRangeInserted(start, more.size)
    }

    fun removeOneItem(model: UnavailableModel) {
        // Matched by equals; only the first match goes, and a model not in the list changes
        // nothing.
        val position = list.indexOf(model)
        if (position >= 0) {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PeriodViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_unavailable, parent, false))

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) = holder.bind(list[position])

    inner class PeriodViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(model: UnavailableModel) {
            // The period string takes start date, days and end date in that order.
            tvPeriod.text = containerView.context.getString(R.string.period, model.unavailableDurationStartDate,
                model.unavailableDurationDays, model.unavailableDurationEndDate)
            btnDeletePeriod.setOnClickListener { action.onPeriodDeleted(model) }
        }
    }
}
