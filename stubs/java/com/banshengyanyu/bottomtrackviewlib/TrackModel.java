// Stand-in for the bottom track view library's modes (com.banshengyanyu.bottomtrackviewlib.TrackModel).
package com.banshengyanyu.bottomtrackviewlib;

/**
 * Modes of the clip track. The stand-in has one of each: handles that move, keeping the range.
 */
public class TrackModel {

    /** How the track takes touches. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** What the range means: the part to keep. */
    public enum ClipMode {
        CLIP
    }
}
