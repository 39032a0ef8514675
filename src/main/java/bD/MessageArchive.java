/*
 * Immutable pair of a message's sender and text, serializable for transfer.
 */
package bD;

public record MessageArchive(String emisor, String mensaje) implements java.io.Serializable {
}
