/*
 * Integer event codes; they are not final, so any code can change them.
 */
package com.syvatra.app.constants;

public class EventCode {

    public static int GUIDE_ONE_CLOSE = 1001;
    public static int GUIDE_TWO_CLOSE = 1002;
}
