package app.res;

// Generated resource identifiers; each field is named after its hex id value.
public final class AttrIds {
    /** The animation that the offer details screen opens with. */
    public static final int enterAnim = com.ixritec.common.R.anim.offer_enter;

    /**
     * The value equals hex 0x7f010028, with type byte 0x01: 2130706432 + 65536 + 40 = 2130772008.
     */
    public static final int attr7f010028 = 2130772008;
    public static final int attr7f010027 = 2130772007;
}
