/*
 * Shows adverts from a list shared with the caller, appended page by page; a loading flag adds one
 * progress row after the adverts. Rows report taps on themselves and on their favourite control
 * through OnAdvertCallBack.
 */
package com.fenleren.askhailbusiness.features.subSectionsItems.advertsList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.askhailbusiness.R
import com.fenleren.entities.models.AdvertModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_advert.*

/**
 * A row per advert; [showFavorite] says whether each row has its favourite control. While the next
 * page loads, a progress row ends the list.
 */
class AdvertsListAdapter(private val list: ArrayList<AdvertModel>, private val showFavorite: Boolean,
                         private val callBack: OnAdvertCallBack) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnAdvertCallBack {
        fun onViewAdvertDetails(model: AdvertModel)
        fun onToggleFavorite(model: AdvertModel)
    }

    // True while the footer row is counted; only the footer methods set it.
    private var loading = false

    fun clearData() {
        list.clear()
        // Resets every row; the footer, if any, stays while loading is true.
        notifyDataSetChanged()
    }

    fun addMoreInList(more: List<AdvertModel>?) {
        // A null page, as from a failed call, changes nothing.
        more ?: return
        val start = list.size
        list.addAll(more)
        notifyItemRangeInserted(start, more.size)
    }

    fun addLoadingFooter() {
        loading = true
        // The footer's position is list.size, one past the last advert; each call pairs with one
        // removeLoadingFooter.
        notifyItemInserted(list.size)
    }

    fun removeLoadingFooter() {
        loading = false
        notifyItemRemoved(list.size)
    }

    // Example: 10 adverts while loading gives 11 rows, with the footer at position 10.
    override fun getItemCount() = list.size + if (loading) 1 else 0

    override fun getItemViewType(position: Int) = if (position < list.size) ADVERT else LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ADVERT) AdvertViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_advert, parent, false))
        else object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AdvertViewHolder)?.bind(list[position])
    }

    inner class AdvertViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(model: AdvertModel) {
            tvAdvertTitle.text = model.advTitle
            tvAdvertPrice.text = model.advPrice
            // Set on every bind, since recycled rows keep the previous advert's state.
            cbFavorite.visibility = if (showFavorite) View.VISIBLE else View.GONE
            cbFavorite.isChecked = model.isFavorite
            cbFavorite.setOnClickListener { callBack.onToggleFavorite(model) }
            containerView.setOnClickListener { callBack.onViewAdvertDetails(model) }
        }
    }

    companion object {
        private const val ADVERT = 0
        private const val LOADING = 1
    }
}
