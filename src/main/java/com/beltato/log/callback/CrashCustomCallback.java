package com.beltato.log.callback;

/**
 * Supplies extra text that is written at the head of a crash log when the crash happens.
 */
public interface CrashCustomCallback {

    /**
     * Called from the crash handler on the crashing thread; newlines in the text become spaces.
     */
    String getCustomInfo();
}
