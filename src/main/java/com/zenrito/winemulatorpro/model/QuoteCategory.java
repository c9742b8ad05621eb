package com.zenrito.winemulatorpro.model;

import android.graphics.drawable.Drawable;

/** One subfolder of assets/quotes: its name and a cover picture from it. */
public class QuoteCategory {

    public final String name;
    public final Drawable cover;

    public QuoteCategory(String name, Drawable cover) {
        this.name = name;
        this.cover = cover;
    }
}
