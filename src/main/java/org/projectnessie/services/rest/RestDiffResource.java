/*
 * Compares two references by delegating to VersionStore.diff. Both names sit in one path segment
 * split by three dots, as in diffs/left...right, and an unknown name on either side answers 404.
 */
package org.projectnessie.services.rest;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated;

/** The keys whose content differs between two references. */
@Singleton
@JaxrsEndPointValidated
@Path("diffs")
@Produces(MediaType.APPLICATION_JSON)
public class RestDiffResource {
    @Inject
    VersionStore store;

    @GET
    @Path("{fromRef}...{toRef}")
    public List<DiffEntry> getDiff(@PathParam("fromRef") String fromRef, @PathParam("toRef") String toRef) {
        return store.diff(fromRef, toRef);
    }
}
