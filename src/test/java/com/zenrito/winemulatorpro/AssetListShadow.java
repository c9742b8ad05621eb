/*
 * Shadows AssetManager from SDK 34 up and cuts each listed name down to its first path segment,
 * with the TreeSet dropping repeats and sorting the result.
 */
package com.zenrito.winemulatorpro;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.TreeSet;

/** Mends the host: Robolectric 4.18.1 lists "dir/file" where Android lists "dir" once. */
@Implements(value = AssetManager.class, minSdk = 34, isInAndroidSdk = false)
public class AssetListShadow extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        TreeSet<String> names = new TreeSet<>();
        // Life/a.png, Life/b.png and Success/c.png give Life and Success.
        for (String name : ShadowArscAssetManager14.nativeList(ptr, path)) names.add(name.split("/")[0]);
        return names.toArray(new String[0]);
    }
}
