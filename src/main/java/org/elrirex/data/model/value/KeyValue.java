/*
 * Pairs one key with one value, each of its own type parameter.
 */
package org.elrirex.data.model.value;

public record KeyValue<K, V>(K key, V value) {
}
