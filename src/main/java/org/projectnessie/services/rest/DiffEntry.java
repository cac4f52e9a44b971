package org.projectnessie.services.rest;

import java.util.Map;

/** A key whose content differs between two references, with the content on each side (null where absent). */
public record DiffEntry(ContentKey key, Map<String, Object> from, Map<String, Object> to) {
}
