/*
 * Records one slider's move as its start and end row and column.
 */
package tech.belletia.proj.tilt;

public record FromTo(int fromRow, int fromColumn, int toRow, int toColumn) {
}
