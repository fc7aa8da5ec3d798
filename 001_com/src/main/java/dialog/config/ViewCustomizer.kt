package dialog.config

/**
 * Applies the app's own look to one of the base views (title, image, content background).
 */
interface ViewCustomizer<T> {
    fun style(view: T)
}

typealias ViewStyler<T> = ViewCustomizer<T>
