package org.projectnessie.services.rest;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/** The body of a commit: its message, its author and the operations that it makes. */
public record CommitRequest(@NotBlank String message, String author, @NotNull List<@Valid @NotNull Operation> operations) {
}
