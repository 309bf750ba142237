/*
 * An empty Parcelable whose parceling Parcelize generates; it carries no data.
 */
package com.fenleren.entities.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SectionModel : Parcelable
