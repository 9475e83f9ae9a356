package app.res;

// Generated resource identifier; the field is named after its hex id value.
public final class DimenIds {
    /**
     * The value equals hex 0x7f120001: 0x7f120000 (2131886080) + 1 = 2131886081.
     */
    public static final int dimen7f120001 = 2131886081;
}
