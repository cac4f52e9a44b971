/*
 * A commit as returned: its hash, parent hash, metadata and operations.
 */
package org.projectnessie.services.rest;

import java.util.List;

public record Commit(String hash, String parentHash, CommitMeta meta, List<Operation> operations) {
}
