package com.zenrito.winemulatorpro.model;

import android.graphics.Bitmap;

/** One guide chapter: thumbnail, title and the file name of its page in assets/guide/url. */
public class ModelMain {

    public final Bitmap thumb;
    public final String title;
    public final String url;

    public ModelMain(Bitmap thumb, String title, String url) {
        this.thumb = thumb;
        this.title = title;
        this.url = url;
    }
}
