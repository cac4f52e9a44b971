/*
 * Reads content from the shared VersionStore, either one key given as a path segment or several
 * given as repeated key query values. An absent ref arrives as null, and the store resolves it to
 * the default branch.
 */
package org.projectnessie.services.rest;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated;

/** The content under keys at a reference, the default branch when none is named. */
@Singleton
@JaxrsEndPointValidated
@Path("contents")
@Produces(MediaType.APPLICATION_JSON)
public class RestContentResource {
    @Inject
    VersionStore store;

    @GET
    @Path("{key}")
    public Map<String, Object> getContent(@PathParam("key") ContentKey key, @QueryParam("ref") String ref) {
        return store.content(ref, key);
    }

    @GET
    public List<ContentEntry> getMultipleContents(@QueryParam("key") List<ContentKey> keys, @QueryParam("ref") String ref) {
        // Keys absent at the reference are left out instead of answering 404.
        return store.contents(ref, keys);
    }
}
