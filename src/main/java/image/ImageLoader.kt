package image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads an image (URL, file path, File, Uri or drawable id) into an ImageView through Glide.
 */
object ImageLoader {

    fun load(imageView: ImageView, model: Any?) {
        Glide.with(imageView).load(model).into(imageView)
    }

    fun loadImage(imageView: ImageView, model: Any?) = load(imageView, model)

    fun loadIcon(imageView: ImageView, model: Any?) = load(imageView, model)

    fun loadImageView(imageView: ImageView, path: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
        Glide.with(imageView).load(path).placeholder(placeholder).error(error).into(imageView)
    }
}

fun ImageView.load(model: Any?) = ImageLoader.load(this, model)

fun ImageView.loadImage(model: Any?) = ImageLoader.load(this, model)
