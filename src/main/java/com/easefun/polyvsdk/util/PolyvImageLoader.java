/*
 * Wraps Glide behind one shared instance that is created on first use. Each method starts a
 * request bound to the given context, chooses the source (URL, resource id or drawable), adds
 * options and loads the result into the view. The rounded variants all build their options with
 * rounded(), and the circle variants use Glide's circle crop. The loader keeps no state besides
 * the instance, so calls can come in any order.
 */
package com.easefun.polyvsdk.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/** Every image of the app is loaded through here (Glide). Corner radii are in dp. */
public class PolyvImageLoader {
    /**
     * Created by the first getInstance call and never reset afterwards.
     */
    private static PolyvImageLoader instance;

    /**
     * The method is synchronized so that two threads calling it for the first time at once still
     * share one instance.
     */
    public static synchronized PolyvImageLoader getInstance() {
        if (instance == null) {
            instance = new PolyvImageLoader();
        }
        return instance;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * The same drawable is shown while the image loads and again if the load fails.
     */
    public void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public void loadGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    public void loadRoundedCorners(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).apply(rounded(context, radius)).into(imageView);
    }

    public void loadRoundedCorners(Context context, int resId, ImageView imageView, int radius) {
        Glide.with(context).load(resId).apply(rounded(context, radius)).into(imageView);
    }

    public void loadRoundedDrawableCorners(Context context, Drawable drawable, ImageView imageView, int radius) {
        Glide.with(context).load(drawable).apply(rounded(context, radius)).into(imageView);
    }

    /** For local files that change under the same path (covers of videos being downloaded). */
    public void loadRoundedCornersNoCache(Context context, String url, ImageView imageView, int radius) {
        // With both the memory cache and the disk cache off, every call decodes the source again
        // instead of reusing an image already cached for that path.
        Glide.with(context).load(url).apply(rounded(context, radius)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
    }

    public void loadCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void loadCircle(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * errorImg is shown both while the image loads and when the load fails.
     */
    public void loadCircle(Context context, String url, ImageView imageView, int errorImg) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(errorImg).error(errorImg).into(imageView);
    }

    /**
     * The centre crop fills the view's bounds first, and the corners are then cut on that cropped
     * result. The dp radius becomes pixels and is clamped to at least 1, because Glide's
     * RoundedCorners rejects a radius of 0 or less: radius 0 gives 1 px, and radius 8 at density
     * 2.0 gives 16 px.
     */
    private static RequestOptions rounded(Context context, int radius) {
        return new RequestOptions().transform(new CenterCrop(),
                new RoundedCorners(Math.max(1, PolyvScreenUtils.dip2px(context, radius))));
    }
}
