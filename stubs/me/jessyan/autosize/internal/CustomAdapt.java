// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry): an Activity that
// implements it names its own design size. The project's AutoSizeDelegate reads it.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: scale on the screen width; false: on its height. */
    boolean isBaseOnWidth();

    /** The design size, in dp, of the side named by isBaseOnWidth(). */
    float getSizeInDp();
}
