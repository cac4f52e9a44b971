package org.projectnessie.services.rest;

/** A named reference and the hash of the commit that it points at. */
public record Reference(String name, ReferenceType type, String hash) {
}
