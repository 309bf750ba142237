/*
 * Lets the user list, add and delete the periods when an advertisement is unavailable. onCreate
 * reads the advertisement id from the intent, loads the existing periods into a horizontal list,
 * and sets up the date picker and confirm button. Confirming checks the picked start date and the
 * day count, sends them with makeUnavailable and leaves the screen when the callback runs.
 * Deleting a row calls back onPeriodDeleted, which removes the period through the use case and
 * then from the list.
 */
package com.fenleren.askhailbusiness.features.advertAvailable

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenleren.askhailbusiness.R
import com.fenleren.askhailbusiness.core.base.BaseActivity
import com.fenleren.askhailbusiness.core.extentions.setToolbar
import com.fenleren.askhailbusiness.core.extentions.setWhiteActivity
import com.fenleren.askhailbusiness.core.extentions.toasting
import com.fenleren.askhailbusiness.core.extentions.value
import com.fenleren.askhailbusiness.core.paranormal.ParaNormalProcess
import com.fenleren.askhailbusiness.core.utilities.ValidationLayer
import com.fenleren.domain.useCases.UseCaseImpl
import com.fenleren.entities.models.UnavailableModel
import kotlinx.android.synthetic.main.activity_advert_available.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AdvertAvailableActivity : BaseActivity(), UnavailableAdapter.OnPeriodAction {

    /**
     * Defaults to -1 when the intent has no advertId extra, and that value is passed as is to
     * getUnavailable and makeUnavailable.
     */
    private var advertId = -1
    /**
     * Holds the start date in yyyy-MM-dd form and stays null until a date is picked, which
     * validateRequest checks.
     */
    private var selectedDate: String? = null
    /**
     * Built with this activity as its OnPeriodAction, so delete actions from the rows come back to
     * onPeriodDeleted.
     */
    val adapter = UnavailableAdapter(mutableListOf(), this)

    override fun layoutResource(): Int {
        return R.layout.activity_advert_available
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        advertId = intent.getIntExtra("advertId", -1)
        setToolbar(
            getString(R.string.place_avaialble)
        )

        setWhiteActivity()
        loadUnavailable()
        clickers()
    }

    private fun loadUnavailable() {
        ParaNormalProcess.silentProcessActivity(this,
            {
                UseCaseImpl().getUnavailable(advertId)
            },
            {
                // A null result skips both filling the adapter and attaching it to the
                // RecyclerView.
                it?.let {
                    adapter.addMoreInList(it)
                    rvAvailable.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    rvAvailable.adapter = adapter
                }
            })
    }

    private fun clickers() {
        val calendar: Calendar = Calendar.getInstance()
        // One dialog is built here and reused on every click, and it first opens on today's date.
        val dialog = DatePickerDialog(
            this, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

                    val currentDate = Calendar.getInstance()
                    // DatePicker months are 0-based, like Calendar's, and the current time of day
                    // is kept.
                    currentDate.set(year, month, dayOfMonth)

                    val sdf = SimpleDateFormat("dd MMM yyyy", Locale(UseCaseImpl().systemLanguage))
                    tieDay.setText(sdf.format(currentDate.time))

                    // Locale.US keeps the server format in ASCII digits whatever the display
                    // locale is, so year Y, month index 2, day 5 becomes Y-03-05.
                    val apiSend = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    selectedDate = apiSend.format(currentDate.time)
                }
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        tieDay.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The dialog's buttons exist only after it has been shown, so they can be colored
                // only after show.
                dialog.show()
                dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#8660B8"));
                dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#8660B8"));
            }
        })



        btnConfirmAvailable.setOnClickListener {
            if (validateRequest())
                performRequestAdding()
        }
    }

    private fun performRequestAdding() {

        val reqMap = hashMapOf<String, Any>()
        reqMap["advertisement_id"] = advertId

        // The !! relies on validateRequest having rejected a null date before the confirm button
        // calls this.
        reqMap["unavailable_start_date"] = selectedDate!!

        reqMap["unavailable_days"] = tieCount.value()

        ParaNormalProcess.loadingProcessActivity(this,
            {
                UseCaseImpl().makeUnavailable(reqMap)
            }) {
                toasting(R.string.changes_saved, true)
                onBackPressed()
            }
    }

    private fun validateRequest(): Boolean {
        // Both checks always run, so the missing-date toast and the empty-count error can appear
        // together.
        var checked = true

        if (selectedDate == null) {
            toasting(R.string.select_date, true)
            checked = false
        }

        if (!ValidationLayer.validateEmpty(
                tilCount,
                tieCount
            )
        ) {
            checked = false
            tieCount.requestFocus()
        }

        return checked
    }

    override fun onPeriodDeleted(model: UnavailableModel) {
        ParaNormalProcess.loadingProcessActivity(this,
            {
                UseCaseImpl().removeUnavailable(model.unavailableDurationId)
            }) {
                // The row is dropped from the adapter only inside the callback passed after the
                // remove request.
                adapter.removeOneItem(model)
            }
    }
}
