package org.projectnessie.services.rest;

/** The two kinds of named reference: a branch takes commits, a tag only points at a hash. */
public enum ReferenceType {
    BRANCH, TAG
}
