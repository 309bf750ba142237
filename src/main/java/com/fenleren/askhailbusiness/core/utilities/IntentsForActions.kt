/*
 * Each method builds a web link to the account and opens it with a view intent.
 */
package com.fenleren.askhailbusiness.core.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an account on its service.
 */
object IntentsForActions {

    /**
     * The account is inserted as given; a null one becomes the text "null" in the link.
     */
    fun twitter(context: Context, account: String?) = open(context, "https://twitter.com/$account")

    fun snapChat(context: Context, account: String?) = open(context, "https://www.snapchat.com/add/$account")

    fun instgram(context: Context, account: String?) = open(context, "https://www.instagram.com/$account")

    fun whatsApp(context: Context, number: String?) = open(context, "https://wa.me/$number")

    /**
     * startActivity throws ActivityNotFoundException when nothing handles the link.
     */
    private fun open(context: Context, link: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}
