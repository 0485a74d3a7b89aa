/*
 * Drives Game through tilts and undos and checks the returned moves, the cells, the move count and
 * the win or loss state.
 */
package tech.belletia.proj.tilt;

import static org.junit.Assert.*;
import static tech.belletia.proj.tilt.Direction.*;
import static tech.belletia.proj.tilt.GameState.*;
import static tech.belletia.proj.tilt.Space.*;

import org.junit.Test;

public class GameTest {

	@Test
	public void tiltsAndUndoes() {
		Game game = new Game();
		assertArrayEquals(new FromTo[] { new FromTo(0, 0, 0, 2), new FromTo(4, 2, 4, 4) }, game.tilt(RIGHT));
		game.tilt(RIGHT);
		game.undo();
		game.undo();
		assertEquals(GREEN_SLIDER, game.getSpace(0, 0));
		// Two tilts followed by two undos are expected to leave the count at 2.
		assertEquals(2, game.getNumMoves());
		game.tilt(LEFT);
		game.tilt(DOWN);
		// Tilting left first slides blue to (4,0), so green stops just above it.
		assertEquals(GREEN_SLIDER, game.getSpace(3, 0));
	}

	@Test
	public void winsAndLoses() {
		Game game = new Game();
		game.tilt(RIGHT);
		game.tilt(DOWN);
		// Green drops from (0,2) into the hole while blue stays at (4,4).
		assertEquals(WIN, game.gameState());
		game = new Game(new PieceLocation(GREEN_SLIDER, 0, 2), new PieceLocation(BLUE_SLIDER, 1, 2));
		// Blue is lower, so it moves first, and both sliders end in the hole at (2,2).
		assertArrayEquals(new FromTo[] { new FromTo(1, 2, 2, 2), new FromTo(0, 2, 2, 2) }, game.tilt(DOWN));
		assertEquals(LOSE, game.gameState());
		game.undo();
		assertFalse(game.isOver());
	}

}
