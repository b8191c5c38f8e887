/*
 * Holds shared string constants: the key EXTRA_TRANSITION and five transition names that go with
 * it, so the code that sets the key and the code that reads it use identical values.
 */
package com.norvelio.eeim.util;

public class TransitionUtil {

    public static final String EXTRA_TRANSITION = "EXTRA_TRANSITION";

    public static final String TRANSITION_FADE_SLOW = "FADE_SLOW";

    public static final String TRANSITION_SLIDE_BOTTOM = "SLIDE_BOTTOM";

    public static final String TRANSITION_EXPLODE = "EXPLODE";

    public static final String TRANSITION_EXPLODE_BOUNCE = "EXPLODE_BOUNCE";

    public static final String TRANSITION_SLIDE_RIGHT = "SLIDE_RIGHT";

}
