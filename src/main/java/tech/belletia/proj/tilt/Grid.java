/*
 * Models a five-by-five board with a hole at the centre and the pieces given as PieceLocation
 * records. Each public tilt method calls tilt with a one-cell step; that slides every green and
 * blue slider in turn and returns the moves as FromTo records. Sliders that reach the hole leave
 * the board, and a sunk blue slider is remembered in a flag. copy gives a snapshot with its own
 * row arrays, so tilting one grid leaves the other unchanged.
 */
package tech.belletia.proj.tilt;

import static tech.belletia.proj.tilt.Space.*;

import java.util.ArrayList;
import java.util.Arrays;

public class Grid {

	private Space[][] spaces = new Space[5][5];
	private boolean sunkBlueSlider;

	public Grid() {
		this(new PieceLocation(GREEN_SLIDER, 0, 0), new PieceLocation(BLUE_SLIDER, 4, 2), new PieceLocation(BLOCKER, 0, 3));
	}

	public Grid(PieceLocation... pieces) {
		for (Space[] row : spaces)
			Arrays.fill(row, EMPTY);
		// The hole is set before the pieces, so a piece placed at (2,2) replaces it.
		spaces[2][2] = HOLE;
		for (PieceLocation piece : pieces)
			spaces[piece.row()][piece.column()] = piece.piece();
	}

	public Grid copy() {
		// Starts from the default layout, but every row is then overwritten, so only the copied
		// rows and flag matter.
		Grid copy = new Grid();
		for (int row = 0; row < 5; row++)
			copy.spaces[row] = spaces[row].clone();
		copy.sunkBlueSlider = sunkBlueSlider;
		return copy;
	}

	public FromTo[] tiltUp() {
		return tilt(-1, 0);
	}

	public FromTo[] tiltDown() {
		return tilt(1, 0);
	}

	public FromTo[] tiltLeft() {
		return tilt(0, -1);
	}

	public FromTo[] tiltRight() {
		return tilt(0, 1);
	}

	/** Slides the sliders nearest the side tilted towards first, each as far as it can go. */
	private FromTo[] tilt(int rowStep, int columnStep) {
		ArrayList<FromTo> moves = new ArrayList<>();
		for (int i = 0; i < 25; i++) {
			// For a positive step the scan starts at the far edge, so the leading slider moves
			// first and frees cells for the sliders behind it; tilting down visits row 4 before
			// row 0.
			int row = rowStep > 0 ? 4 - i / 5 : i / 5;
			int column = columnStep > 0 ? 4 - i % 5 : i % 5;
			Space piece = spaces[row][column];
			if (piece != GREEN_SLIDER && piece != BLUE_SLIDER)
				continue;
			spaces[row][column] = EMPTY;
			int toRow = row, toColumn = column;
			// Stops on entering the hole, so a slider crossing the centre drops in. For example,
			// from (0,0) tilting right, green stops at (0,2) because the blocker is at (0,3).
			while (spaces[toRow][toColumn] != HOLE && isOpen(toRow + rowStep, toColumn + columnStep)) {
				toRow += rowStep;
				toColumn += columnStep;
			}
			// A sunk slider is never written back, so a sunk green slider makes hasGreenSlider
			// false.
			if (spaces[toRow][toColumn] == HOLE)
				sunkBlueSlider |= piece == BLUE_SLIDER;
			else
				spaces[toRow][toColumn] = piece;
			if (toRow != row || toColumn != column)
				moves.add(new FromTo(row, column, toRow, toColumn));
		}
		return moves.toArray(new FromTo[0]);
	}

	private boolean isOpen(int row, int column) {
		return row >= 0 && row < 5 && column >= 0 && column < 5
				&& (spaces[row][column] == EMPTY || spaces[row][column] == HOLE);
	}

	@Override
	public boolean equals(Object other) {
		// Only the cells are compared, so the sunk-blue flag is ignored.
		return other instanceof Grid grid && Arrays.deepEquals(spaces, grid.spaces);
	}

	public Space getSpace(int row, int column) {
		return spaces[row][column];
	}

	public boolean hasGreenSlider() {
		return Arrays.stream(spaces).flatMap(Arrays::stream).anyMatch(space -> space == GREEN_SLIDER);
	}

	public boolean sunkBlueSlider() {
		return sunkBlueSlider;
	}

}
