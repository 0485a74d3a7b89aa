/*
 * Names the four directions in which the board can be tilted.
 */
package tech.belletia.proj.tilt;

public enum Direction {
	UP, DOWN, LEFT, RIGHT
}
