/*
 * Pairs a content key with its content, held as a map of property names to values.
 */
package org.projectnessie.services.rest;

import java.util.Map;

public record ContentEntry(ContentKey key, Map<String, Object> content) {
}
