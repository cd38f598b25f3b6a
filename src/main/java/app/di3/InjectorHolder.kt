package app.di3

/**
 * Reading the injector before it is assigned throws UninitializedPropertyAccessException.
 */
object InjectorHolder {
    @JvmStatic
    lateinit var injector: AppComponent

}
