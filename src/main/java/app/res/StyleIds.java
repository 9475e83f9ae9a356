package app.res;

// Generated resource identifiers; each field is named after its hex id value.
public final class StyleIds {
    /**
     * The value equals hex 0x7f1501f2: 0x7f150000 (2132082688) + 0x1f2 (498) = 2132083186.
     */
    public static final int style7f1501f2 = 2132083186;
    public static final int style7f1501e3 = 2132083171;
}
