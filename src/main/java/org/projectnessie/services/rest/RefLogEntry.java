package org.projectnessie.services.rest;

import java.time.Instant;

/** One change to a reference: CREATE, COMMIT, ASSIGN or DELETE. */
public record RefLogEntry(String reference, String operation, String hashBefore, String hashAfter, Instant time) {
}
