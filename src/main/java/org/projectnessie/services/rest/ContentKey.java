package org.projectnessie.services.rest;

import java.util.Arrays;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/** The name of a content object: several parts, written as one string with dots between them. */
public record ContentKey(List<String> elements) {

    @JsonCreator
    public static ContentKey of(String pathString) {
        if (pathString == null || pathString.isEmpty() || Arrays.stream(pathString.split("\\.", -1)).anyMatch(String::isEmpty)) {
            throw new IllegalArgumentException("Invalid content key '" + pathString + "'");
        }
        return new ContentKey(List.of(pathString.split("\\.")));
    }

    @JsonValue
    @Override
    public String toString() {
        return String.join(".", elements);
    }
}
