package org.projectnessie.services.rest;

import java.util.Map;

import javax.validation.constraints.NotNull;

/** Puts a content object under a key, or deletes the key. */
public record Operation(@NotNull Type type, @NotNull ContentKey key, Map<String, Object> content) {
    public enum Type {
        PUT, DELETE
    }
}
