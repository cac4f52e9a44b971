/*
 * A commit's message, author and time, as one value record.
 */
package org.projectnessie.services.rest;

import java.time.Instant;

public record CommitMeta(String message, String author, Instant commitTime) {
}
