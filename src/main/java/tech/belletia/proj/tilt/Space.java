/*
 * Lists the five kinds of content one board cell can hold.
 */
package tech.belletia.proj.tilt;

public enum Space {
	EMPTY, HOLE, BLOCKER, GREEN_SLIDER, BLUE_SLIDER
}
