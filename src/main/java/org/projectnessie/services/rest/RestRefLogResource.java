package org.projectnessie.services.rest;

import java.time.Instant;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated;

/** The log of every change to a reference, newest first, within an optional time window. */
@Singleton
@JaxrsEndPointValidated
@Path("reflogs")
@Produces(MediaType.APPLICATION_JSON)
public class RestRefLogResource {
    @Inject
    VersionStore store;

    @GET
    public List<RefLogEntry> getRefLog(@QueryParam("startTime") Instant startTime, @QueryParam("endTime") Instant endTime) {
        return store.refLog(startTime, endTime);
    }
}
