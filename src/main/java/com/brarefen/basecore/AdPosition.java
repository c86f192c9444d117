package com.brarefen.basecore;

/**
 * Screen positions for AdManager.showTimedAd; each maps to the timed slot "t" + position.
 */
public class AdPosition {
    /**
     * Values run from 0 with no gaps; each new position needs its own "t<n>" slot in the config.
     */
    public static final int ONE_FRAGMENT = 0;
    public static final int TWO_FRAGMENT = 1;
    public static final int THREE_FRAGMENT = 2;
    public static final int MY_FRAGMENT = 3;
}
