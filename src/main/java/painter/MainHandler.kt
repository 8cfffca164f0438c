package painter

/** The main-thread Handler the drawable callbacks post frames to, made on first use. */
val MAIN_HANDLER: Lazy<android.os.Handler> = lazy(MainHandlerProvider)
