/*
 * Extends ImageView with a Glide load that reports when the attempt ends, whatever its outcome.
 */
@file:JvmName("ImageLoader")

package helpers

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads [url] into this view; [onDone] runs once the image is shown or failed to load.
 */
fun ImageView.loadImage(url: String?, onDone: (() -> Unit)? = null) {
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        // Returning false leaves the failure to Glide's normal handling of the view.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onDone?.invoke()
            return false
        }

        // Glide calls this before handing the drawable to the view, so onDone runs just before the
        // image appears; returning false lets Glide set it.
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onDone?.invoke()
            return false
        }
    }).into(this)
}
