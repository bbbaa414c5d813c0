// Plain stand-in for the nortetec play SDK's surface handle.
package com.nortetec.play;

public class PlaySurface {
}
