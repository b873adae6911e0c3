package app.profile

import android.widget.ImageView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Callback that writes the supplied image view into a shared ObjectRef for the caller.
 */
class ImageViewRefSetter(private val imageRef: Ref.ObjectRef<ImageView>) : Lambda<Unit>(1), Function1<ImageView, Unit> {
    override fun invoke(image: ImageView) {
        // stores the image reference provided by the caller
        imageRef.element = image
    }
}
