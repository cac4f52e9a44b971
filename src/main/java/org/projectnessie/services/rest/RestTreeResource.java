/*
 * Maps each reference and commit route onto one VersionStore call and leaves every rule to the
 * store, which raises StoreException with 404, 409 or 400. Bean validation runs first, so a name
 * outside REF_NAME, a missing type, expectedHash or hash, or an invalid commit body fails before
 * the store is reached.
 */
package org.projectnessie.services.rest;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated;

/** The references: list, read, create, assign and delete them, read their log and keys, and commit to branches. */
@Singleton
@JaxrsEndPointValidated
@Path("trees")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class RestTreeResource {
    /** A valid reference name: letters, digits and the characters - _ . / not at either end. */
    public static final String REF_NAME = "^[A-Za-z0-9]([A-Za-z0-9_.\\-/]*[A-Za-z0-9])?$";

    @Inject
    VersionStore store;

    @GET
    public List<Reference> getAllReferences() {
        // Sorted by name, since the store keeps references in a TreeMap.
        return store.getReferences();
    }

    @GET
    @Path("tree/{ref}")
    public Reference getReference(@PathParam("ref") String ref) {
        return store.getReference(ref);
    }

    /** Creates a branch or a tag at the given hash, or at the default branch's head. */
    @POST
    @Path("tree/{ref}")
    public Reference createReference(@PathParam("ref") @Pattern(regexp = REF_NAME) String ref,
            @QueryParam("type") @NotNull ReferenceType type, @QueryParam("hash") String hash) {
        // Only this route checks the name against REF_NAME. Assign, delete and commit look names
        // up as given, so an invalid name there simply answers 404.
        return store.create(ref, type, hash);
    }

    @PUT
    @Path("tree/{ref}")
    public Reference assignReference(@PathParam("ref") String ref, @QueryParam("expectedHash") @NotNull String expectedHash,
            @QueryParam("hash") @NotNull String hash) {
        // A stale expectedHash answers 409 before the target hash is checked, so an unknown target
        // answers 404 only when the expectation holds.
        return store.assign(ref, expectedHash, hash);
    }

    @DELETE
    @Path("tree/{ref}")
    public void deleteReference(@PathParam("ref") String ref, @QueryParam("expectedHash") @NotNull String expectedHash) {
        store.delete(ref, expectedHash);
    }

    @GET
    @Path("tree/{ref}/log")
    public List<Commit> getCommitLog(@PathParam("ref") String ref) {
        // Newest first; a branch still at NO_ANCESTOR has an empty log.
        return store.log(ref);
    }

    @GET
    @Path("tree/{ref}/entries")
    public List<ContentKey> getEntries(@PathParam("ref") String ref) {
        return store.keys(ref);
    }

    @POST
    @Path("branch/{branch}/commit")
    public Reference commitMultipleOperations(@PathParam("branch") String branch,
            @QueryParam("expectedHash") @NotNull String expectedHash, @Valid @NotNull CommitRequest request) {
        // Committing to a tag answers 400, but only after the expected hash has matched.
        return store.commit(branch, expectedHash, request);
    }
}
