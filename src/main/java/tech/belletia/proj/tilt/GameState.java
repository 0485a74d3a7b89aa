/*
 * Names whether a game is still being played, won or lost.
 */
package tech.belletia.proj.tilt;

public enum GameState {
	PLAYING, WIN, LOSE
}
