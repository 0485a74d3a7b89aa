/*
 * Immutable record pairing one Space value with its row and column.
 */
package tech.belletia.proj.tilt;

public record PieceLocation(Space piece, int row, int column) {
}
