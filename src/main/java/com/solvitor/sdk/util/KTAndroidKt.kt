/*
 * Kotlin extension helpers for toasts, JSON, view visibility and resource lookups.
 */
package com.solvitor.sdk.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.gson.Gson

fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, message, duration).show()

/**
 * Builds a new Gson on each call and serializes the receiver with Gson's default settings.
 */
fun Any.toJson(): String = Gson().toJson(this)

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE hides the view but keeps its layout space, while gone() below releases it.
 */
fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.drawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)
