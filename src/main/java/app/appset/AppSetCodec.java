package app.appset;

/** Parcel layout of the app set service's request. */
public final class AppSetCodec {
    public static final int marker = 0;

    private AppSetCodec() {
    }
}
