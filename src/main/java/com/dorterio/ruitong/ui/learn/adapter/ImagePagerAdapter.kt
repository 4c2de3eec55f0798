/*
 * Shows a list of image URLs as swipeable pages, one image per page. Each page is inflated in
 * instantiateItem, gets a centred placeholder view sized from setImageSize plus a centred spinner,
 * and hands its URL to Glide. The Glide callback puts the image into the layout's image view and
 * hides the placeholder and spinner. instantiateItem reads both the list and the size with !!, so
 * setDatas and setImageSize must be called before pages are built. A long press on an image passes
 * the view and its URL to the listener.
 */
package com.dorterio.ruitong.ui.learn.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.request.transition.Transition
import com.dorterio.ruitong.R
import com.dorterio.ruitong.ui.learn.bean.ImageSizeBean
import com.dorterio.ruitong.ui.learn.listener.PicLongClickListener

/**
 * Describe:查看图片的viewpager适配器
 */
class ImagePagerAdapter(private val context: Context, private var onLongPicClick: PicLongClickListener) : PagerAdapter() {
    /**
     * Starts as an empty list, so getCount returns 0 until setDatas supplies data.
     */
    private var datas: List<String>? = ArrayList()
    private var imageSize: ImageSizeBean? = null

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A null argument is ignored and the previous list stays, so passing null never clears the
     * pager.
     */
    fun setDatas(datas: List<String>?) {
        datas?.let {
            this.datas = datas
        }
    }

    fun setImageSize(imageSize: ImageSizeBean?) {
        this.imageSize = imageSize

    }

    override fun getCount(): Int {
        return datas?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.item_pager_image, container, false)
        if (view != null) {
            val imageView: ImageView = view.findViewById(R.id.image)!!
            //预览图显示
            var smallImageView: ImageView?
            val loading: ProgressBar
            smallImageView = ImageView(context)

            // The placeholder takes the exact width and height from imageSize and is centred,
            // which relies on the inflated root being a FrameLayout, as the cast below assumes.
            var params = FrameLayout.LayoutParams(imageSize!!.width, imageSize!!.height)
            params.gravity = Gravity.CENTER
            smallImageView.layoutParams = params
            smallImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            val layout = view as FrameLayout
            layout.addView(smallImageView)
            loading = ProgressBar(context)
            val progressBarLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            progressBarLayoutParams.gravity = Gravity.CENTER
            loading.layoutParams = progressBarLayoutParams
            layout.addView(loading)
            val imgUrl = datas!![position]

            imageView.setOnLongClickListener {
                onLongPicClick?.onLongClick(imageView, imgUrl)
                true
            }
            // SIZE_ORIGINAL loads the image at full resolution instead of scaling it to the view,
            // DiskCacheStrategy.ALL caches both the source and the decoded result, and
            // thumbnail(0.1f) also requests a copy at a tenth of that size.
            Glide.with(context).load(imgUrl).override(SIZE_ORIGINAL).diskCacheStrategy(
                DiskCacheStrategy.ALL).thumbnail(0.1f).into(object : CustomTarget<Drawable>() {
                // Glide delivers both the thumbnail and the full image to this same target, so
                // this can run twice; each call swaps in the new drawable and hides the spinner
                // and placeholder.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    smallImageView?.let {
                        it.visibility = View.VISIBLE
                        imageView.setImageDrawable(resource)
                    }
                    loading.visibility = View.GONE
                    smallImageView?.visibility = View.GONE
                }

                // On failure, the spinner and placeholder are hidden and the page shows only the
                // empty image view.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    //加载时显示小图，加载失败，则隐藏
                    smallImageView?.visibility = View.GONE
                    loading.visibility = View.GONE
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
            container.addView(view, 0)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all pages, so a list
     * passed to setDatas is redrawn.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // 不实现
    }

    /**
     * Returning null means the adapter keeps no state of its own when the pager is saved and
     * recreated.
     */
    override fun saveState(): Parcelable? {
        // 不实现
        return null
    }
}
