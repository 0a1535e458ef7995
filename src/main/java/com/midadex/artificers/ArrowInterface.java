package com.midadex.artificers;

/**
 * Implemented on every arrow by ArrowRepeaterMixin: marks the arrows a repeating crossbow shot.
 */
public interface ArrowInterface {
    boolean isRepeater();

    void setRepeater(boolean repeater);
}
