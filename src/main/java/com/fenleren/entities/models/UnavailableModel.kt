/*
 * Carries one unavailable-duration record, with Gson mapping each property from its snake_case
 * JSON key named in @SerializedName.
 */
package com.fenleren.entities.models

import com.google.gson.annotations.SerializedName

/**
 * Start and end dates stay raw strings, so any date parsing or arithmetic falls to the caller.
 */
data class UnavailableModel(
  @SerializedName("unavailable_duration_id") val unavailableDurationId: Int,
  @SerializedName("unavailable_duration_advertisement_id") val unavailableDurationAdvertisementId: Int,
  @SerializedName("unavailable_duration_start_date") val unavailableDurationStartDate: String,
  @SerializedName("unavailable_duration_days") val unavailableDurationDays: Int,
  @SerializedName("unavailable_duration_end_date") val unavailableDurationEndDate: String,
  @SerializedName("unavailable_duration_available_after_days") val unavailableDurationAvailableAfterDays: Int
)
