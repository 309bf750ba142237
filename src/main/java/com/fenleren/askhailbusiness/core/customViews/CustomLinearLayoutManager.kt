/*
 * A LinearLayoutManager with its defaults, vertical and not reversed, with nothing overridden.
 */
package com.fenleren.askhailbusiness.core.customViews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context)
