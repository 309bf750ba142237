/*
 * Lists the business's own adverts in a paged RecyclerView and reloads from page one every time
 * the fragment resumes. launching replaces the adapter contents with the first page, while the
 * scroll listener calls getMoreItems to append later pages behind a loading footer. isLoading and
 * isLastPage are the flags that listener reads to decide whether to ask for more: loadMoreItems
 * sets isLoading and the getMoreItems callback clears it. Tapping an advert opens its details
 * screen, and favorite toggles are sent without changing the list.
 */
package com.fenleren.askhailbusiness.features.businessHome

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.fenleren.askhailbusiness.R
import com.fenleren.askhailbusiness.core.base.BaseFragment
import com.fenleren.askhailbusiness.core.customViews.CustomLinearLayoutManager
import com.fenleren.askhailbusiness.core.extentions.gone
import com.fenleren.askhailbusiness.core.extentions.visible
import com.fenleren.askhailbusiness.core.paranormal.ParaNormalProcess
import com.fenleren.askhailbusiness.core.utilities.PaginationScrollListener
import com.fenleren.askhailbusiness.features.advertDetails.AdvertDetailsActivity
import com.fenleren.askhailbusiness.features.inactiveAdvertList.InactiveAdvertListActivity
import com.fenleren.askhailbusiness.features.subSectionsItems.advertsList.AdvertsListAdapter
import com.fenleren.domain.useCases.UseCaseImpl
import com.fenleren.entities.models.AdvertModel
import kotlinx.android.synthetic.main.fragment_business_home.*
import java.util.ArrayList

class BusinessHomeFragment : BaseFragment() ,AdvertsListAdapter.OnAdvertCallBack {
    /**
     * True while a next-page request is in flight; the scroll listener reads it so it does not
     * request the same page twice.
     */
    var isLoading = false
    /**
     * Set from the server's hasMorePages after each page arrives; once true the listener stops
     * calling loadMoreItems.
     */
    var isLastPage = false
    /**
     * 1-based number of the last page requested; launching resets it and getMoreItems moves it
     * forward.
     */
    private var currentPage=1
    override fun layoutRes(): Int = R.layout.fragment_business_home

    /**
     * Created once with an empty list and kept across resumes, so launching must clear it before
     * refilling.
     */
    private var adapter: AdvertsListAdapter? = AdvertsListAdapter(ArrayList(),true,this)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        launching()
        // Hides the inactive-adverts link on every resume; controlInActiveAdverts shows it again
        // only if the new result says inactive adverts exist.
        tvInActiveAdverts?.gone()
    }

    private fun initViews() {
        val layoutManager = CustomLinearLayoutManager(requireContext())
        // The listener gets the same layout manager that is assigned to the RecyclerView below, so
        // its position checks match the list it watches.
        rvAdvertsList?.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage() : Boolean {
                return isLastPage
            }
            override fun isLoading(): Boolean {
                return isLoading
            }
            override fun loadMoreItems() {
                // Set before the request starts so further scroll events are ignored until the
                // callback clears it.
                isLoading=true
                getMoreItems()
            }
        })
        rvAdvertsList?.layoutManager = layoutManager
        rvAdvertsList?.adapter = adapter
    }

    private fun launching(){
        // Restarts paging so a return to this screen reloads from the top instead of continuing
        // from the last page.
        currentPage=1
        ParaNormalProcess.viewProcessFragment(this, { UseCaseImpl().getMyAdverts(currentPage) },
            R.drawable.ic_status_empty_myads,R.string.empty_myads, false
        ){  result->
            controlInActiveAdverts(result?.hasInactiveAdverts)
            // Clearing first keeps a resume from appending page one on top of the adverts already
            // shown.
            adapter?.clearData()
            adapter?.addMoreInList(result?.data)
            if(result!=null){
                // For example, hasMorePages false gives isLastPage true, so scrolling to the end
                // loads nothing more.
                isLastPage = !result.pagination.hasMorePages
                // Shows the server's total, not the number loaded so far: a total of 12 shows as
                // "12 " followed by the advert string.
                tvAdvertsCount?.text = result.pagination.total.toString()+" ${getString(R.string.advert)}"
            }
        }
    }

    private fun controlInActiveAdverts(hasInactiveAdverts : Boolean?) {
        // A null flag leaves the link as it is, which after onResume means hidden.
        if(hasInactiveAdverts!=null){
            if(hasInactiveAdverts){
                tvInActiveAdverts?.visible()
                tvInActiveAdverts?.text = getString(R.string.show_inactive_adverts)
                tvInActiveAdverts?.setOnClickListener {
                    context?.let { it.startActivity(Intent(it, InactiveAdvertListActivity::class.java)) }
                }
            }else{
                tvInActiveAdverts?.gone()
            }
        }
    }

    fun getMoreItems(){
        // The page number is advanced before the request and stepped back if the result is null,
        // so the next scroll asks for the same page again.
        currentPage++
        adapter?.addLoadingFooter()
        // Uses the silent variant, so paging passes no empty-state image or text, unlike
        // launching.
        ParaNormalProcess.silentProcessFragment(this, { UseCaseImpl().getMyAdverts(currentPage) }){result->
            adapter?.removeLoadingFooter()
            adapter?.addMoreInList(result?.data)
            if(result!=null){
                isLastPage = !result.pagination.hasMorePages
            }else{
                currentPage--
            }
            // Cleared on both success and failure so the next scroll can start another request.
            isLoading = false
        }
    }

    override fun onViewAdvertDetails(model: AdvertModel) {
        context?.let { context ->
            val pairs = arrayOf<Pair<String, Any?>>("advertId" to model.advId)
            val intent = Intent(context, AdvertDetailsActivity::class.java)
            // Copy each pair into the intent extras according to its value type
            for (pair in pairs) {
                Log.e("STARTAC", " ${pair.first}  ${pair.second}")
                when (val value = pair.second) {
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                }
            }
            context.startActivity(intent)
        }
    }

    override fun onToggleFavorite(model: AdvertModel) {
        // The result is ignored, so the list shows no change until the next resume reloads it.
        ParaNormalProcess.silentProcessFragment(this, { UseCaseImpl().toggleFavoritesAdvert(model.advId) }){

        }
    }

}
