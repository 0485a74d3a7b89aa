package tech.belletia.proj.tilt;

import java.util.Stack;

public class Game {
	
	private Grid grid;
	private Stack<Grid> gameStates;
	private int numMoves;
	
	/**
	 * Constructs a new game with a default grid
	 */
	public Game() {
		grid = new Grid();
		gameStates = new Stack<>();
		numMoves = 0;
	}

	/**
	 * Constructs a new game with a grid holding the given pieces
	 */
	public Game(PieceLocation... pieces) {
		grid = new Grid(pieces);
		gameStates = new Stack<>();
		numMoves = 0;
	}

	/**
	 * Tilt the grid in a given direction (UP, DOWN, LEFT, RIGHT)
	 * 
	 * @param direction the direction to tilt
	 * @return the piece movements caused by the tilt
	 */
	public FromTo[] tilt(Direction direction) {
		// The snapshot is taken before tilting so undo can restore it. It is discarded again below
		// if the tilt changed nothing.
		gameStates.push(grid.copy());
		FromTo[] fromTo = null;
		switch(direction) {
			case UP:
				fromTo = grid.tiltUp();
				break;
			case DOWN:
				fromTo = grid.tiltDown();
				break;
			case LEFT:
				fromTo = grid.tiltLeft();
				break;
			case RIGHT:
				fromTo = grid.tiltRight();
		}
		// A tilt that leaves the grid equal to its snapshot is not counted and leaves no undo
		// entry.
		if (grid.equals(gameStates.peek()))
			gameStates.pop();
		else
			numMoves++;
		return fromTo;
	}
	
	/**
	 * Undo the last move, if possible
	 */
	public void undo() {
		if (gameStates.isEmpty())
			return;
		grid = gameStates.pop();
		// Undoing also counts as a move, so the counter never decreases.
		numMoves++;
	}

	/**
	 * Return the space at a given point on the grid.
	 * 
	 * @param row the row of the space
	 * @param column the column of the space
	 * @return the space at that point
	 */
	public Space getSpace(int row, int column) {
		return grid.getSpace(row, column);
	}

	/**
	 * Get the number of moves
	 * 
	 * @return the number of moves
	 */
	public int getNumMoves() {
		return numMoves;
	}
	
	/**
	 * Get the winning state of the game
	 * 
	 * @return GameState
	 */
	public GameState gameState() {
		// Loss is checked first, so sinking a blue slider loses even when no green slider remains.
		if (grid.sunkBlueSlider())
			return GameState.LOSE;
		if (!grid.hasGreenSlider())
			return GameState.WIN;
		return GameState.PLAYING;
	}

	/**
	 * Returns true if the game is over (Either WIN, or LOSE)
	 * 
	 * @return boolean
	 */
	public boolean isOver() {
		if (gameState() == GameState.PLAYING)
			return false;
		return true;
	}

}
