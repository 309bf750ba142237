/*
 * A page answer as Gson reads it; hasMorePages tells a pager whether to ask for another page.
 */
package com.fenleren.entities.base

import com.google.gson.annotations.SerializedName

/**
 * One page of a list: its items, where the page stands, and whether inactive adverts exist.
 */
data class PaginationModel<T>(
    @SerializedName("data") val data: List<T>?,
    @SerializedName("pagination") val pagination: Pagination,
    @SerializedName("has_inactive_adverts") val hasInactiveAdverts: Boolean?
) {
    /**
     * Declared non-null, though Gson can still leave it null when the JSON lacks it.
     */
    data class Pagination(
        @SerializedName("total") val total: Int,
        @SerializedName("has_more_pages") val hasMorePages: Boolean
    )
}
